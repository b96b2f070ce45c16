// Stand-in for the church server (not the real one): the giving calls. The church's giving
// settings (online-giving fees and readiness, Zelle and PayPal details) are fields of the store;
// a checkout is kept and answered with the URL of a checkout page on the server's own host.
package stubs.server

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** A checkout the app started: who, how much (cents), card or ACH, whether the giver covers the fee, and monthly or once. */
class Checkout(val id: String, val personId: Int, val amountCents: Int, val method: String, val coverFee: Boolean, val recurring: Boolean, val url: String)

/** The church's giving settings and the checkouts started. */
class GiveStore {
    // GET /api/give/config
    @Volatile var enabled = false
    @Volatile var paypal = false
    @Volatile var zelle = false
    @Volatile var zelleHandle = ""
    @Volatile var zelleName = ""
    @Volatile var paypalUrl = ""
    // GET /api/give/connect/config
    @Volatile var ready = false
    @Volatile var coverDefault = true
    @Volatile var cardPctBp = 0
    @Volatile var cardFixedCents = 0
    @Volatile var achPctBp = 0
    @Volatile var achCapCents = 0
    val checkouts = CopyOnWriteArrayList<Checkout>()

    /** Sets fields from "name=value,..." with the API's field names (a bare name means true), as the start option gives them. */
    fun configure(text: String) {
        for (pair in text.split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            val key = pair.substringBefore('=')
            val value = if ('=' in pair) pair.substringAfter('=') else "true"
            when (key) {
                "enabled" -> enabled = value.toBoolean(); "paypal" -> paypal = value.toBoolean(); "zelle" -> zelle = value.toBoolean()
                "zelle_handle" -> zelleHandle = value; "zelle_name" -> zelleName = value; "paypal_url" -> paypalUrl = value
                "ready" -> ready = value.toBoolean(); "cover_default" -> coverDefault = value.toBoolean()
                "card_pct_bp" -> cardPctBp = value.toInt(); "card_fixed_cents" -> cardFixedCents = value.toInt()
                "ach_pct_bp" -> achPctBp = value.toInt(); "ach_cap_cents" -> achCapCents = value.toInt()
                else -> throw IllegalArgumentException("unknown giving setting $key")
            }
        }
    }
}

internal fun ChurchServer.giveRoutes(store: GiveStore) {
    route("GET", "/api/give/config") { call ->
        authed(call) {
            Reply(200, buildJsonObject {
                put("enabled", store.enabled); put("paypal", store.paypal); put("zelle", store.zelle)
                put("zelle_handle", store.zelleHandle); put("zelle_name", store.zelleName); put("paypal_url", store.paypalUrl)
            })
        }
    }
    route("GET", "/api/give/connect/config") { call ->
        authed(call) {
            Reply(200, buildJsonObject {
                put("ready", store.ready); put("cover_default", store.coverDefault)
                put("card_pct_bp", store.cardPctBp); put("card_fixed_cents", store.cardFixedCents)
                put("ach_pct_bp", store.achPctBp); put("ach_cap_cents", store.achCapCents)
            })
        }
    }
    route("POST", "/api/give/connect/checkout") { call ->
        authed(call) { me ->
            if (!store.ready) return@authed error(409, "Online giving is not set up")
            val body = runCatching { call.json }.getOrNull() ?: return@authed error(422, "Invalid body")
            val amount = (body["amount_cents"] as? JsonPrimitive)?.intOrNull ?: return@authed error(422, "amount_cents required")
            val method = body["method"]?.jsonPrimitive?.content
            val coverFee = (body["cover_fee"] as? JsonPrimitive)?.booleanOrNull ?: return@authed error(422, "cover_fee required")
            val recurring = (body["recurring"] as? JsonPrimitive)?.booleanOrNull ?: false
            if (method != "card" && method != "ach") return@authed error(422, "method must be card or ach")
            if (amount < 100) return@authed error(422, "The smallest gift is \$1")
            val id = UUID.randomUUID().toString()
            // The checkout page lives on this server's own host, as the request named it: a monthly gift's or a one-off's.
            val host = call.headers["host"] ?: "127.0.0.1"
            val page = "https://$host/give/checkout/$id?mode=" + (if (recurring) "monthly" else "once") + "&cover_fee=$coverFee"
            val checkout = Checkout(id, me.id, amount, method, coverFee, recurring, page)
            store.checkouts += checkout
            Reply(200, buildJsonObject { put("url", checkout.url) })
        }
    }
}

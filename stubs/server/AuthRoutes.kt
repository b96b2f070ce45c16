// Stand-in for the church server (not the real one): the sign-in, access-request, code and
// password calls, answered from the server's in-memory store.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap

/**
 * A request waiting for an admin: a newcomer's request to join is an "account" request, whose
 * approval issues a sign-in code; a Google sign-in by someone unknown is a "signin" request.
 */
class AccessRequest(val id: Int, val firstName: String, val lastName: String, val email: String, val token: String, val phone: String? = null, val kind: String = "account") {
    var status = "pending"
    var code: String? = null

    /** The answer to an approval or a re-send (OnboardingIssued): no e-mail goes out, so the code is for the admin to hand over. */
    fun issued(): JsonObject = buildJsonObject {
        put("ok", true); put("emailed", false); put("email", email); put("identifier", email)
        put("code", code); put("expires_at", Instant.now().plus(7, ChronoUnit.DAYS).toString())
    }
}

/** The store of the sign-in calls. */
class AuthStore {
    val requests = ConcurrentHashMap<String, AccessRequest>()
    /** One-time codes (sign-in after approval, password reset) -> person id. */
    val codes = ConcurrentHashMap<String, Int>()
    /** Google ID tokens the sign-in stand-in issued -> e-mail. */
    val googleTokens = ConcurrentHashMap<String, String>()
    private val random = SecureRandom()

    fun newCode(): String = (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
}

private fun auth(server: ChurchServer, person: Person): JsonObject =
    buildJsonObject { put("token", server.issueToken(person)); put("user", person.toJson()) }

/** A signed-out person's check before a token is issued: removed accounts get 403. */
internal fun ChurchServer.authRoutes(store: AuthStore) {
    route("POST", "/api/auth/access-request") { call ->
        val email = call.str("email")?.trim()?.lowercase()?.takeIf { '@' in it } ?: return@route error(422, "A valid e-mail is required")
        val first = call.str("first_name")?.trim().orEmpty()
        if (first.isEmpty()) return@route error(422, "First name is required")
        val request = AccessRequest(store.requests.size + 1, first, call.str("last_name")?.trim().orEmpty(), email, store.newCode() + store.newCode(), call.str("phone"))
        store.requests[request.token] = request
        Reply(200, buildJsonObject { put("status", "pending"); put("request_token", request.token) })
    }
    route("GET", "/api/auth/access-request/status") { call ->
        val request = call.headers["x-request-token"]?.let { store.requests[it] } ?: return@route error(404, "No such request")
        Reply(200, buildJsonObject { put("status", request.status); put("code", request.code); put("email", request.email) })
    }
    route("POST", "/api/auth/redeem-code") { call ->
        val code = call.str("code")?.filter { it.isLetterOrDigit() }?.uppercase() ?: return@route error(422, "code required")
        val personId = store.codes.remove(code) ?: return@route error(400, "Wrong or expired code")
        val person = people[personId] ?: return@route error(403, "Removed from the church")
        // Until they choose one, the code stands as the password (the app sends it as the current one).
        if (person.mustChangePassword) person.password = code
        Reply(200, auth(this, person))
    }
    route("POST", "/api/auth/reset-password") { call ->
        val code = call.str("code")?.filter { it.isLetterOrDigit() }?.uppercase() ?: return@route error(422, "code required")
        val identifier = call.str("identifier")?.trim()?.lowercase()
        val personId = store.codes[code] ?: return@route error(400, "Wrong or expired code")
        val person = people[personId] ?: return@route error(410, "Removed from the church")
        if (identifier != person.email.lowercase()) return@route error(400, "Wrong or expired code")
        store.codes.remove(code)
        person.password = call.str("new_password") ?: return@route error(422, "new_password required")
        person.mustChangePassword = false
        Reply(204)
    }
    route("POST", "/api/auth/social") { call ->
        if (call.str("provider") != "google") return@route error(400, "Unknown provider")
        val email = call.str("id_token")?.let { store.googleTokens[it] } ?: return@route error(401, "The Google sign-in was refused")
        val person = people.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
            ?: return@route Reply(200, buildJsonObject {
                val request = AccessRequest(store.requests.size + 1, call.str("name") ?: email, "", email, store.newCode() + store.newCode(), kind = "signin")
                store.requests[request.token] = request
                put("status", "needs_approval"); put("request_token", request.token)
            })
        Reply(200, auth(this, person))
    }
    route("POST", "/api/profile/password") { call ->
        authed(call) { me ->
            if (call.str("current_password") != me.password) return@authed error(400, "The current password is wrong")
            me.password = call.str("new_password") ?: return@authed error(422, "new_password required")
            me.mustChangePassword = false
            Reply(200, buildJsonObject { put("ok", true) })
        }
    }
    // An admin's side of the same flows.
    route("GET", "/api/admin/login-requests") { call ->
        adminOnly(call) {
            Reply(200, JsonArray(store.requests.values.filter { it.status == "pending" }.map { r ->
                buildJsonObject {
                    put("id", r.id); put("first_name", r.firstName); put("last_name", r.lastName)
                    put("email", r.email); put("phone", r.phone); put("kind", r.kind); put("matches", JsonArray(emptyList()))
                }
            }))
        }
    }
    route("POST", "/api/admin/login-requests/{id}/approve") { call ->
        adminOnly(call) {
            val request = store.requests.values.firstOrNull { it.id.toString() == call.groups[0] } ?: return@adminOnly error(404, "No such request")
            // A request matched to a member signs that member in; otherwise the newcomer gets an account.
            val code = store.newCode()
            // A newcomer's first password is the code, which the app then asks them to change.
            val person = call.str("user_id")?.toIntOrNull()?.let { people[it] }
                ?: people.values.firstOrNull { it.email.equals(request.email, ignoreCase = true) }
                ?: newPerson(request.email, code, "${request.firstName} ${request.lastName}".trim()).also { it.mustChangePassword = true }
            request.status = "approved"
            request.code = code.also { store.codes[it] = person.id }
            Reply(200, request.issued())
        }
    }
    route("DELETE", "/api/admin/login-requests/{id}") { call ->
        adminOnly(call) {
            store.requests.values.firstOrNull { it.id.toString() == call.groups[0] }?.status = "rejected"
            Reply(204)
        }
    }
    route("POST", "/api/admin/users/{id}/reset-code") { call ->
        adminOnly(call) {
            val person = call.groups[0].toIntOrNull()?.let { people[it] } ?: return@adminOnly error(404, "No such member")
            val code = store.newCode().also { store.codes[it] = person.id }
            Reply(200, buildJsonObject { put("code", code); put("expires_at", java.time.Instant.now().plus(1, java.time.temporal.ChronoUnit.DAYS).toString()); put("display_name", person.displayName) })
        }
    }
}

/** Runs [block] for a signed-in admin; 403 with X-Permission for anyone else. */
internal fun ChurchServer.adminOnly(call: Call, block: (Person) -> Reply): Reply = authed(call) { me ->
    if (!me.isAdmin) Reply(403, detail("Administrator access required"), mapOf("X-Permission" to "manage_church")) else block(me)
}

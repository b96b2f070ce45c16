// Stand-in for the church server (not the real one): the events/announcements and church prayer
// request calls (api.md §5.5 R1-R5, §5.6 E1-E8), answered from the server's in-memory store.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** One event / announcement as the server keeps it. */
class StoredEvent(
    val id: Int,
    val authorId: Int,
    var title: String,
    var detail: String,
    var location: String,
    var startsAt: String,
    var recurrence: String,
) {
    val attendees: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    var imageVersion = 0
    var image: ByteArray? = null
    var focusX: Double? = null
    var focusY: Double? = null
    var zoom: Double? = null
}

/** One church-wide prayer request as the server keeps it. */
class StoredPrayer(val id: Int, val authorId: Int, val body: String, val anonymous: Boolean, val createdAt: String) {
    val praying: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    var answeredAt: String? = null
}

/** The store of the events and prayer calls. */
class EventsStore {
    val events = ConcurrentHashMap<Int, StoredEvent>()
    val prayers = ConcurrentHashMap<Int, StoredPrayer>()
    val ids = AtomicInteger(0)
}

private fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

private fun ChurchServer.eventJson(e: StoredEvent, me: Person): JsonObject = buildJsonObject {
    put("id", e.id); put("title", e.title); put("detail", e.detail); put("location", e.location)
    put("starts_at", e.startsAt); put("recurrence", e.recurrence)
    put("attending_count", e.attendees.size); put("attending", me.id in e.attendees)
    put("image_version", e.imageVersion)
    put("image_focus_x", e.focusX); put("image_focus_y", e.focusY); put("image_zoom", e.zoom)
    put("author", people[e.authorId]?.displayName); put("owned", e.authorId == me.id)
}

private fun ChurchServer.prayerJson(p: StoredPrayer, me: Person): JsonObject = buildJsonObject {
    put("id", p.id)
    // Others never learn who asked anonymously.
    put("author", if (p.anonymous && p.authorId != me.id) "" else people[p.authorId]?.displayName.orEmpty())
    put("body", p.body); put("is_anonymous", p.anonymous); put("created_at", p.createdAt)
    put("answered_at", p.answeredAt); put("prayer_count", p.praying.size)
    put("praying", me.id in p.praying); put("owned", p.authorId == me.id)
}

/** The "part" values of a multipart/form-data body, by name (text parts as text, files as bytes). */
private fun multipart(call: Call, raw: ByteArray): Map<String, ByteArray> {
    val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?: return emptyMap()
    val text = String(raw, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        // Names come quoted or bare (name=image); "filename=" is not a name.
        val name = Regex("(?<![a-z])name=\"?([^\";\r\n]*)\"?").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }.toMap()
}

/** Events need the admin's "events" rights to write; X-Permission names the missing one. */
private fun ChurchServer.eventsWriter(call: Call, cap: String, block: (Person) -> Reply): Reply = authed(call) { me ->
    if (!me.isAdmin) Reply(403, detail("You may not change events"), mapOf("X-Permission" to "events:$cap")) else block(me)
}

internal fun ChurchServer.eventsRoutes(store: EventsStore) {
    // ---- Events / announcements ----
    route("GET", "/api/announcements") { call ->
        authed(call) { me -> Reply(200, JsonArray(store.events.values.sortedBy { it.startsAt }.map { eventJson(it, me) })) }
    }
    route("POST", "/api/announcements/{id}/rsvp") { call ->
        authed(call) { me ->
            val e = call.groups[0].toIntOrNull()?.let { store.events[it] } ?: return@authed error(404, "No such event")
            if (!e.attendees.remove(me.id)) e.attendees.add(me.id)
            Reply(200, eventJson(e, me))
        }
    }
    route("POST", "/api/admin/announcements") { call ->
        eventsWriter(call, "post") { me ->
            val title = call.str("title")?.trim().orEmpty()
            if (title.isEmpty()) return@eventsWriter error(422, "title required")
            val startsAt = call.str("starts_at")?.trim().orEmpty()
            if (startsAt.length < 10 || runCatching { java.time.LocalDate.parse(startsAt.take(10)) }.isFailure) {
                return@eventsWriter error(422, "starts_at must be a date")
            }
            val recurrence = call.str("recurrence")?.takeIf { it == "weekly" } ?: "none"
            val e = StoredEvent(store.ids.incrementAndGet(), me.id, title, call.str("detail").orEmpty(), call.str("location").orEmpty(), startsAt, recurrence)
            store.events[e.id] = e
            Reply(200, eventJson(e, me))
        }
    }
    route("DELETE", "/api/admin/announcements/{id}") { call ->
        eventsWriter(call, "manage") {
            call.groups[0].toIntOrNull()?.let { store.events.remove(it) } ?: return@eventsWriter error(404, "No such event")
            Reply(204)
        }
    }
    route("PUT", "/api/admin/announcements/{id}/image") { call ->
        eventsWriter(call, "manage") { me ->
            val e = call.groups[0].toIntOrNull()?.let { store.events[it] } ?: return@eventsWriter error(404, "No such event")
            val parts = multipart(call, call.bytes)
            val image = parts["image"]?.takeIf { it.isNotEmpty() } ?: return@eventsWriter error(422, "image required")
            parts["focus_x"]?.let { e.focusX = String(it).toDoubleOrNull() }
            parts["focus_y"]?.let { e.focusY = String(it).toDoubleOrNull() }
            parts["zoom"]?.let { e.zoom = String(it).toDoubleOrNull() }
            e.image = image
            e.imageVersion++
            Reply(200, eventJson(e, me))
        }
    }
    route("PUT", "/api/admin/announcements/{id}/framing") { call ->
        eventsWriter(call, "manage") { me ->
            val e = call.groups[0].toIntOrNull()?.let { store.events[it] } ?: return@eventsWriter error(404, "No such event")
            val body = call.json
            e.focusX = body["x"]?.jsonPrimitive?.doubleOrNull ?: return@eventsWriter error(422, "x required")
            e.focusY = body["y"]?.jsonPrimitive?.doubleOrNull ?: return@eventsWriter error(422, "y required")
            e.zoom = body["zoom"]?.jsonPrimitive?.doubleOrNull ?: return@eventsWriter error(422, "zoom required")
            Reply(200, eventJson(e, me))
        }
    }
    route("GET", "/api/announcements/{id}/image") { call ->
        authed(call) {
            val e = call.groups[0].toIntOrNull()?.let { store.events[it] } ?: return@authed error(404, "No such event")
            e.image?.let { Reply(200, raw = it, rawType = "image/jpeg") } ?: error(404, "No image")
        }
    }

    // ---- Church prayer requests ----
    route("GET", "/api/prayer-requests") { call ->
        authed(call) { me ->
            val withAnswered = call.query["include_answered"] != "false"
            val list = store.prayers.values.filter { withAnswered || it.answeredAt == null }.sortedByDescending { it.id }
            Reply(200, JsonArray(list.map { prayerJson(it, me) }))
        }
    }
    route("POST", "/api/prayer-requests") { call ->
        authed(call) { me ->
            val body = call.str("body")?.trim().orEmpty()
            if (body.isEmpty()) return@authed error(422, "body required")
            val p = StoredPrayer(store.ids.incrementAndGet(), me.id, body, call.str("is_anonymous") == "true", now())
            store.prayers[p.id] = p
            Reply(200, prayerJson(p, me))
        }
    }
    route("DELETE", "/api/prayer-requests/{id}") { call ->
        authed(call) { me ->
            val p = call.groups[0].toIntOrNull()?.let { store.prayers[it] } ?: return@authed error(404, "No such request")
            // The author, or whoever manages the prayer page.
            if (p.authorId != me.id && !me.isAdmin) {
                return@authed Reply(403, detail("Only the author or a prayer-page manager can delete it"), mapOf("X-Permission" to "prayer:manage"))
            }
            store.prayers.remove(p.id)
            Reply(204)
        }
    }
    route("POST", "/api/prayer-requests/{id}/pray") { call ->
        authed(call) { me ->
            val p = call.groups[0].toIntOrNull()?.let { store.prayers[it] } ?: return@authed error(404, "No such request")
            if (!p.praying.remove(me.id)) p.praying.add(me.id)
            Reply(200, prayerJson(p, me))
        }
    }
    route("POST", "/api/prayer-requests/{id}/answered") { call ->
        authed(call) { me ->
            val p = call.groups[0].toIntOrNull()?.let { store.prayers[it] } ?: return@authed error(404, "No such request")
            if (p.authorId != me.id && !me.isAdmin) {
                return@authed Reply(403, detail("Only the author can mark it answered"), mapOf("X-Permission" to "prayer:manage"))
            }
            if (p.answeredAt == null) p.answeredAt = now()
            Reply(200, prayerJson(p, me))
        }
    }
}

// Stand-in for the church server (not the real one): the sermons calls. Sermons are kept in memory;
// the list is newest first and filtered by the search text; adding and deleting need an admin.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** One sermon as the server keeps it. */
class StoredSermon(val id: Int, val title: String, val speaker: String, val summary: String, val videoUrl: String, val preachedOn: String) {
    fun toJson(): JsonObject = buildJsonObject {
        put("id", id); put("title", title); put("speaker", speaker); put("summary", summary)
        put("video_url", videoUrl); put("preached_on", preachedOn)
    }
}

/** The church's sermons. */
class SermonStore {
    val sermons = ConcurrentHashMap<Int, StoredSermon>()
    private val ids = AtomicInteger(0)

    fun add(title: String, speaker: String, summary: String, videoUrl: String, preachedOn: String): StoredSermon =
        StoredSermon(ids.incrementAndGet(), title, speaker, summary, videoUrl, preachedOn).also { sermons[it.id] = it }

    /** Newest first (by the day preached, then the latest added); [q] matches title, speaker or summary. */
    fun list(q: String?): List<StoredSermon> = sermons.values
        .filter { s -> q.isNullOrBlank() || listOf(s.title, s.speaker, s.summary).any { it.contains(q.trim(), ignoreCase = true) } }
        .sortedWith(compareByDescending<StoredSermon> { it.preachedOn }.thenByDescending { it.id })
}

internal fun ChurchServer.sermonRoutes(store: SermonStore) {
    route("GET", "/api/sermons") { call ->
        authed(call) { Reply(200, buildJsonArray { store.list(call.query["q"]).forEach { add(it.toJson()) } }) }
    }
    route("POST", "/api/admin/sermons") { call ->
        authed(call) { me ->
            if (!me.isAdmin) return@authed Reply(403, detail("Not allowed to add sermons"), mapOf("X-Permission" to "sermons.post"))
            val title = call.str("title")?.trim().orEmpty()
            val preachedOn = call.str("preached_on")?.trim().orEmpty()
            if (title.isEmpty()) return@authed error(422, "title required")
            if (runCatching { java.time.LocalDate.parse(preachedOn) }.isFailure) return@authed error(422, "preached_on must be a date (YYYY-MM-DD)")
            val sermon = store.add(title, call.str("speaker").orEmpty().trim(), call.str("summary").orEmpty().trim(),
                call.str("video_url").orEmpty().trim(), preachedOn)
            Reply(200, sermon.toJson())
        }
    }
    route("DELETE", "/api/admin/sermons/{id}") { call ->
        authed(call) { me ->
            if (!me.isAdmin) return@authed Reply(403, detail("Not allowed to delete sermons"), mapOf("X-Permission" to "sermons.manage"))
            val id = call.groups[0].toIntOrNull() ?: return@authed error(404, "Sermon not found")
            store.sermons.remove(id) ?: return@authed error(404, "Sermon not found")
            Reply(204)
        }
    }
}

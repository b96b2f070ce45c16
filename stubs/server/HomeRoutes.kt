// Stand-in for the church server (not the real one): the Home tab's calls (the youth posts
// mini-feed; announcements, sermons and serving come from their areas' stores), the admin-pinned media cover, the members
// list with who is live) and the help assistant's chat and log, answered from the server's
// in-memory store.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** One help question the app logged (POST /api/help/log). */
class HelpLogEntry(val personId: Int, val question: String, val answer: String, val engine: String, val tookMs: Long)

/** The store of the Home tab's and the help assistant's calls. */
class HomeStore {
    private val ids = AtomicInteger(0)
    val youthPosts = CopyOnWriteArrayList<JsonObject>()
    /** The admin-pinned media cover's version; 0 is none. */
    @Volatile var coverVersion = 0
    /** The pinned cover's image (JPEG) and its content type; pinning a new one bumps the version. */
    @Volatile var coverImage: ByteArray? = null
    @Volatile var coverType = "image/jpeg"

    fun pinCover(image: ByteArray, type: String = "image/jpeg") { coverImage = image; coverType = type; coverVersion++ }
    /** What the church's help chat knows: a keyword (lowercase) and its answer. Empty: the chat is not set up. */
    val helpAnswers = ConcurrentHashMap<String, String>()
    val helpLog = CopyOnWriteArrayList<HelpLogEntry>()
    /** A person counts as live while their last heartbeat is this recent (two heartbeats of the app). */
    var liveWindowMs = 100_000L

    fun youthPost(author: Person, body: String): JsonObject = buildJsonObject {
        put("id", ids.incrementAndGet()); put("body", body); put("author", author.displayName); put("author_id", author.id)
        put("created_at", java.time.Instant.now().toString())
    }.also { youthPosts += it }
}

internal fun ChurchServer.homeRoutes(store: HomeStore) {
    // Youth posts are for the youth and their leaders (and admins).
    route("GET", "/api/youth/posts") { call ->
        authed(call) { me ->
            if (!me.youth && !me.youthLeader && !me.isAdmin) return@authed Reply(403, detail("Youth access required"), mapOf("X-Permission" to "youth"))
            Reply(200, buildJsonArray { store.youthPosts.reversed().forEach { add(it) } })
        }
    }
    route("GET", "/api/media/cover") { call -> authed(call) { Reply(200, buildJsonObject { put("version", store.coverVersion) }) } }
    // The cover's image; ?v= only busts caches, the pinned image is always the current one.
    route("GET", "/api/media/cover/image") { call ->
        authed(call) {
            val image = store.coverImage ?: return@authed error(404, "No cover pinned")
            Reply(200, raw = image, rawType = store.coverType)
        }
    }
    route("POST", "/api/help/chat") { call ->
        authed(call) {
            val question = call.str("question")?.trim().orEmpty()
            if (question.isEmpty()) return@authed error(422, "question required")
            if (store.helpAnswers.isEmpty()) return@authed error(503, "The help chat is not set up")
            val lower = question.lowercase()
            val answer = store.helpAnswers.entries.filter { lower.contains(it.key) }.maxByOrNull { it.key.length }?.value
                ?: return@authed error(404, "No answer for that question")
            Reply(200, buildJsonObject {
                put("answer", answer); put("engine", "church-faq"); put("suggestions", buildJsonArray { })
            })
        }
    }
    route("POST", "/api/help/log") { call ->
        authed(call) { me ->
            val question = call.str("question") ?: return@authed error(422, "question required")
            val answer = call.str("answer") ?: return@authed error(422, "answer required")
            store.helpLog += HelpLogEntry(me.id, question, answer, call.str("engine").orEmpty(), call.str("took_ms")?.toLongOrNull() ?: 0)
            Reply(204)
        }
    }
}

private fun JsonObject.str(key: String): String = this[key]?.jsonPrimitive?.content.orEmpty()

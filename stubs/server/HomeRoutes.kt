// Stand-in for the church server (not the real one): the Home tab's calls (the mini-feeds'
// announcements, sermons, serving roles and youth posts, the admin-pinned media cover, the members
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
    val announcements = CopyOnWriteArrayList<JsonObject>()
    val sermons = CopyOnWriteArrayList<JsonObject>()
    val youthPosts = CopyOnWriteArrayList<JsonObject>()
    /** Serving roles (id -> title) and each person's status per role. */
    val servingRoles = ConcurrentHashMap<Int, String>()
    val servingStatus = ConcurrentHashMap<Pair<Int, Int>, String>()
    /** The admin-pinned media cover's version; 0 is none. */
    @Volatile var coverVersion = 0
    /** What the church's help chat knows: a keyword (lowercase) and its answer. Empty: the chat is not set up. */
    val helpAnswers = ConcurrentHashMap<String, String>()
    val helpLog = CopyOnWriteArrayList<HelpLogEntry>()
    /** A person counts as live while their last heartbeat is this recent (two heartbeats of the app). */
    var liveWindowMs = 100_000L

    fun announce(title: String, startsAt: String, location: String = "", recurrence: String = "none"): JsonObject = buildJsonObject {
        put("id", ids.incrementAndGet()); put("title", title); put("starts_at", startsAt); put("location", location)
        put("recurrence", recurrence)
    }.also { announcements += it }

    fun sermon(title: String, speaker: String, preachedOn: String, videoUrl: String = ""): JsonObject = buildJsonObject {
        put("id", ids.incrementAndGet()); put("title", title); put("speaker", speaker); put("preached_on", preachedOn)
        put("video_url", videoUrl)
    }.also { sermons += it }

    fun servingRole(title: String): Int = ids.incrementAndGet().also { servingRoles[it] = title }

    fun youthPost(author: Person, body: String): JsonObject = buildJsonObject {
        put("id", ids.incrementAndGet()); put("body", body); put("author", author.displayName); put("author_id", author.id)
        put("created_at", java.time.Instant.now().toString())
    }.also { youthPosts += it }
}

internal fun ChurchServer.homeRoutes(store: HomeStore) {
    route("GET", "/api/announcements") { call ->
        authed(call) { Reply(200, buildJsonArray { store.announcements.sortedBy { it.str("starts_at") }.forEach { add(it) } }) }
    }
    route("GET", "/api/sermons") { call ->
        authed(call) {
            val q = call.query["q"]?.trim()?.lowercase().orEmpty()
            Reply(200, buildJsonArray {
                store.sermons.sortedByDescending { it.str("preached_on") }
                    .filter { q.isEmpty() || it.str("title").lowercase().contains(q) || it.str("speaker").lowercase().contains(q) }
                    .forEach { add(it) }
            })
        }
    }
    route("GET", "/api/serving") { call ->
        authed(call) { me ->
            Reply(200, buildJsonArray {
                store.servingRoles.toSortedMap().forEach { (id, title) ->
                    add(buildJsonObject {
                        put("id", id); put("title", title); put("my_status", store.servingStatus[id to me.id] ?: "")
                    })
                }
            })
        }
    }
    // Youth posts are for the youth and their leaders (and admins).
    route("GET", "/api/youth/posts") { call ->
        authed(call) { me ->
            if (!me.youth && !me.youthLeader && !me.isAdmin) return@authed Reply(403, detail("Youth access required"), mapOf("X-Permission" to "youth"))
            Reply(200, buildJsonArray { store.youthPosts.reversed().forEach { add(it) } })
        }
    }
    route("GET", "/api/media/cover") { call -> authed(call) { Reply(200, buildJsonObject { put("version", store.coverVersion) }) } }
    // Approved members, with who has sent a heartbeat lately (POST /api/presence).
    route("GET", "/api/members") { call ->
        authed(call) {
            val now = System.currentTimeMillis()
            Reply(200, buildJsonArray {
                people.values.filter { it.approved }.sortedBy { it.id }.forEach { p ->
                    add(buildJsonObject {
                        put("id", p.id); put("display_name", p.displayName); put("email", p.email)
                        put("live", presence[p.id]?.let { now - it < store.liveWindowMs } ?: false)
                    })
                }
            })
        }
    }
    // The church's help chat answers from what the church taught it; a question it has no answer
    // for is 404, and with nothing taught the chat is 503, so the app answers offline.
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

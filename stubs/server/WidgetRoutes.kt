// Stand-in for the church server (not the real one): the home-screen widget's calls (GET /api/widget,
// GET /api/widget/feed), answered from an in-memory store and the feed store.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.concurrent.CopyOnWriteArrayList

class WidgetServiceRow(val id: Int, val title: String, val location: String, val startsAt: String)

class WidgetScriptureRow(val reference: String, val text: String, val book: String, val chapter: Int, val verse: Int) {
    fun toJson(): JsonObject = buildJsonObject {
        put("reference", reference); put("text", text); put("book", book); put("chapter", chapter); put("verse", verse)
    }
}

class WidgetStore {
    /** The church's services (what the events area schedules). */
    val services = CopyOnWriteArrayList<WidgetServiceRow>()
    @Volatile var prayerCount = 0
    @Volatile var prayersAnswered = 0
    @Volatile var verse: WidgetScriptureRow? = null
    @Volatile var psalm: WidgetScriptureRow? = null
}

internal fun ChurchServer.widgetRoutes(store: WidgetStore, feed: FeedStore) {
    // No sign-in needed: the church overview the widgets show to anyone.
    route("GET", "/api/widget") {
        val upcoming = store.services.sortedBy { runCatching { Instant.parse(it.startsAt) }.getOrDefault(Instant.MAX) }
        Reply(200, buildJsonObject {
            put("services", buildJsonArray {
                upcoming.forEach { s ->
                    add(buildJsonObject { put("id", s.id); put("title", s.title); put("location", s.location); put("starts_at", s.startsAt) })
                }
            })
            put("sunday", upcoming.firstOrNull()?.startsAt ?: "")
            put("prayer_count", store.prayerCount)
            put("prayers_answered", store.prayersAnswered)
            store.verse?.let { put("verse", it.toJson()) }
            store.psalm?.let { put("psalm", it.toJson()) }
        })
    }
    // The latest published posts for a signed-in member, newest first.
    route("GET", "/api/widget/feed") { call ->
        authed(call) { me ->
            val limit = call.query["limit"]?.toIntOrNull()?.coerceIn(1, 50) ?: 25
            val now = Instant.now()
            val posts = feed.posts.values
                .filter { p -> p.scheduledFor?.let { runCatching { Instant.parse(it) <= now }.getOrDefault(true) } ?: true }
                .sortedByDescending { it.id }.take(limit)
            Reply(200, buildJsonObject {
                put("posts", buildJsonArray {
                    posts.forEach { p ->
                        add(buildJsonObject {
                            put("id", p.id); put("author", people[p.authorId]?.displayName ?: ""); put("author_id", p.authorId)
                            put("body", p.body); put("created_at", p.createdAt); put("reactions", p.reactions.size)
                            put("photos", buildJsonArray { p.photos.forEach { ph -> add(kotlinx.serialization.json.JsonPrimitive("/api/feed/${p.id}/attachments/${ph.id}")) } })
                            put("videos", 0)
                        })
                    }
                })
                put("photos", buildJsonArray {})
                put("member", me.displayName)
            })
        }
    }
}

// Stand-in for the church server (not the real one): the youth area's calls (api.md §5.19 Y1-Y46
// and D4): the wall with photos, comments and reactions, prayers, events, polls, tasks, questions
// and quizzes, streaks and attendance, people and presence, rides; answered from an in-memory store.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.io.ByteArrayInputStream
import java.time.Instant
import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/** A photo kept with a youth post or comment. */
class YouthFile(val id: Int, val name: String, val type: String, val bytes: ByteArray)

class YouthCommentRow(val id: Int, val postId: Int, val authorId: Int, val body: String, val createdAt: String, val photos: List<YouthFile>)
class YouthPrayerRow(val id: Int, val authorId: Int, val body: String, val createdAt: String) {
    val prayed: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    @Volatile var answered = false
}
class YouthEventRow(val id: Int, val authorId: Int, val title: String, val startsAt: String, val place: String, val note: String) {
    val going: MutableSet<Int> = java.util.Collections.synchronizedSet(LinkedHashSet())
}
class YouthPollRow(val id: Int, val authorId: Int, val question: String, val options: List<String>, val createdAt: String) {
    val votes = ConcurrentHashMap<Int, Int>()
    @Volatile var open = true
}
class YouthTaskRow(val id: Int, val authorId: Int, val title: String, val createdAt: String) {
    @Volatile var claimedBy: Int? = null
    @Volatile var done = false
}
class YouthAskRow(val id: Int, val authorId: Int, val body: String, val createdAt: String)
class YouthQuestionRow(val id: Int, val prompt: String, val options: List<String>, val answerIndex: Int) {
    val choices = ConcurrentHashMap<Int, Int>()
}
class YouthQuizRow(val id: Int, val title: String, val questions: List<YouthQuestionRow>, val createdAt: String = Instant.now().toString()) {
    @Volatile var open = true
}
class YouthRideRow(val id: Int, val driverId: Int, val title: String, val leavingFrom: String, val seats: Int, val note: String) {
    val riders: MutableSet<Int> = java.util.Collections.synchronizedSet(LinkedHashSet())
}

/** The youth area's store. Wall posts themselves are the Home store's youth posts (HomeStore.youthPosts). */
class YouthStore {
    val ids = AtomicInteger(0)
    val postPhotos = ConcurrentHashMap<Int, List<YouthFile>>()
    /** Post id -> (person id -> emoji). */
    val reactions = ConcurrentHashMap<Int, ConcurrentHashMap<Int, String>>()
    val comments = CopyOnWriteArrayList<YouthCommentRow>()
    val prayers = CopyOnWriteArrayList<YouthPrayerRow>()
    val events = CopyOnWriteArrayList<YouthEventRow>()
    val polls = CopyOnWriteArrayList<YouthPollRow>()
    val tasks = CopyOnWriteArrayList<YouthTaskRow>()
    val asks = CopyOnWriteArrayList<YouthAskRow>()
    val quizzes = CopyOnWriteArrayList<YouthQuizRow>()
    val rides = CopyOnWriteArrayList<YouthRideRow>()
    /** Person id -> days they marked their Bible reading. */
    val bibleDays = ConcurrentHashMap<Int, MutableSet<LocalDate>>()
    /** Person id -> days they were at youth (a presence heartbeat on the youth page). */
    val nights = ConcurrentHashMap<Int, MutableSet<LocalDate>>()
    /** Last youth-page heartbeat per person (epoch ms); "live" while recent. */
    val here = ConcurrentHashMap<Int, Long>()
    var liveWindowMs = 100_000L
    /** Words the wall hides from comments ("hidden for bad language": the comment comes back empty). */
    val badWords = CopyOnWriteArrayList<String>()

    /** Adds a quiz (quizzes come from the church's admin tools; no app call creates them). */
    fun quiz(title: String, vararg questions: Triple<String, List<String>, Int>): YouthQuizRow =
        YouthQuizRow(ids.incrementAndGet(), title, questions.map { YouthQuestionRow(ids.incrementAndGet(), it.first, it.second, it.third) }).also { quizzes += it }

    /** The day as the app counts it: it sends the phone's own date, and the phone here shares this machine's clock. */
    fun today(): LocalDate = LocalDate.now()
}

/** Consecutive days up to today (or up to yesterday, while today is not marked yet). */
private fun streak(days: Set<LocalDate>, today: LocalDate): Int {
    var day = if (today in days) today else today.minusDays(1)
    var n = 0
    while (day in days) { n++; day = day.minusDays(1) }
    return n
}

private class YouthPart(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray)

/** The parts of a multipart/form-data body. */
private fun youthParts(call: Call): List<YouthPart> {
    val type = call.headers["content-type"] ?: return emptyList()
    if (!type.startsWith("multipart/")) return emptyList()
    val boundary = type.substringAfter("boundary=").trim('"')
    val raw = call.bytes.toString(Charsets.ISO_8859_1)
    return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val body = chunk.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
        val disposition = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: return@mapNotNull null
        val name = Regex("(?<![a-z])name=\"?([^\";\r\n]*)\"?").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"?([^\";\r\n]*)\"?").find(head)?.groupValues?.get(1)
        val ctype = head.lines().firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(':')?.trim()
        YouthPart(name, file, ctype, body.toByteArray(Charsets.ISO_8859_1))
    }
}

internal fun ChurchServer.youthRoutes(store: YouthStore, home: HomeStore) {
    fun leader(p: Person) = p.youthLeader || p.isAdmin
    /** Youth calls are for the youth, their leaders and admins: 403 with X-Permission youth otherwise. */
    fun youth(call: Call, block: (Person) -> Reply): Reply = authed(call) { me ->
        if (!me.youth && !leader(me)) Reply(403, detail("Youth access required"), mapOf("X-Permission" to "youth")) else block(me)
    }
    fun name(id: Int) = people[id]?.displayName ?: ""
    fun id(call: Call, i: Int = 0) = call.groups[i].toIntOrNull()
    fun notFound(what: String) = error(404, "$what not found")
    fun photoJson(f: YouthFile) = buildJsonObject {
        put("id", f.id); put("file_name", f.name); put("content_type", f.type)
        // Its size, when the bytes are a picture the JDK reads (PNG, JPEG, GIF, BMP).
        runCatching { ImageIO.read(ByteArrayInputStream(f.bytes)) }.getOrNull()?.let { put("width", it.width); put("height", it.height) }
    }
    fun file(part: YouthPart, i: Int) = YouthFile(store.ids.incrementAndGet(), part.fileName ?: "photo-$i.jpg", part.contentType ?: "image/jpeg", part.bytes)

    fun postJson(post: JsonObject, me: Person): JsonObject {
        val id = post["id"]!!.jsonPrimitive.int
        val mine = store.reactions[id].orEmpty()
        return JsonObject(post + mapOf(
            "mine" to JsonPrimitive(post["author_id"]?.jsonPrimitive?.int == me.id),
            "reactions" to buildJsonObject { mine.values.groupingBy { it }.eachCount().forEach { (e, n) -> put(e, n) } },
            "my_reaction" to (mine[me.id]?.let { JsonPrimitive(it) } ?: JsonNull),
            "photos" to JsonArray(store.postPhotos[id].orEmpty().map { photoJson(it) }),
            "comment_count" to JsonPrimitive(store.comments.count { it.postId == id }),
        ))
    }
    fun findPost(call: Call): JsonObject? = id(call)?.let { pid -> home.youthPosts.firstOrNull { it["id"]?.jsonPrimitive?.int == pid } }
    fun commentJson(c: YouthCommentRow, me: Person) = buildJsonObject {
        put("id", c.id); put("body", c.body); put("author", name(c.authorId)); put("author_id", c.authorId)
        put("created_at", c.createdAt); put("mine", c.authorId == me.id)
        put("photos", JsonArray(c.photos.map { photoJson(it) }))
    }
    fun clean(text: String) = if (store.badWords.any { text.lowercase().contains(it.lowercase()) }) "" else text

    // Wall (Y1-Y11). Registered before the Home routes: this GET adds the caller's fields.
    route("GET", "/api/youth/posts") { call -> youth(call) { me -> Reply(200, JsonArray(home.youthPosts.reversed().map { postJson(it, me) })) } }
    route("POST", "/api/youth/posts") { call ->
        youth(call) { me ->
            val body = call.str("body")?.trim().orEmpty()
            if (body.isEmpty()) return@youth error(422, "body required")
            Reply(200, postJson(home.youthPost(me, body), me))
        }
    }
    route("POST", "/api/youth/posts/photos") { call ->
        youth(call) { me ->
            val parts = youthParts(call)
            val body = parts.firstOrNull { it.name == "body" }?.bytes?.toString(Charsets.UTF_8)?.trim().orEmpty()
            val files = parts.filter { it.name == "files" }.mapIndexed { i, p -> file(p, i) }
            if (body.isEmpty() && files.isEmpty()) return@youth error(422, "body or photos required")
            val post = home.youthPost(me, body)
            store.postPhotos[post["id"]!!.jsonPrimitive.int] = files
            Reply(200, postJson(post, me))
        }
    }
    route("DELETE", "/api/youth/posts/{id}") { call ->
        youth(call) { me ->
            val post = findPost(call) ?: return@youth notFound("Post")
            if (post["author_id"]?.jsonPrimitive?.int != me.id && !leader(me)) return@youth Reply(403, detail("Only the author or a youth leader can delete this post"), mapOf("X-Permission" to "youthFeed:manage"))
            home.youthPosts.remove(post)
            Reply(204)
        }
    }
    route("GET", "/api/youth/posts/{id}/photos/{pid}") { call ->
        youth(call) {
            val f = store.postPhotos[id(call)].orEmpty().firstOrNull { it.id == id(call, 1) } ?: return@youth notFound("Photo")
            Reply(200, raw = f.bytes, rawType = f.type)
        }
    }
    route("GET", "/api/youth/posts/{id}/comments") { call ->
        youth(call) { me ->
            val post = findPost(call) ?: return@youth notFound("Post")
            val pid = post["id"]!!.jsonPrimitive.int
            Reply(200, JsonArray(store.comments.filter { it.postId == pid }.map { commentJson(it, me) }))
        }
    }
    route("POST", "/api/youth/posts/{id}/comments") { call ->
        youth(call) { me ->
            val post = findPost(call) ?: return@youth notFound("Post")
            val body = call.str("body")?.trim().orEmpty()
            if (body.isEmpty()) return@youth error(422, "body required")
            val c = YouthCommentRow(store.ids.incrementAndGet(), post["id"]!!.jsonPrimitive.int, me.id, clean(body), Instant.now().toString(), emptyList())
            store.comments += c
            Reply(200, commentJson(c, me))
        }
    }
    route("POST", "/api/youth/posts/{id}/comments/photos") { call ->
        youth(call) { me ->
            val post = findPost(call) ?: return@youth notFound("Post")
            val parts = youthParts(call)
            val body = parts.firstOrNull { it.name == "body" }?.bytes?.toString(Charsets.UTF_8)?.trim().orEmpty()
            val files = parts.filter { it.name == "files" }.mapIndexed { i, p -> file(p, i) }
            if (body.isEmpty() && files.isEmpty()) return@youth error(422, "body or photos required")
            val c = YouthCommentRow(store.ids.incrementAndGet(), post["id"]!!.jsonPrimitive.int, me.id, clean(body), Instant.now().toString(), files)
            store.comments += c
            Reply(200, commentJson(c, me))
        }
    }
    route("DELETE", "/api/youth/posts/{id}/comments/{cid}") { call ->
        youth(call) { me ->
            val c = store.comments.firstOrNull { it.id == id(call, 1) && it.postId == id(call) } ?: return@youth notFound("Comment")
            if (c.authorId != me.id && !leader(me)) return@youth Reply(403, detail("Only the author or a youth leader can delete this comment"), mapOf("X-Permission" to "youthFeed:manage"))
            store.comments.remove(c)
            Reply(204)
        }
    }
    route("GET", "/api/youth/comments/{cid}/photos/{pid}") { call ->
        youth(call) {
            val f = store.comments.firstOrNull { it.id == id(call) }?.photos?.firstOrNull { it.id == id(call, 1) } ?: return@youth notFound("Photo")
            Reply(200, raw = f.bytes, rawType = f.type)
        }
    }
    // Reactions: one emoji per person; the same emoji again takes it back.
    route("POST", "/api/youth/posts/{id}/react") { call ->
        youth(call) { me ->
            val post = findPost(call) ?: return@youth notFound("Post")
            val emoji = call.query["emoji"]?.takeIf { it.isNotBlank() } ?: return@youth error(422, "emoji required")
            val map = store.reactions.getOrPut(post["id"]!!.jsonPrimitive.int) { ConcurrentHashMap() }
            if (map[me.id] == emoji) map.remove(me.id) else map[me.id] = emoji
            Reply(200, postJson(post, me))
        }
    }
    route("GET", "/api/youth/posts/{id}/reactors") { call ->
        youth(call) {
            val post = findPost(call) ?: return@youth notFound("Post")
            val emoji = call.query["emoji"]
            val map = store.reactions[post["id"]!!.jsonPrimitive.int].orEmpty()
            Reply(200, buildJsonArray {
                map.filter { emoji.isNullOrEmpty() || it.value == emoji }.forEach { (uid, e) ->
                    add(buildJsonObject { put("user_id", uid); put("display_name", name(uid)); put("avatar_version", avatarVersion(uid)); put("emoji", e) })
                }
            })
        }
    }

    // Prayers (Y12-Y16).
    fun prayerJson(p: YouthPrayerRow, me: Person) = buildJsonObject {
        put("id", p.id); put("body", p.body); put("answered", p.answered); put("created_at", p.createdAt)
        put("mine", p.authorId == me.id); put("prayed_count", p.prayed.size); put("prayed", me.id in p.prayed)
    }
    fun findPrayer(call: Call) = store.prayers.firstOrNull { it.id == id(call) }
    route("GET", "/api/youth/prayers") { call -> youth(call) { me -> Reply(200, JsonArray(store.prayers.reversed().map { prayerJson(it, me) })) } }
    route("POST", "/api/youth/prayers") { call ->
        youth(call) { me ->
            val body = call.str("body")?.trim().orEmpty()
            if (body.isEmpty()) return@youth error(422, "body required")
            val p = YouthPrayerRow(store.ids.incrementAndGet(), me.id, body, Instant.now().toString())
            store.prayers += p
            Reply(200, prayerJson(p, me))
        }
    }
    route("POST", "/api/youth/prayers/{id}/pray") { call ->
        youth(call) { me -> val p = findPrayer(call) ?: return@youth notFound("Prayer"); p.prayed += me.id; Reply(200, prayerJson(p, me)) }
    }
    route("POST", "/api/youth/prayers/{id}/answered") { call ->
        youth(call) { me ->
            val p = findPrayer(call) ?: return@youth notFound("Prayer")
            if (p.authorId != me.id && !leader(me)) return@youth Reply(403, detail("Only the author can mark this answered"), mapOf("X-Permission" to "youthFeed:manage"))
            p.answered = true
            Reply(200, prayerJson(p, me))
        }
    }
    route("DELETE", "/api/youth/prayers/{id}") { call ->
        youth(call) { me ->
            val p = findPrayer(call) ?: return@youth notFound("Prayer")
            if (p.authorId != me.id && !leader(me)) return@youth Reply(403, detail("Only the author or a youth leader can delete this prayer"), mapOf("X-Permission" to "youthFeed:manage"))
            store.prayers.remove(p); Reply(204)
        }
    }

    // Events (Y17-Y22).
    fun eventJson(e: YouthEventRow, me: Person) = buildJsonObject {
        put("id", e.id); put("title", e.title); put("starts_at", e.startsAt); put("place", e.place); put("note", e.note)
        val going = synchronized(e.going) { e.going.toList() }
        put("going", buildJsonArray { going.forEach { add(buildJsonObject { put("user_id", it); put("display_name", name(it)) }) } })
        put("going_count", going.size); put("im_going", me.id in going); put("mine", e.authorId == me.id)
    }
    fun findEvent(call: Call) = store.events.firstOrNull { it.id == id(call) }
    route("GET", "/api/youth/events") { call -> youth(call) { me -> Reply(200, JsonArray(store.events.sortedBy { it.startsAt }.map { eventJson(it, me) })) } }
    route("POST", "/api/youth/events") { call ->
        youth(call) { me ->
            val title = call.str("title")?.trim().orEmpty()
            val starts = call.str("starts_at")?.trim().orEmpty()
            if (title.isEmpty()) return@youth error(422, "title required")
            if (runCatching { Instant.parse(starts) }.isFailure) return@youth error(422, "starts_at must be an ISO time")
            val e = YouthEventRow(store.ids.incrementAndGet(), me.id, title, starts, call.str("place").orEmpty(), call.str("note").orEmpty())
            store.events += e
            Reply(200, eventJson(e, me))
        }
    }
    route("POST", "/api/youth/events/{id}/going") { call ->
        youth(call) { me -> val e = findEvent(call) ?: return@youth notFound("Event"); e.going += me.id; Reply(200, eventJson(e, me)) }
    }
    route("DELETE", "/api/youth/events/{id}/going") { call ->
        youth(call) { me -> val e = findEvent(call) ?: return@youth notFound("Event"); e.going -= me.id; Reply(200, eventJson(e, me)) }
    }
    route("POST", "/api/youth/events/{id}/rsvp") { call ->
        youth(call) { me ->
            val e = findEvent(call) ?: return@youth notFound("Event")
            when (call.str("status")) { "going", "yes" -> e.going += me.id; "not_going", "no" -> e.going -= me.id; else -> return@youth error(422, "status must be going or not_going") }
            Reply(200, eventJson(e, me))
        }
    }
    route("DELETE", "/api/youth/events/{id}") { call ->
        youth(call) { me ->
            val e = findEvent(call) ?: return@youth notFound("Event")
            if (e.authorId != me.id && !leader(me)) return@youth Reply(403, detail("Only the author or a youth leader can delete this event"), mapOf("X-Permission" to "youthFeed:manage"))
            store.events.remove(e); Reply(204)
        }
    }

    // Polls (Y23-Y26).
    fun pollJson(p: YouthPollRow, me: Person) = buildJsonObject {
        put("id", p.id); put("question", p.question); put("options", JsonArray(p.options.map { JsonPrimitive(it) }))
        put("counts", JsonArray(p.options.indices.map { i -> JsonPrimitive(p.votes.values.count { it == i }) }))
        put("total_votes", p.votes.size); put("my_vote", p.votes[me.id]?.let { JsonPrimitive(it) } ?: JsonNull)
        put("is_open", p.open); put("author", name(p.authorId)); put("mine", p.authorId == me.id); put("created_at", p.createdAt)
    }
    fun findPoll(call: Call) = store.polls.firstOrNull { it.id == id(call) }
    route("GET", "/api/youth/polls") { call -> youth(call) { me -> Reply(200, JsonArray(store.polls.reversed().map { pollJson(it, me) })) } }
    route("POST", "/api/youth/polls") { call ->
        youth(call) { me ->
            val question = call.str("question")?.trim().orEmpty()
            val options = runCatching { call.json["options"]!!.jsonArray.map { it.jsonPrimitive.content.trim() }.filter { it.isNotEmpty() } }.getOrDefault(emptyList())
            if (question.isEmpty()) return@youth error(422, "question required")
            if (options.size < 2) return@youth error(422, "a poll needs at least two options")
            val p = YouthPollRow(store.ids.incrementAndGet(), me.id, question, options, Instant.now().toString())
            store.polls += p
            Reply(200, pollJson(p, me))
        }
    }
    route("POST", "/api/youth/polls/{id}/vote") { call ->
        youth(call) { me ->
            val p = findPoll(call) ?: return@youth notFound("Poll")
            val i = runCatching { call.json["option_index"]!!.jsonPrimitive.int }.getOrNull() ?: return@youth error(422, "option_index required")
            if (i !in p.options.indices) return@youth error(422, "no such option")
            if (!p.open) return@youth error(409, "The poll is closed")
            p.votes[me.id] = i
            Reply(200, pollJson(p, me))
        }
    }
    route("DELETE", "/api/youth/polls/{id}") { call ->
        youth(call) { me ->
            val p = findPoll(call) ?: return@youth notFound("Poll")
            if (p.authorId != me.id && !leader(me)) return@youth Reply(403, detail("Only the author or a youth leader can delete this poll"), mapOf("X-Permission" to "youthFeed:manage"))
            store.polls.remove(p); Reply(204)
        }
    }

    // Tasks (Y27-Y31): done tasks leave the list.
    fun taskJson(t: YouthTaskRow, me: Person) = buildJsonObject {
        put("id", t.id); put("title", t.title); put("author", name(t.authorId)); put("mine", t.authorId == me.id)
        put("created_at", t.createdAt); put("claimed_by_name", t.claimedBy?.let { name(it) } ?: ""); put("claimed_by_me", t.claimedBy == me.id)
    }
    fun findTask(call: Call) = store.tasks.firstOrNull { it.id == id(call) && !it.done }
    route("GET", "/api/youth/tasks") { call -> youth(call) { me -> Reply(200, JsonArray(store.tasks.filter { !it.done }.map { taskJson(it, me) })) } }
    route("POST", "/api/youth/tasks") { call ->
        youth(call) { me ->
            val title = call.str("title")?.trim().orEmpty()
            if (title.isEmpty()) return@youth error(422, "title required")
            val t = YouthTaskRow(store.ids.incrementAndGet(), me.id, title, Instant.now().toString())
            store.tasks += t
            Reply(200, taskJson(t, me))
        }
    }
    route("POST", "/api/youth/tasks/{id}/claim") { call ->
        youth(call) { me ->
            val t = findTask(call) ?: return@youth notFound("Task")
            if (t.claimedBy != null && t.claimedBy != me.id) return@youth error(409, "Someone already took this task")
            t.claimedBy = me.id; Reply(200, taskJson(t, me))
        }
    }
    route("POST", "/api/youth/tasks/{id}/done") { call ->
        youth(call) { me -> val t = findTask(call) ?: return@youth notFound("Task"); t.done = true; Reply(200, taskJson(t, me)) }
    }
    route("DELETE", "/api/youth/tasks/{id}") { call ->
        youth(call) { me ->
            val t = store.tasks.firstOrNull { it.id == id(call) } ?: return@youth notFound("Task")
            if (t.authorId != me.id && !leader(me)) return@youth Reply(403, detail("Only the author or a youth leader can delete this task"), mapOf("X-Permission" to "youthFeed:manage"))
            store.tasks.remove(t); Reply(204)
        }
    }

    // Questions to the leaders (Y32-Y34): the asker sees their own, leaders see all.
    fun askJson(a: YouthAskRow, me: Person) = buildJsonObject { put("id", a.id); put("body", a.body); put("created_at", a.createdAt); put("mine", a.authorId == me.id) }
    route("GET", "/api/youth/questions") { call ->
        youth(call) { me -> Reply(200, JsonArray(store.asks.filter { leader(me) || it.authorId == me.id }.reversed().map { askJson(it, me) })) }
    }
    route("POST", "/api/youth/questions") { call ->
        youth(call) { me ->
            val body = call.str("body")?.trim().orEmpty()
            if (body.isEmpty()) return@youth error(422, "body required")
            val a = YouthAskRow(store.ids.incrementAndGet(), me.id, body, Instant.now().toString())
            store.asks += a
            Reply(200, askJson(a, me))
        }
    }
    route("DELETE", "/api/youth/questions/{id}") { call ->
        youth(call) { me ->
            val a = store.asks.firstOrNull { it.id == id(call) } ?: return@youth notFound("Question")
            if (a.authorId != me.id && !leader(me)) return@youth Reply(403, detail("Only the asker or a youth leader can delete this question"), mapOf("X-Permission" to "youthFeed:manage"))
            store.asks.remove(a); Reply(204)
        }
    }

    // Quizzes (Y35-Y37): one answer per question; the score counts right answers.
    fun quizJson(q: YouthQuizRow, me: Person) = buildJsonObject {
        put("id", q.id); put("title", q.title); put("is_open", q.open); put("created_at", q.createdAt)
        put("questions", buildJsonArray {
            q.questions.forEach { qq ->
                val mine = qq.choices[me.id]
                add(buildJsonObject {
                    put("id", qq.id); put("prompt", qq.prompt); put("options", JsonArray(qq.options.map { JsonPrimitive(it) }))
                    put("my_choice", mine?.let { JsonPrimitive(it) } ?: JsonNull)
                    // The right answer shows once the person has answered.
                    put("answer_index", if (mine != null) JsonPrimitive(qq.answerIndex) else JsonNull)
                })
            }
        })
        put("my_score", q.questions.count { it.choices[me.id] == it.answerIndex }); put("answered", q.questions.count { it.choices.containsKey(me.id) })
    }
    route("GET", "/api/youth/quizzes") { call -> youth(call) { me -> Reply(200, JsonArray(store.quizzes.reversed().map { quizJson(it, me) })) } }
    route("POST", "/api/youth/questions/{id}/answer") { call ->
        youth(call) { me ->
            val quiz = store.quizzes.firstOrNull { q -> q.questions.any { it.id == id(call) } } ?: return@youth notFound("Question")
            val question = quiz.questions.first { it.id == id(call) }
            val choice = call.query["choice"]?.toIntOrNull() ?: return@youth error(422, "choice required")
            if (choice !in question.options.indices) return@youth error(422, "no such option")
            if (!quiz.open) return@youth error(409, "The quiz is closed")
            if (question.choices.containsKey(me.id)) return@youth error(409, "Already answered")
            question.choices[me.id] = choice
            Reply(200, quizJson(quiz, me))
        }
    }
    route("GET", "/api/youth/quizzes/{id}/scores") { call ->
        youth(call) {
            val quiz = store.quizzes.firstOrNull { it.id == id(call) } ?: return@youth notFound("Quiz")
            val players = quiz.questions.flatMap { it.choices.keys }.toSet()
            Reply(200, JsonArray(players.map { uid -> uid to quiz.questions.count { it.choices[uid] == it.answerIndex } }
                .sortedByDescending { it.second }.map { (uid, score) -> buildJsonObject { put("user_id", uid); put("display_name", name(uid)); put("score", score) } }))
        }
    }

    // Streaks and attendance (Y38-Y40, D4).
    fun streaksJson(me: Person): JsonObject {
        val today = store.today()
        val bible = store.bibleDays[me.id].orEmpty()
        val nights = store.nights[me.id].orEmpty()
        return buildJsonObject {
            put("bible", streak(bible, today)); put("nights", streak(nights, today))
            put("bible_today", today in bible); put("here_today", today in nights); put("total_nights", nights.size)
        }
    }
    route("GET", "/api/youth/streaks") { call -> youth(call) { me -> Reply(200, streaksJson(me)) } }
    route("PUT", "/api/youth/days/{day}") { call ->
        youth(call) { me ->
            val day = runCatching { LocalDate.parse(call.groups[0]) }.getOrNull() ?: return@youth error(422, "day must be yyyy-MM-dd")
            if (day.isAfter(store.today())) return@youth error(422, "day is in the future")
            store.bibleDays.getOrPut(me.id) { ConcurrentHashMap.newKeySet() } += day
            Reply(200, streaksJson(me))
        }
    }
    route("GET", "/api/youth/attendance") { call ->
        youth(call) {
            val today = store.today()
            Reply(200, JsonArray(store.nights.filter { today in it.value }.keys.map { uid -> buildJsonObject { put("user_id", uid); put("display_name", name(uid)) } }))
        }
    }
    route("POST", "/api/youth/presence") { call ->
        youth(call) { me ->
            store.here[me.id] = System.currentTimeMillis()
            store.nights.getOrPut(me.id) { ConcurrentHashMap.newKeySet() } += store.today()
            Reply(204)
        }
    }
    route("GET", "/api/youth/people") { call ->
        youth(call) {
            val now = System.currentTimeMillis()
            Reply(200, JsonArray(people.values.filter { it.youth || it.youthLeader }.sortedBy { it.displayName }.map { p ->
                buildJsonObject {
                    put("user_id", p.id); put("display_name", p.displayName); put("avatar_version", avatarVersion(p.id))
                    put("ministry_role", if (p.youthLeader) JsonPrimitive("youth_leader") else JsonNull)
                    put("live", (store.here[p.id] ?: 0L) > now - store.liveWindowMs)
                }
            }))
        }
    }

    // Rides (Y42-Y46).
    fun rideJson(r: YouthRideRow, me: Person) = buildJsonObject {
        val riders = synchronized(r.riders) { r.riders.toList() }
        put("id", r.id); put("driver_id", r.driverId); put("driver_name", name(r.driverId)); put("title", r.title)
        put("leaving_from", r.leavingFrom); put("seats", r.seats); put("note", r.note)
        put("riders", buildJsonArray { riders.forEach { add(buildJsonObject { put("user_id", it); put("display_name", name(it)) }) } })
        put("seats_left", r.seats - riders.size); put("im_in", me.id in riders); put("mine", r.driverId == me.id)
    }
    fun findRide(call: Call) = store.rides.firstOrNull { it.id == id(call) }
    route("GET", "/api/youth/rides") { call -> youth(call) { me -> Reply(200, JsonArray(store.rides.map { rideJson(it, me) })) } }
    route("POST", "/api/youth/rides") { call ->
        youth(call) { me ->
            val title = call.str("title")?.trim().orEmpty()
            if (title.isEmpty()) return@youth error(422, "title required")
            val seats = call.str("seats")?.toIntOrNull() ?: 3
            if (seats < 1) return@youth error(422, "seats must be at least 1")
            val r = YouthRideRow(store.ids.incrementAndGet(), me.id, title, call.str("leaving_from").orEmpty(), seats, call.str("note").orEmpty())
            store.rides += r
            Reply(200, rideJson(r, me))
        }
    }
    route("POST", "/api/youth/rides/{id}/seat") { call ->
        youth(call) { me ->
            val r = findRide(call) ?: return@youth notFound("Ride")
            if (r.driverId == me.id) return@youth error(409, "You are driving")
            synchronized(r.riders) {
                if (me.id !in r.riders && r.riders.size >= r.seats) return@youth error(409, "No seats left")
                r.riders += me.id
            }
            Reply(200, rideJson(r, me))
        }
    }
    route("DELETE", "/api/youth/rides/{id}/seat") { call ->
        youth(call) { me -> val r = findRide(call) ?: return@youth notFound("Ride"); r.riders -= me.id; Reply(200, rideJson(r, me)) }
    }
    route("DELETE", "/api/youth/rides/{id}") { call ->
        youth(call) { me ->
            val r = findRide(call) ?: return@youth notFound("Ride")
            if (r.driverId != me.id && !leader(me)) return@youth Reply(403, detail("Only the driver can cancel this ride"), mapOf("X-Permission" to "youthFeed:manage"))
            store.rides.remove(r); Reply(204)
        }
    }
}

// Stand-in for the church server (not the real one): the Church Life feed calls (posts, photos,
// comments, reactions, views, reports, activity), the church albums and the members, answered from
// an in-memory store.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class FeedPhoto(val id: Int, val fileName: String, val contentType: String, val bytes: ByteArray) {
    /** Person id -> reacted. */
    val reactions: MutableSet<Int> = ConcurrentHashMap.newKeySet()
}

/** A video on a post (an upload confirmed for the post, or one a test adds); state "ready" or "processing". */
class FeedVideo(val id: Int, val fileName: String, val contentType: String, val bytes: ByteArray, var state: String = "ready")

class FeedPost(val id: Int, val authorId: Int, var role: String, var body: String, val createdAt: String) {
    var scheduledFor: String? = null
    /** The author's app asks about the prayer page itself (`handles_prayer_prompt`). */
    var handlesPrayerPrompt = true
    val videos = mutableListOf<FeedVideo>()
    var repeat: String = "none"
    var announcementTitle: String? = null
    val photos = mutableListOf<FeedPhoto>()
    /** Person id -> reaction. */
    val reactions = ConcurrentHashMap<Int, String>()
    /** Person id -> first seen. */
    val viewers = ConcurrentHashMap<Int, String>()
    /** Views counted before they were recorded by name. */
    var unnamedViews = 0
    /** Person id -> reason. */
    val reports = ConcurrentHashMap<Int, String>()
    var lastActivity: String = createdAt
}

class FeedComment(val id: Int, val postId: Int, val authorId: Int, var body: String, val createdAt: String, val parentId: Int?, val attachmentId: Int?) {
    var edited = false
}

class FeedActivityRow(val kind: String, val postId: Int, val actorId: Int, val detail: String, val createdAt: String, val attachmentId: Int? = null)

class ChurchAlbumStore(val key: String, val name: String, val createdAt: Long) {
    val photos = mutableListOf<String>()
}

/** The store of the feed calls. */
class FeedStore {
    val ids = AtomicInteger(0)
    val posts = ConcurrentHashMap<Int, FeedPost>()
    val comments = ConcurrentHashMap<Int, FeedComment>()
    val activity: MutableList<FeedActivityRow> = java.util.Collections.synchronizedList(mutableListOf())
    /** Albums imported from BAND (the import itself is not rebuilt; tests and the start add them). */
    val albums = ConcurrentHashMap<String, ChurchAlbumStore>()
    /** Play links handed out: key -> video id. */
    val playKeys = ConcurrentHashMap<String, Int>()
    private var clock = 0L

    /** Server time; strictly increasing so posts made in the same millisecond still sort. */
    @Synchronized fun now(): String {
        clock = maxOf(clock + 1, System.currentTimeMillis())
        return Instant.ofEpochMilli(clock).toString()
    }
}

private fun ChurchServer.postJson(store: FeedStore, post: FeedPost, me: Person): JsonObject {
    val author = people[post.authorId]
    val postComments = store.comments.values.filter { it.postId == post.id && it.attachmentId == null }
    val latest = postComments.maxByOrNull { it.id }
    return buildJsonObject {
        put("id", post.id)
        put("author", author?.displayName ?: "")
        put("role", post.role)
        put("body", post.body)
        put("created_at", post.createdAt)
        put("reactions", post.reactions.size)
        put("views", post.viewers.size + post.unnamedViews)
        put("comment_count", postComments.size)
        put("attachments", buildJsonArray {
            post.photos.forEach { photo ->
                add(buildJsonObject {
                    put("id", photo.id); put("file_name", photo.fileName); put("content_type", photo.contentType)
                    put("size", photo.bytes.size)
                    put("comment_count", store.comments.values.count { it.postId == post.id && it.attachmentId == photo.id })
                })
            }
        })
        put("author_account_id", post.authorId)
        put("author_avatar_version", avatarVersion(post.authorId))
        put("reacted", post.reactions.containsKey(me.id))
        put("owned", post.authorId == me.id)
        put("my_reaction", post.reactions[me.id]?.let { JsonPrimitive(it) } ?: JsonNull)
        put("reaction_counts", buildJsonObject {
            post.reactions.values.groupingBy { it }.eachCount().forEach { (k, v) -> put(k, v) }
        })
        put("videos", buildJsonArray {
            post.videos.forEach { v -> add(buildJsonObject { put("id", v.id); put("file_name", v.fileName); put("content_type", v.contentType); put("has_poster", false); put("state", v.state) }) }
        })
        // Shown to the author only, whose app asks "Add to the prayer page?".
        put("prayer_hint", prayerHint(post.body).takeIf { post.authorId == me.id && post.handlesPrayerPrompt }?.let { JsonPrimitive(it) } ?: JsonNull)
        put("announcement_hint", post.announcementTitle != null)
        put("cursor", post.id.toString())
        put("latest_comment", latest?.let { commentJson(it, me) } ?: JsonNull)
        // Report counts are only shown to admins.
        put("reported", post.reports.containsKey(me.id))
        put("report_count", if (me.isAdmin) post.reports.size else 0)
        put("viewers_visible", post.authorId == me.id || me.isAdmin)
    }
}

/** "answered" for thanks for an answered prayer, "request" for a post that asks for prayer, else null. */
internal fun prayerHint(body: String): String? {
    val text = body.lowercase()
    return when {
        listOf("answered", "praise god", "thank god", "отвечен", "слава богу").any { it in text } -> "answered"
        listOf("pray", "молит", "помолит").any { it in text } -> "request"
        else -> null
    }
}

private fun ChurchServer.commentJson(c: FeedComment, me: Person): JsonObject = buildJsonObject {
    put("id", c.id); put("post_id", c.postId); put("author", people[c.authorId]?.displayName ?: "")
    put("body", c.body); put("created_at", c.createdAt)
    put("parent_id", c.parentId?.let { JsonPrimitive(it) } ?: JsonNull)
    put("owned", c.authorId == me.id); put("edited", c.edited)
    put("attachment_id", c.attachmentId?.let { JsonPrimitive(it) } ?: JsonNull)
    put("author_user_id", c.authorId); put("author_avatar_version", avatarVersion(c.authorId))
}

/** The parts of a multipart/form-data body: name -> list of (file name, content type, bytes). */
private class Part(val name: String, val fileName: String?, val contentType: String?, val bytes: ByteArray) {
    val text: String get() = bytes.toString(Charsets.UTF_8)
}

private fun multipart(call: Call): List<Part>? {
    val type = call.headers["content-type"] ?: return null
    if (!type.startsWith("multipart/")) return null
    val boundary = type.substringAfter("boundary=").trim('"')
    // ISO-8859-1 round-trips each byte of the parts.
    val raw = call.bytes.toString(Charsets.ISO_8859_1)
    return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val body = chunk.substringAfter("\r\n\r\n", "").removeSuffix("\r\n")
        val disposition = head.lines().firstOrNull { it.lowercase().startsWith("content-disposition") } ?: return@mapNotNull null
        // Names and file names come quoted or bare (name=role).
        val name = Regex("(?<![a-z])name=\"?([^\";\r\n]*)\"?").find(disposition)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"?([^\";\r\n]*)\"?").find(head)?.groupValues?.get(1)
        val ctype = head.lines().firstOrNull { it.lowercase().startsWith("content-type") }?.substringAfter(':')?.trim()
        Part(name, file, ctype, body.toByteArray(Charsets.ISO_8859_1))
    }
}

internal fun ChurchServer.feedRoutes(store: FeedStore) {
    fun visible(post: FeedPost, me: Person): Boolean {
        // A scheduled post appears when its time comes; its author and admins see it before.
        val at = post.scheduledFor ?: return true
        return post.authorId == me.id || me.isAdmin || runCatching { Instant.parse(at) <= Instant.now() }.getOrDefault(true)
    }
    fun find(call: Call, me: Person): FeedPost? = call.groups[0].toIntOrNull()?.let { store.posts[it] }?.takeIf { visible(it, me) }
    fun notFound() = error(404, "Post not found")

    fun newPost(me: Person, role: String, body: String, scheduledFor: String?, repeat: String?, title: String?): FeedPost {
        val post = FeedPost(store.ids.incrementAndGet(), me.id, role, body, store.now())
        post.scheduledFor = scheduledFor?.takeIf { it.isNotBlank() }
        post.repeat = if (post.scheduledFor != null) repeat ?: "none" else "none"
        post.announcementTitle = title?.takeIf { it.isNotBlank() }
        return post
    }
    fun addPhotos(post: FeedPost, parts: List<Part>, name: String) {
        parts.filter { it.name == name && it.fileName != null }.forEach {
            post.photos += FeedPhoto(store.ids.incrementAndGet(), it.fileName!!, it.contentType ?: "application/octet-stream", it.bytes)
        }
    }
    fun publish(post: FeedPost): FeedPost {
        if (post.body.isBlank() && post.photos.isEmpty()) throw IllegalArgumentException("The post is empty")
        if (post.photos.size > 6) throw IllegalArgumentException("Up to 6 photos")
        store.posts[post.id] = post
        store.activity += FeedActivityRow("post", post.id, post.authorId, "", post.createdAt)
        return post
    }
    fun badRequest(e: IllegalArgumentException) = error(422, e.message ?: "Invalid post")

    route("GET", "/api/feed") { call -> authed(call) { me ->
        val limit = (call.query["limit"] ?: call.query["count"])?.toIntOrNull()?.coerceIn(1, 100) ?: 20
        val q = call.query["q"]?.trim()?.lowercase().orEmpty()
        val author = call.query["author_id"]?.toIntOrNull()
        // Members the caller hid (POST /api/blocks/{id}) are left out.
        var list = store.posts.values.filter { visible(it, me) && it.authorId !in profiles.of(me).hidden }
        if (q.isNotEmpty()) list = list.filter { q in it.body.lowercase() || q in (people[it.authorId]?.displayName?.lowercase() ?: "") }
        if (author != null) list = list.filter { it.authorId == author }
        if (call.query["with_attachments"] == "true") list = list.filter { it.photos.isNotEmpty() }
        fun comments(p: FeedPost) = store.comments.values.count { it.postId == p.id }
        list = when (call.query["sort"]) {
            "active" -> list.sortedWith(compareByDescending<FeedPost> { it.lastActivity }.thenByDescending { it.id })
            "loved" -> list.sortedWith(compareByDescending<FeedPost> { it.reactions.size }.thenByDescending { it.id })
            "discussed" -> list.sortedWith(compareByDescending<FeedPost> { comments(it) }.thenByDescending { it.id })
            else -> list.sortedByDescending { it.id }
        }
        // The cursor is the last post id of the previous page (newest order); otherwise an offset.
        val cursor = call.query["cursor"]?.toIntOrNull()
        list = if (cursor != null && call.query["sort"].let { it == null || it == "newest" }) list.filter { it.id < cursor }
        else list.drop(call.query["offset"]?.toIntOrNull()?.coerceAtLeast(0) ?: 0)
        Reply(200, JsonArray(list.take(limit).map { postJson(store, it, me) }))
    } }
    route("GET", "/api/feed/activity") { call -> authed(call) { me ->
        val limit = call.query["limit"]?.toIntOrNull() ?: 40
        val kind = call.query["kind"]
        val rows = store.activity.toList().asReversed()
            .filter { row -> store.posts[row.postId]?.let { visible(it, me) } == true && row.actorId != me.id }
            .filter { kind.isNullOrEmpty() || it.kind == kind }
            .take(limit)
        Reply(200, JsonArray(rows.map { row ->
            val post = store.posts[row.postId]!!
            buildJsonObject {
                put("kind", row.kind); put("post_id", row.postId); put("post_preview", post.body.take(120))
                put("post_author", people[post.authorId]?.displayName ?: ""); put("actor", people[row.actorId]?.displayName ?: "")
                put("detail", row.detail); put("created_at", row.createdAt)
                put("attachment_id", row.attachmentId?.let { JsonPrimitive(it) } ?: JsonNull)
            }
        }))
    } }
    route("POST", "/api/feed") { call -> authed(call) { me ->
        val post = newPost(me, call.str("role").orEmpty(), call.str("body").orEmpty(), call.str("scheduled_for"), call.str("repeat"), call.str("announcement_title"))
        post.handlesPrayerPrompt = call.str("handles_prayer_prompt") != "false"
        try { Reply(200, postJson(store, publish(post), me)) } catch (e: IllegalArgumentException) { badRequest(e) }
    } }
    route("POST", "/api/feed/attachments") { call -> authed(call) { me ->
        val parts = multipart(call) ?: return@authed error(422, "multipart/form-data expected")
        fun field(name: String) = parts.firstOrNull { it.name == name && it.fileName == null }?.text
        val post = newPost(me, field("category").orEmpty(), listOfNotNull(field("title")?.takeIf { it.isNotBlank() }, field("content")).joinToString("\n"), null, null, null)
        addPhotos(post, parts, "photos")
        try { Reply(200, postJson(store, publish(post), me)) } catch (e: IllegalArgumentException) { badRequest(e) }
    } }
    route("POST", "/api/client/community/posts") { call -> authed(call) { me ->
        val parts = multipart(call)
        if (parts == null) {
            val post = newPost(me, call.str("role").orEmpty(), call.str("body").orEmpty(), call.str("scheduled_for"), call.str("repeat"), call.str("announcement_title"))
            return@authed try { Reply(200, postJson(store, publish(post), me)) } catch (e: IllegalArgumentException) { badRequest(e) }
        }
        fun field(name: String) = parts.firstOrNull { it.name == name && it.fileName == null }?.text
        val post = newPost(me, field("role").orEmpty(), field("body").orEmpty(), field("scheduled_for"), field("repeat"), field("announcement_title"))
        post.handlesPrayerPrompt = field("handles_prayer_prompt") != "false"
        addPhotos(post, parts, "files")
        try { publish(post); Reply(200, buildJsonObject { put("id", post.id.toString()) }) } catch (e: IllegalArgumentException) { badRequest(e) }
    } }
    route("GET", "/api/feed/{id}") { call -> authed(call) { me ->
        find(call, me)?.let { Reply(200, postJson(store, it, me)) } ?: notFound()
    } }
    route("PUT", "/api/feed/{id}") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        if (post.authorId != me.id) return@authed Reply(403, detail("Only the author can edit this post"), mapOf("X-Permission" to "posts:edit"))
        val body = call.str("body")?.takeIf { it.isNotBlank() } ?: return@authed error(422, "The post is empty")
        post.body = body
        store.activity += FeedActivityRow("edit", post.id, me.id, "", store.now())
        Reply(200, postJson(store, post, me))
    } }
    route("DELETE", "/api/feed/{id}") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        if (post.authorId != me.id && !me.isAdmin) return@authed Reply(403, detail("Only the author or an admin can delete this post"), mapOf("X-Permission" to "posts:manage"))
        store.posts.remove(post.id)
        store.comments.values.removeIf { it.postId == post.id }
        store.activity.removeIf { it.postId == post.id }
        Reply(204)
    } }
    fun react(call: Call, me: Person, post: FeedPost, reaction: String) {
        // The same reaction again takes it back; another one replaces it.
        if (post.reactions[me.id] == reaction) post.reactions.remove(me.id) else {
            post.reactions[me.id] = reaction
            store.activity += FeedActivityRow("reaction", post.id, me.id, reaction, store.now())
        }
    }
    route("POST", "/api/feed/{id}/react") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        val reaction = call.str("reaction")?.takeIf { it.isNotBlank() } ?: return@authed error(422, "reaction required")
        react(call, me, post, reaction)
        Reply(200, postJson(store, post, me))
    } }
    route("POST", "/api/feed/{id}/reaction") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        react(call, me, post, call.str("reaction")?.takeIf { it.isNotBlank() } ?: "❤️")
        Reply(200, buildJsonObject { put("reaction", post.reactions[me.id] ?: "") })
    } }
    route("GET", "/api/feed/{id}/reactions") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        Reply(200, JsonArray(post.reactions.entries.sortedBy { it.key }.map { (who, reaction) ->
            buildJsonObject {
                put("reaction", reaction); put("member_name", people[who]?.displayName ?: "")
                put("member_user_id", who); put("member_avatar_version", avatarVersion(who))
            }
        }))
    } }
    route("GET", "/api/feed/{id}/comments") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        val attachment = call.query["attachment_id"]?.toIntOrNull()
        val list = store.comments.values.filter { it.postId == post.id && it.attachmentId == attachment }.sortedBy { it.id }
        Reply(200, JsonArray(list.map { commentJson(it, me) }))
    } }
    route("POST", "/api/feed/{id}/comments") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        val body = call.str("body")?.trim()?.takeIf { it.isNotEmpty() } ?: return@authed error(422, "The comment is empty")
        var parent = call.str("parent_id")?.toIntOrNull()
        var attachment = call.str("attachment_id")?.toIntOrNull()
        // The app's photo comments carry the photo id in parent_id: a parent that is one of the
        // post's photos makes it a photo comment.
        if (attachment == null && parent != null && post.photos.any { it.id == parent }) { attachment = parent; parent = null }
        if (parent != null && store.comments[parent]?.postId != post.id) return@authed error(404, "Comment not found")
        if (attachment != null && post.photos.none { it.id == attachment }) return@authed error(404, "Photo not found")
        val comment = FeedComment(store.ids.incrementAndGet(), post.id, me.id, body, store.now(), parent, attachment)
        store.comments[comment.id] = comment
        post.lastActivity = comment.createdAt
        store.activity += FeedActivityRow("comment", post.id, me.id, body.take(120), comment.createdAt, attachment)
        Reply(200, commentJson(comment, me))
    } }
    route("PUT", "/api/feed/{id}/comments/{cid}") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        val comment = store.comments[call.groups[1].toIntOrNull()]?.takeIf { it.postId == post.id } ?: return@authed error(404, "Comment not found")
        if (comment.authorId != me.id) return@authed Reply(403, detail("Only the author can edit this comment"), mapOf("X-Permission" to "comments:edit"))
        comment.body = call.str("body")?.trim()?.takeIf { it.isNotEmpty() } ?: return@authed error(422, "The comment is empty")
        comment.edited = true
        Reply(200, commentJson(comment, me))
    } }
    route("DELETE", "/api/feed/{id}/comments/{cid}") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        val comment = store.comments[call.groups[1].toIntOrNull()]?.takeIf { it.postId == post.id } ?: return@authed error(404, "Comment not found")
        if (comment.authorId != me.id && !me.isAdmin) return@authed Reply(403, detail("Only the author can delete this comment"), mapOf("X-Permission" to "comments:manage"))
        // Replies go with the comment.
        store.comments.values.removeIf { it.id == comment.id || it.parentId == comment.id }
        Reply(204)
    } }
    route("POST", "/api/feed/{id}/view") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        if (post.authorId != me.id) post.viewers.putIfAbsent(me.id, store.now())
        Reply(200, postJson(store, post, me))
    } }
    route("GET", "/api/feed/{id}/viewers") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        if (post.authorId != me.id && !me.isAdmin) return@authed Reply(403, detail("Only the author can see who viewed this post"), mapOf("X-Permission" to "posts:viewers"))
        val rows = post.viewers.entries.sortedBy { it.value }
        Reply(200, buildJsonObject {
            put("viewers", JsonArray(rows.map { (who, at) ->
                buildJsonObject { put("member_user_id", who); put("member_name", people[who]?.displayName ?: ""); put("member_avatar_version", avatarVersion(who)); put("first_seen_at", at) }
            }))
            put("named_count", rows.size); put("total_views", rows.size + post.unnamedViews)
        })
    } }
    route("POST", "/api/feed/{id}/report") { call -> authed(call) { me ->
        val post = find(call, me) ?: return@authed notFound()
        val reason = call.str("reason")?.takeIf { it.isNotBlank() } ?: return@authed error(422, "reason required")
        if (post.authorId == me.id) return@authed error(400, "You cannot report your own post")
        post.reports[me.id] = reason
        Reply(204)
    } }
    route("DELETE", "/api/admin/feed/{id}/reports") { call -> authed(call) { me ->
        if (!me.isAdmin) return@authed Reply(403, detail("Admin access required"), mapOf("X-Permission" to "posts:moderate"))
        val post = find(call, me) ?: return@authed notFound()
        post.reports.clear()
        Reply(204)
    } }
    fun photo(call: Call, me: Person): Pair<FeedPost, FeedPhoto>? {
        val post = find(call, me) ?: return null
        val photo = post.photos.firstOrNull { it.id == call.groups[1].toIntOrNull() } ?: return null
        return post to photo
    }
    route("PUT", "/api/feed/{id}/attachments/{aid}/react") { call -> authed(call) { me ->
        val (post, photo) = photo(call, me) ?: return@authed error(404, "Photo not found")
        if (!photo.reactions.add(me.id)) photo.reactions.remove(me.id)
        Reply(200, buildJsonObject {
            put("id", photo.id); put("file_name", photo.fileName); put("content_type", photo.contentType); put("size", photo.bytes.size)
            put("comment_count", store.comments.values.count { it.postId == post.id && it.attachmentId == photo.id })
        })
    } }
    route("GET", "/api/feed/{id}/attachments/{aid}") { call -> authed(call) { me ->
        val (_, photo) = photo(call, me) ?: return@authed error(404, "Photo not found")
        Reply(200, raw = photo.bytes, rawType = photo.contentType)
    } }
    fun video(id: String?, me: Person): FeedVideo? = store.posts.values.filter { visible(it, me) }
        .firstNotNullOfOrNull { p -> p.videos.firstOrNull { it.id.toString() == id } }
    route("GET", "/api/videos/{id}/play") { call -> authed(call) { me ->
        val v = video(call.groups[0], me) ?: return@authed error(404, "Video not found")
        if (v.state != "ready") return@authed error(409, "The video is still processing")
        // A play link of its own, as the server's signed stream URLs are.
        val key = java.util.UUID.randomUUID().toString().also { store.playKeys[it] = v.id }
        Reply(200, buildJsonObject { put("url", "http://${call.headers["host"]}/api/videos/${v.id}/stream?key=$key"); put("poster_url", JsonNull) })
    } }
    route("GET", "/api/videos/{id}/stream") { call ->
        val v = store.playKeys[call.query["key"]]?.takeIf { it.toString() == call.groups[0] }
            ?.let { id -> store.posts.values.firstNotNullOfOrNull { p -> p.videos.firstOrNull { it.id == id } } }
            ?: return@route error(403, "Invalid play link")
        Reply(200, raw = v.bytes, rawType = v.contentType)
    }
    route("GET", "/api/church/albums") { call -> authed(call) { _ ->
        Reply(200, JsonArray(store.albums.values.sortedByDescending { it.createdAt }.map { album ->
            buildJsonObject {
                put("key", album.key); put("name", album.name); put("photo_count", album.photos.size); put("created_at", album.createdAt)
                put("cover", album.photos.firstOrNull()?.let { buildJsonObject { put("url", it) } } ?: JsonNull)
            }
        }))
    } }
    route("GET", "/api/church/albums/{id}/photos") { call -> authed(call) { _ ->
        val album = store.albums[java.net.URLDecoder.decode(call.groups[0], "UTF-8")] ?: return@authed error(404, "Album not found")
        Reply(200, JsonArray(album.photos.map { url -> buildJsonObject { put("url", url) } }))
    } }
    fun memberJson(p: Person): JsonObject = buildJsonObject {
        put("id", p.id); put("display_name", p.displayName); put("avatar_version", avatarVersion(p.id))
        put("live", live(p.id))
        put("email", p.email)
    }
    route("GET", "/api/members/{id}") { call -> authed(call) { _ ->
        val person = call.groups[0].toIntOrNull()?.let { people[it] }?.takeIf { it.approved } ?: return@authed error(404, "Member not found")
        Reply(200, memberJson(person))
    } }
}

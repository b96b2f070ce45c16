// Stand-in for the church server (not the real one) and its storage: the direct video upload.
// An upload intent hands out signed storage URLs on this same server; the bytes and the poster are
// PUT there, and the confirm marks the video ready once its bytes have landed (a post's video then joins the post).
package stubs.server

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** One video as the server keeps it; [parent] is "post-1", "group-2" or "direct-3". */
class StoredVideo(val id: Int, val ownerId: Int, val parent: String, val fileName: String, val contentType: String,
                  val durationSeconds: Int?, val wantsPoster: Boolean, val signature: String) {
    @Volatile var bytes: ByteArray? = null
    @Volatile var poster: ByteArray? = null
    @Volatile var ready = false
}

/** Uploaded videos, and how many storage PUTs to refuse next (as a storage outage would). */
class VideoStore {
    val videos = ConcurrentHashMap<Int, StoredVideo>()
    val ids = AtomicInteger(0)
    val refuseNextPuts = AtomicInteger(0)
}

internal fun ChurchServer.videoRoutes(store: VideoStore, feed: FeedStore) {
    route("POST", "/api/videos/upload-intent") { call ->
        authed(call) { me ->
            val parents = listOf("feed_post_id" to "post", "group_message_id" to "group", "direct_message_id" to "direct")
                .mapNotNull { (key, kind) -> call.str(key)?.let { "$kind-$it" } }
            if (parents.size != 1) return@authed error(422, "Exactly one parent is required")
            val video = StoredVideo(store.ids.incrementAndGet(), me.id, parents[0], call.str("file_name") ?: "video",
                call.str("content_type") ?: "video/mp4", call.str("duration_seconds")?.toIntOrNull(),
                call.str("poster") == "true", UUID.randomUUID().toString())
            store.videos[video.id] = video
            val base = "http://${call.headers["host"]}/storage/videos/${video.id}"
            Reply(200, buildJsonObject {
                put("video_id", video.id)
                put("upload_url", "$base?sig=${video.signature}")
                put("poster_upload_url", if (video.wantsPoster) JsonPrimitive("$base/poster?sig=${video.signature}") else JsonPrimitive(null as String?))
            })
        }
    }
    fun signed(call: Call, store: VideoStore): StoredVideo? =
        store.videos[call.groups[0].toInt()]?.takeIf { it.signature == call.query["sig"] }
    route("PUT", "/storage/videos/{id}") { call ->
        val video = signed(call, store) ?: return@route error(403, "Bad signature")
        if (store.refuseNextPuts.getAndUpdate { maxOf(0, it - 1) } > 0) return@route error(503, "Storage unavailable")
        video.bytes = call.bytes
        Reply(200)
    }
    route("PUT", "/storage/videos/{id}/poster") { call ->
        val video = signed(call, store) ?: return@route error(403, "Bad signature")
        video.poster = call.bytes
        Reply(200)
    }
    route("POST", "/api/videos/{id}/complete") { call ->
        authed(call) { me ->
            val video = store.videos[call.groups[0].toInt()]?.takeIf { it.ownerId == me.id } ?: return@authed error(404, "Video not found")
            if (video.bytes == null) return@authed error(409, "The video has not been uploaded")
            // A post's video joins its post once, so the feed lists it and plays it.
            if (!video.ready) video.parent.takeIf { it.startsWith("post-") }?.let { feed.posts[it.drop(5).toInt()] }
                ?.videos?.add(FeedVideo(video.id, video.fileName, video.contentType, video.bytes!!))
            video.ready = true
            Reply(200, buildJsonObject {
                put("id", video.id); put("file_name", video.fileName); put("content_type", video.contentType)
                video.durationSeconds?.let { put("duration_seconds", it) }
                put("has_poster", video.poster != null); put("state", "ready")
            })
        }
    }
}

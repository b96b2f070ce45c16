// Stand-in for the church server (not the real one): the church's BAND connection (OAuth connect, the
// BAND account's bands, the chosen band, the sync into the Church Life feed, disconnect). BAND itself is
// not rebuilt: its bands and their posts are this store's, and its OAuth redirect is the callback a test
// (as the browser would) calls with the state the authorize link carried.
package stubs.server

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A post on a BAND band, with its comments; [imported] is the feed post the sync made of it. */
class BandPost(val key: String, val body: String, val comments: List<String> = emptyList()) {
    var imported: Int? = null
}

/** A band of the BAND account: its key, name, members and posts. */
class BandBand(val key: String, val name: String, val memberCount: Int = 0) {
    val posts = CopyOnWriteArrayList<BandPost>()
    /** Its members: BAND's member key -> name (those an admin may add to the church). */
    val members = ConcurrentHashMap<String, String>()
}

/** The church's connection: the BAND profile that authorised it and the chosen band. */
class BandConnection(val personId: Int, val profileName: String) {
    var bandKey: String? = null
    var bandName: String? = null
    var lastSyncedAt: String? = null
}

class BandStore {
    /** The server has a BAND client id and secret (else status says configured=false and connect is 409). */
    @Volatile var configured = false
    /** The name of the BAND profile that authorises (BAND's side). */
    @Volatile var profileName = "Church BAND"
    val bands = CopyOnWriteArrayList<BandBand>()
    @Volatile var connection: BandConnection? = null
    /** OAuth states handed out by connect: state -> person. */
    val pending = ConcurrentHashMap<String, Int>()

    /** `Name=post|post,Name=...`: a configured BAND whose account has these bands and posts. */
    fun configure(spec: String) {
        configured = true
        spec.split(',').map { it.trim() }.filter { it.isNotEmpty() }.forEachIndexed { i, band ->
            bands += BandBand("band-${i + 1}", band.substringBefore('=').trim()).also { b ->
                band.substringAfter('=', "").split('|').filter { it.isNotBlank() }.forEachIndexed { j, post -> b.posts += BandPost("${b.key}-${j + 1}", post.trim()) }
            }
        }
    }
}

internal fun ChurchServer.bandRoutes(store: BandStore, profiles: MeStore, feed: FeedStore) {
    /** Runs [block] for an experimental account; others get 403 with X-Permission: band. */
    fun experimental(call: Call, block: (Person) -> Reply): Reply = authed(call) { me ->
        if (!profiles.of(me).experimental) return@authed Reply(403, detail("BAND is not enabled for this account"), mapOf("X-Permission" to "band"))
        block(me)
    }

    route("GET", "/api/band/status") { call ->
        experimental(call) { _ ->
            val c = store.connection
            Reply(200, buildJsonObject {
                put("configured", store.configured); put("connected", c != null)
                if (c != null) {
                    put("profile_name", c.profileName); put("band_key", c.bandKey); put("band_name", c.bandName); put("last_synced_at", c.lastSyncedAt)
                }
            })
        }
    }
    route("POST", "/api/band/connect") { call ->
        experimental(call) { me ->
            if (!store.configured) return@experimental error(409, "BAND is not set up on this server")
            val state = UUID.randomUUID().toString()
            store.pending[state] = me.id
            val back = "${call.headers["host"]?.let { "http://$it" }.orEmpty()}/api/band/callback"
            Reply(200, buildJsonObject {
                put("authorize_url", "https://auth.band.us/oauth2/authorize?response_type=code&client_id=church&redirect_uri=${java.net.URLEncoder.encode(back, "UTF-8")}&state=$state")
            })
        }
    }
    // BAND's redirect after the person allowed access (called by the browser, without the app's token).
    route("GET", "/api/band/callback") { call ->
        val person = call.query["state"]?.let { store.pending.remove(it) } ?: return@route error(400, "Unknown or used state")
        if (call.query["code"].isNullOrEmpty()) return@route error(400, "BAND did not give a code")
        store.connection = BandConnection(person, store.profileName)
        Reply(200, raw = "<p>BAND is connected. Return to the app.</p>".toByteArray(), rawType = "text/html; charset=utf-8")
    }
    route("GET", "/api/band/bands") { call ->
        experimental(call) { _ ->
            if (store.connection == null) return@experimental error(409, "BAND is not connected")
            Reply(200, buildJsonArray {
                store.bands.forEach { b -> add(buildJsonObject { put("band_key", b.key); put("name", b.name); put("member_count", b.memberCount) }) }
            })
        }
    }
    route("PUT", "/api/band/selection") { call ->
        experimental(call) { _ ->
            val c = store.connection ?: return@experimental error(409, "BAND is not connected")
            val band = store.bands.firstOrNull { it.key == call.str("band_key") } ?: return@experimental error(404, "No such band")
            c.bandKey = band.key; c.bandName = call.str("name")?.takeIf { it.isNotBlank() } ?: band.name
            Reply(204)
        }
    }
    // The chosen band's posts not yet imported become feed posts (by the person who connected), with their comments.
    route("POST", "/api/band/sync") { call ->
        experimental(call) { _ ->
            val c = store.connection ?: return@experimental error(409, "BAND is not connected")
            val band = store.bands.firstOrNull { it.key == c.bandKey } ?: return@experimental error(409, "Choose a band first")
            var posts = 0; var comments = 0
            band.posts.filter { it.imported == null }.forEach { bp ->
                val post = FeedPost(feed.ids.incrementAndGet(), c.personId, "BAND", bp.body, feed.now())
                feed.posts[post.id] = post
                bp.imported = post.id
                posts++
                bp.comments.forEach { text ->
                    val comment = FeedComment(feed.ids.incrementAndGet(), post.id, c.personId, text, feed.now(), null, null)
                    feed.comments[comment.id] = comment
                    comments++
                }
            }
            c.lastSyncedAt = feed.now()
            Reply(200, buildJsonObject { put("imported_posts", posts); put("updated_posts", 0); put("imported_comments", comments); put("imported_photos", 0) })
        }
    }
    route("DELETE", "/api/band/connection") { call ->
        experimental(call) { _ ->
            if (store.connection == null) return@experimental error(404, "BAND is not connected")
            store.connection = null
            Reply(204)
        }
    }
}

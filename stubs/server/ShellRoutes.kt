// Stand-in for the church server (not the real one): the calls the main shell makes while the app
// is open (the published Android version, the Home cards, and the group reads behind the unread
// counts), answered from the server's in-memory store.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** The Android build the church has published (GET /api/android/version). */
class AndroidRelease(
    val versionCode: Int,
    val versionName: String,
    val url: String,
    val minimumRequired: Int? = null,
    val notesEn: String? = null,
    val notesRu: String? = null,
) {
    companion object {
        /** "code:name:url[:minimum]", as the start command's option gives it. */
        fun parse(text: String): AndroidRelease {
            val code = text.substringBefore(':')
            val rest = text.substringAfter(':')
            val name = rest.substringBefore(':')
            val url = rest.substringAfter(':')
            val minimum = url.substringAfterLast(':', "").toIntOrNull()
            return AndroidRelease(code.toInt(), name, if (minimum != null) url.substringBeforeLast(':') else url, minimum)
        }
    }
}

/** One Home card's wording and visibility as the church set it. */
class HomeCard(var titleRu: String = "", var titleEn: String = "", var blurbRu: String = "", var blurbEn: String = "",
               var hidden: Boolean = false, var position: Int = 1000, var imageVersion: Int = 0)

/** A group and its chat, as far as the shell reads them (list and messages). */
class ShellGroup(val id: Int, var name: String, val members: MutableSet<Int> = ConcurrentHashMap.newKeySet()) {
    val messages = CopyOnWriteArrayList<JsonObject>()
    var summary = ""
    var symbol = ""
    var isPublic = true
    /** The group's picture (GroupEditRoutes) and its version, bumped by each upload. */
    var avatar: ByteArray? = null
    var avatarVersion = 0
    /** Direct messages between two members inside this group (GroupRoutes). */
    val direct = CopyOnWriteArrayList<JsonObject>()

    /** The group as GET /api/groups lists it for [me]. */
    fun toJson(me: Person): JsonObject = buildJsonObject {
        put("id", id); put("name", name); put("summary", summary); put("symbol", symbol)
        put("member_count", members.size); put("is_member", me.id in members); put("is_public", isPublic)
        put("avatar_version", avatarVersion)
    }
}

/** The store of the shell's calls. */
class ShellStore {
    /** The latest published build; none published answers 404. */
    @Volatile var latest: AndroidRelease? = null
    val homeCards = ConcurrentHashMap<String, HomeCard>()
    val groups = ConcurrentHashMap<Int, ShellGroup>()
    private val ids = AtomicInteger(0)

    /** The next id of any group or message of this server. */
    fun nextId(): Int = ids.incrementAndGet()

    fun newGroup(name: String, vararg members: Int): ShellGroup =
        ShellGroup(ids.incrementAndGet(), name).also { g -> g.members += members.toList(); groups[g.id] = g }

    /** Posts a message by [author] into [group]; its id grows with every message of the server. */
    fun post(group: ShellGroup, author: Person, body: String): JsonObject = buildJsonObject {
        put("id", ids.incrementAndGet()); put("group_id", group.id); put("member_id", author.id.toString())
        put("author", author.displayName); put("body", body); put("created_at", java.time.Instant.now().toString())
    }.also { group.messages += it }
}

internal fun ChurchServer.shellRoutes(store: ShellStore) {
    route("GET", "/api/android/version") {
        val v = store.latest ?: return@route error(404, "No Android build published")
        Reply(200, buildJsonObject {
            put("version_code", v.versionCode); put("version_name", v.versionName); put("url", v.url)
            v.minimumRequired?.let { put("minimum_required", it) }
            v.notesRu?.let { put("notes_ru", it) }
            v.notesEn?.let { put("notes_en", it) }
        })
    }
    route("GET", "/api/home-cards") { call ->
        authed(call) { me ->
            Reply(200, buildJsonObject {
                putJsonObject("cards") { store.homeCards.filter { it.value.imageVersion > 0 }.forEach { (k, c) -> put(k, c.imageVersion) } }
                put("may_edit", me.isAdmin)
            })
        }
    }
    route("GET", "/api/home-cards/settings") { call ->
        authed(call) { me ->
            Reply(200, buildJsonObject {
                putJsonObject("cards") {
                    store.homeCards.forEach { (k, c) ->
                        putJsonObject(k) {
                            put("title_ru", c.titleRu); put("title_en", c.titleEn); put("blurb_ru", c.blurbRu)
                            put("blurb_en", c.blurbEn); put("hidden", c.hidden); put("position", c.position)
                        }
                    }
                }
                put("may_edit", me.isAdmin)
                putJsonObject("layout") { put("style", pages.homeStyle); put("sort", pages.homeSort) }
            })
        }
    }
    // Members see the public groups and their own private ones, with their own membership marked.
    route("GET", "/api/groups") { call ->
        authed(call) { me ->
            Reply(200, buildJsonArray {
                store.groups.values.sortedBy { it.id }.filter { it.isPublic || me.id in it.members || me.isAdmin }.forEach { g ->
                    add(g.toJson(me))
                }
            })
        }
    }
    route("GET", "/api/groups/{id}/messages") { call ->
        authed(call) { me ->
            val group = call.groups[0].toIntOrNull()?.let { store.groups[it] } ?: return@authed error(404, "Group not found")
            if (me.id !in group.members && !me.isAdmin) return@authed Reply(403, detail("Not a member of this group"), mapOf("X-Permission" to "group.read"))
            Reply(200, buildJsonArray { group.messages.forEach { add(it) } })
        }
    }
}

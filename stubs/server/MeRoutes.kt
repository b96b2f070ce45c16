// Stand-in for the church server (not the real one): the Me tab's calls (profile, avatar, e-mail,
// birthday, account deletion, notification choices, my activity, hidden members, linked sign-in
// methods) and
// the church contacts, answered from the server's in-memory store.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** What a member keeps on their profile beyond the sign-in fields of [Person]. */
class Profile(
    var ministryRole: String? = null,
    var bio: String? = null,
    var phone: String? = null,
    var showEmail: Boolean = false,
    var showPhone: Boolean = false,
    var avatarVersion: Int = 0,
    var avatar: ByteArray? = null,
    var birthday: String = "",
    var experimental: Boolean = false,
    val notify: MutableMap<String, Boolean> = NotifyKeys.associateWith { true }.toMutableMap(),
    /** Ids of the members this one has hidden. */
    val hidden: MutableSet<Int> = java.util.Collections.synchronizedSet(linkedSetOf()),
    /** Linked sign-in methods: provider -> the e-mail of that account. */
    val social: MutableMap<String, String> = ConcurrentHashMap(),
)

val NotifyKeys = listOf("notify_posts", "notify_comments", "notify_group_messages", "notify_direct_messages")

/** One row of the church's contacts page. */
class Contact(val id: Int, var role: String, var roleEn: String, var name: String, var nameEn: String, var phone: String, var sortOrder: Int) {
    fun toJson(): JsonObject = buildJsonObject {
        put("id", id); put("role", role); put("role_en", roleEn); put("name", name); put("name_en", nameEn)
        put("phone", phone); put("sort_order", sortOrder)
    }
}

class MeStore {
    val profiles = ConcurrentHashMap<Int, Profile>()
    val contacts: MutableList<Contact> = CopyOnWriteArrayList()
    private val contactIds = AtomicInteger()
    fun of(person: Person): Profile = profiles.getOrPut(person.id) { Profile() }

    fun addContact(role: String, name: String, phone: String, roleEn: String = "", nameEn: String = "", sortOrder: Int = contacts.size): Contact =
        Contact(contactIds.incrementAndGet(), role, roleEn, name, nameEn, phone, sortOrder).also { contacts += it }
}

internal fun ChurchServer.meRoutes(store: MeStore) {
    fun account(me: Person): JsonObject {
        val p = store.of(me)
        return buildJsonObject {
            me.toJson().forEach { (k, v) -> put(k, v) }
            put("experimental", p.experimental); put("avatar_version", p.avatarVersion)
            p.ministryRole?.let { put("ministry_role", it) }
            p.bio?.let { put("bio", it) }
            p.phone?.let { put("phone", it) }
            put("show_email", p.showEmail); put("show_phone", p.showPhone)
        }
    }
    fun Call.bool(key: String): Boolean? = runCatching { json[key]?.jsonPrimitive?.boolean }.getOrNull()

    route("GET", "/api/profile") { call -> authed(call) { Reply(200, account(it)) } }
    route("PATCH", "/api/profile") { call ->
        authed(call) { me ->
            val name = call.str("display_name")?.trim()
            if (name != null && name.isEmpty()) return@authed error(422, "display_name must not be empty")
            val p = store.of(me)
            name?.let { me.displayName = it }
            call.str("ministry_role")?.let { p.ministryRole = it }
            call.str("bio")?.let { p.bio = it }
            call.str("phone")?.let { p.phone = it }
            call.bool("show_email")?.let { p.showEmail = it }
            call.bool("show_phone")?.let { p.showPhone = it }
            Reply(200, account(me))
        }
    }
    route("PUT", "/api/profile/avatar") { call ->
        authed(call) { me ->
            val image = fileParts(call)["image"] ?: return@authed error(422, "image part required")
            val p = store.of(me)
            p.avatar = image.second
            p.avatarVersion++
            Reply(200, account(me))
        }
    }
    route("GET", "/api/users/{id}/avatar") { call ->
        authed(call) { _ ->
            val bytes = call.groups[0].toIntOrNull()?.let { store.profiles[it]?.avatar } ?: return@authed error(404, "No photo")
            Reply(200, raw = bytes, rawType = "image/jpeg")
        }
    }
    route("PUT", "/api/profile/email") { call ->
        authed(call) { me ->
            if (call.str("current_password") != me.password) return@authed error(400, "The password is wrong")
            val email = call.str("email")?.trim()?.lowercase().orEmpty()
            if (!Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return@authed error(422, "Enter a valid e-mail address")
            if (people.values.any { it.id != me.id && it.email.lowercase() == email }) return@authed error(409, "That address is taken")
            me.email = email
            Reply(200, account(me))
        }
    }
    route("GET", "/api/profile/birthday") { call ->
        authed(call) { me -> Reply(200, buildJsonObject { put("birthday", store.of(me).birthday) }) }
    }
    route("PUT", "/api/profile/birthday") { call ->
        authed(call) { me ->
            val value = call.str("birthday").orEmpty()
            val month = value.take(2).toIntOrNull()
            val day = value.takeLast(2).toIntOrNull()
            if (value.isNotEmpty() && (value.length != 4 || month !in 1..12 || day !in 1..31)) return@authed error(422, "birthday must be MMDD")
            store.of(me).birthday = value
            Reply(200, buildJsonObject { put("birthday", value) })
        }
    }
    route("POST", "/api/profile/delete") { call ->
        authed(call) { me ->
            if (call.str("password") != me.password) return@authed error(400, "The password is wrong")
            revokeTokens(me)
            people.remove(me.id)
            store.profiles.remove(me.id)
            Reply(200, buildJsonObject { put("ok", true) })
        }
    }
    route("GET", "/api/profile/notifications") { call ->
        authed(call) { me -> Reply(200, buildJsonObject { store.of(me).notify.forEach { (k, v) -> put(k, v) } }) }
    }
    // The app leaves out the choices that are on (true is the default), so a missing key means on.
    route("PATCH", "/api/profile/notifications") { call ->
        authed(call) { me ->
            val notify = store.of(me).notify
            NotifyKeys.forEach { notify[it] = call.bool(it) ?: true }
            Reply(200, buildJsonObject { notify.forEach { (k, v) -> put(k, v) } })
        }
    }
    // My activity: the caller's Church Life posts and comments and their group prayers.
    route("GET", "/api/profile/activity") { call ->
        authed(call) { me ->
            val posts = feed.posts.values.filter { it.authorId == me.id }.sortedByDescending { it.id }.map {
                buildJsonObject { put("id", it.id); put("body", it.body); put("created_at", it.createdAt); put("views", it.viewers.size); put("reactions", it.reactions.size) }
            }
            val comments = feed.comments.values.filter { it.authorId == me.id }.sortedByDescending { it.id }.map {
                buildJsonObject { put("id", it.id); put("post_id", it.postId); put("body", it.body); put("created_at", it.createdAt) }
            }
            val prayers = groupPages.prayers.values.filter { it.authorId == me.id }.sortedByDescending { it.id }.map {
                buildJsonObject {
                    put("id", it.id); put("group_id", it.groupId); put("group_name", shell.groups[it.groupId]?.name.orEmpty())
                    put("text", it.text); put("answered", it.answered); put("amen_count", it.amens.size); put("created_at", it.createdAt)
                }
            }
            Reply(200, buildJsonObject {
                putJsonObject("summary") { put("posts", posts.size); put("comments", comments.size); put("prayers", prayers.size) }
                put("posts", JsonArray(posts)); put("comments", JsonArray(comments)); put("prayers", JsonArray(prayers))
            })
        }
    }
    route("GET", "/api/blocks") { call ->
        authed(call) { me ->
            Reply(200, buildJsonArray {
                store.of(me).hidden.toList().forEach { id ->
                    people[id]?.let { add(buildJsonObject { put("member_id", id.toString()); put("display_name", it.displayName) }) }
                }
            })
        }
    }
    route("POST", "/api/blocks/{id}") { call ->
        authed(call) { me ->
            val id = call.groups[0].toIntOrNull()?.takeIf { people.containsKey(it) && it != me.id } ?: return@authed error(404, "No such member")
            store.of(me).hidden += id
            Reply(204)
        }
    }
    route("DELETE", "/api/blocks/{id}") { call ->
        authed(call) { me ->
            if (!store.of(me).hidden.remove(call.groups[0].toIntOrNull())) return@authed error(404, "That member is not hidden")
            Reply(204)
        }
    }
    // GET /api/band/status: BandRoutes.
    route("GET", "/api/profile/social") { call ->
        authed(call) { me ->
            Reply(200, buildJsonArray { store.of(me).social.forEach { (provider, email) -> add(buildJsonObject { put("provider", provider); put("email", email) }) } })
        }
    }
    // Only an ID token the Google stand-in issued links; a Google account linked to someone else is 409.
    route("POST", "/api/profile/social/link") { call ->
        authed(call) { me ->
            if (call.str("provider") != "google") return@authed error(400, "Unknown provider")
            val email = call.str("id_token")?.let { auth.googleTokens[it] } ?: return@authed error(401, "The Google sign-in was refused")
            if (store.profiles.any { (id, p) -> id != me.id && p.social["google"] == email }) return@authed error(409, "That Google account is linked to another member")
            store.of(me).social["google"] = email
            Reply(200, buildJsonObject { put("ok", true) })
        }
    }
    // The app names the provider as the identity; the last way to sign in (no password) stays, 409.
    route("DELETE", "/api/profile/social/{id}") { call ->
        authed(call) { me ->
            val social = store.of(me).social
            if (call.groups[0] !in social) return@authed error(404, "That method is not linked")
            if (me.password.isEmpty() && social.size == 1) return@authed error(409, "This is the only way to sign in")
            social.remove(call.groups[0])
            Reply(204)
        }
    }
    route("GET", "/api/church/contacts") { call ->
        authed(call) { Reply(200, JsonArray(store.contacts.sortedBy { c -> c.sortOrder }.map(Contact::toJson))) }
    }
    route("POST", "/api/church/contacts") { call ->
        adminOnly(call) {
            val name = call.str("name")?.trim().orEmpty()
            if (name.isEmpty()) return@adminOnly error(422, "name required")
            val c = store.addContact(call.str("role").orEmpty(), name, call.str("phone").orEmpty(), call.str("role_en").orEmpty(), call.str("name_en").orEmpty(),
                runCatching { call.json["sort_order"]?.jsonPrimitive?.int }.getOrNull() ?: 0)
            Reply(200, c.toJson())
        }
    }
    route("PATCH", "/api/church/contacts/{id}") { call ->
        adminOnly(call) {
            val c = store.contacts.firstOrNull { it.id == call.groups[0].toIntOrNull() } ?: return@adminOnly error(404, "No such contact")
            // The app leaves out a field at its default ("" or 0), so a missing key clears it.
            val name = call.str("name")?.trim().orEmpty()
            if (name.isEmpty()) return@adminOnly error(422, "name required")
            c.name = name
            c.role = call.str("role").orEmpty()
            c.roleEn = call.str("role_en").orEmpty()
            c.nameEn = call.str("name_en").orEmpty()
            c.phone = call.str("phone").orEmpty()
            c.sortOrder = runCatching { call.json["sort_order"]?.jsonPrimitive?.int }.getOrNull() ?: 0
            Reply(200, c.toJson())
        }
    }
    route("DELETE", "/api/church/contacts/{id}") { call ->
        adminOnly(call) {
            val c = store.contacts.firstOrNull { it.id == call.groups[0].toIntOrNull() } ?: return@adminOnly error(404, "No such contact")
            store.contacts.remove(c)
            Reply(204)
        }
    }
}

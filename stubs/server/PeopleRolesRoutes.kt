// Stand-in for the church server (not the real one): the people and roles of Manage church (jobs
// 137-139): the people list and a person's summary, admin grants, per-page exceptions, removing a
// person from the church and restoring them, the roles with their members, assigners and pages,
// and the signed-in person's page index (GET /api/me/pages, only once the page model is on),
// answered from the server's in-memory store.
package stubs.server

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** One role as the server keeps it; "master" (head admins) and "admins" are built in. */
class RoleRec(val id: Int, val key: String?, var nameRu: String, var nameEn: String, val kind: String = "plain", val groupId: Int? = null) {
    val builtIn get() = key != null
    val members: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    /** Who may add people to this role (besides head admins): role ids and person ids. */
    var assignRoles: List<Int> = emptyList()
    var assignUsers: List<Int> = emptyList()
    /** The role's involvement per page key (none/sees/takes_part/manages). */
    val pages = ConcurrentHashMap<String, String>()
    /** A youth-protected role (its people are kept apart from adults); a test sets it. */
    @Volatile var youth = false
}

/** A person removed from the church: out of [ChurchServer.people] until restored. */
class RemovedRec(val person: Person, val removedAt: String, val removedBy: String)

class PeopleRolesStore {
    /** Off, GET /api/me/pages is 404 (the app keeps its legacy rules); -Dstart.people or a test turns it on. */
    @Volatile var pageModel = false
    val roles = ConcurrentHashMap<Int, RoleRec>()
    private val roleIds = AtomicInteger()
    /** Admin grants per person (permission keys). */
    val grants = ConcurrentHashMap<Int, MutableSet<String>>()
    /** Per-page exceptions per person: page key -> let_in / keep_off. */
    val exceptions = ConcurrentHashMap<Int, MutableMap<String, String>>()
    val removed = ConcurrentHashMap<Int, RemovedRec>()
    /** The church's pages a role can be given (key -> ru, en names). */
    val pageNames = linkedMapOf(
        "posts" to ("Посты" to "Posts"), "events" to ("События" to "Events"), "prayer" to ("Молитва" to "Prayer"),
        "sermons" to ("Проповеди" to "Sermons"), "groups" to ("Группы" to "Groups"),
    )

    fun newRole(key: String?, ru: String, en: String, kind: String = "plain", groupId: Int? = null) =
        RoleRec(roleIds.incrementAndGet(), key, ru, en, kind, groupId).also { roles[it.id] = it }

    init {
        newRole("master", "Главные администраторы", "Head admins")
        newRole("admins", "Администраторы", "Admins")
    }

    val master get() = roles.values.first { it.key == "master" }

    /** -Dstart.people=email:password:name[,email:password:name]: adds members and turns the page model on. */
    fun configure(server: ChurchServer, spec: String) {
        pageModel = true
        spec.split(',').filter { it.isNotBlank() }.forEach { one ->
            val (e, p, n) = (one.split(':', limit = 3) + listOf("", "")).take(3)
            server.newPerson(e, p, n)
        }
    }
}

/** The roles [id] holds (the admins role holds every administrator). */
internal fun ChurchServer.rolesOf(id: Int) =
    peopleRoles.roles.values.filter { id in it.members || (it.key == "admins" && people[id]?.isAdmin == true) }.sortedBy { it.id }

/** A name in both languages (LocalizedText). */
private fun names(ru: String, en: String) = buildJsonObject { put("ru", ru); put("en", en) }

/** [id]'s roles as the people lists show them (RoleBadge): id, key and both names. */
internal fun ChurchServer.roleBadges(id: Int) = buildJsonArray {
    rolesOf(id).forEach { r -> add(buildJsonObject { put("id", r.id); put("key", r.key); put("name", names(r.nameRu, r.nameEn)) }) }
}

internal fun ChurchServer.peopleRolesRoutes(store: PeopleRolesStore) {
    // Head admins are the master role's members; the first admins start there.
    people.values.filter { it.isAdmin }.forEach { store.master.members += it.id }
    fun isMaster(p: Person) = p.id in store.master.members
    fun adminOnly(call: Call, permission: String, block: (Person) -> Reply) = authed(call) { me ->
        if (!me.isAdmin) Reply(403, detail("Only administrators can do this"), mapOf("X-Permission" to permission)) else block(me)
    }
    fun canAssign(me: Person, role: RoleRec) = isMaster(me) ||
        (role.key != "master" && (me.id in role.assignUsers || rolesOf(me.id).any { it.id in role.assignRoles }))
    fun roleJson(role: RoleRec, me: Person) = buildJsonObject {
        put("id", role.id); put("key", role.key); put("name_ru", role.nameRu); put("name_en", role.nameEn)
        put("kind", role.kind); put("group_id", role.groupId); put("built_in", role.builtIn); put("protected", role.builtIn)
        put("member_count", if (role.key == "admins") people.values.count { it.isAdmin } else role.members.count { people.containsKey(it) })
        putJsonObject("assign") {
            put("everyone", false)
            putJsonArray("roles") { role.assignRoles.mapNotNull { store.roles[it] }.forEach { r ->
                add(buildJsonObject { put("id", r.id); put("key", r.key); put("name_ru", r.nameRu); put("name_en", r.nameEn) }) } }
            putJsonArray("users") { role.assignUsers.mapNotNull { people[it] }.forEach { p ->
                add(buildJsonObject { put("id", p.id); put("display_name", p.displayName) }) } }
            putJsonArray("groups") {}
        }
        put("can_assign", canAssign(me, role)); put("can_edit", me.isAdmin && !role.builtIn)
        put("youth_protected", role.youth)
    }
    fun personOut(p: Person) = buildJsonObject { put("id", p.id); put("display_name", p.displayName); put("email", p.email); put("approved", p.approved) }
    fun roleOr404(call: Call, block: (RoleRec) -> Reply) = store.roles[call.groups[0].toInt()]?.let(block) ?: error(404, "No such role")

    route("GET", "/api/me/pages") { call ->
        authed(call) { me ->
            // With the pages' own model on (PagesRoutes), that one answers, with the pages.
            if (!store.pageModel || pages.model) return@authed pass
            Reply(200, buildJsonObject {
                put("user_id", me.id); put("display_name", me.displayName)
                put("is_admin", me.isAdmin); put("is_master", isMaster(me))
                put("roles", roleBadges(me.id))
                put("can_create_roles", me.isAdmin || "create_roles" in store.grants[me.id].orEmpty())
                put("can_add_people", me.isAdmin || "add_people" in store.grants[me.id].orEmpty())
                put("can_manage_church", me.isAdmin); put("can_view_as", isMaster(me))
                putJsonArray("pages") {}
            })
        }
    }

    // Job 137: the people, their roles, a person's summary, grants and page exceptions.
    route("GET", "/api/admin/users") { call ->
        adminOnly(call, "people:see") { _ ->
            Reply(200, buildJsonArray {
                people.values.filter { it.approved }.sortedBy { it.displayName.lowercase() }.forEach { p ->
                    add(buildJsonObject { put("id", p.id); put("email", p.email); put("display_name", p.displayName)
                        put("is_admin", p.isAdmin); put("is_master", isMaster(p)) })
                }
            })
        }
    }
    route("GET", "/api/admin/people/roles") { call ->
        adminOnly(call, "people:see") { _ ->
            Reply(200, buildJsonObject {
                putJsonArray("people") { people.values.forEach { p -> add(buildJsonObject {
                    put("id", p.id); putJsonArray("role_ids") { rolesOf(p.id).forEach { add(kotlinx.serialization.json.JsonPrimitive(it.id)) } } }) } }
                putJsonArray("roles") { store.roles.values.sortedBy { it.id }.forEach { r -> add(buildJsonObject { put("id", r.id); put("name", names(r.nameRu, r.nameEn)) }) } }
            })
        }
    }
    route("GET", "/api/admin/users/{id}/summary") { call ->
        adminOnly(call, "people:see") { me ->
            val p = people[call.groups[0].toInt()] ?: return@adminOnly error(404, "No such person")
            val grants = store.grants[p.id].orEmpty()
            Reply(200, buildJsonObject {
                put("user_id", p.id); put("display_name", p.displayName); put("is_admin", p.isAdmin); put("is_master", isMaster(p))
                put("roles", roleBadges(p.id))
                put("can_create_roles", p.isAdmin || "create_roles" in grants); put("can_add_people", p.isAdmin || "add_people" in grants)
                putJsonArray("exceptions") { store.exceptions[p.id].orEmpty().forEach { (key, choice) -> add(buildJsonObject {
                    put("key", key); store.pageNames[key]?.let { put("name", names(it.first, it.second)) }; put("choice", choice) }) } }
                putJsonObject("you_can") { put("remove", me.id != p.id && !isMaster(p)); put("head_admin", isMaster(me)) }
            })
        }
    }
    // A grant is set by PUT and taken back by DELETE; "manage" is the admin right itself.
    for (method in listOf("PUT", "DELETE")) route(method, "/api/admin/users/{id}/grants/{permission}") { call ->
        adminOnly(call, "people:grant") { me ->
            val p = people[call.groups[0].toInt()] ?: return@adminOnly error(404, "No such person")
            val key = call.groups[1]
            val on = method == "PUT"
            if (!on && key == "manage" && (p.id == me.id || isMaster(p))) return@adminOnly error(409, "A head admin keeps the admin rights")
            if (key == "manage") p.isAdmin = on
            else if (on) store.grants.getOrPut(p.id) { ConcurrentHashMap.newKeySet() } += key else store.grants[p.id]?.remove(key)
            Reply(204)
        }
    }
    route("PUT", "/api/pages/{key}/exceptions/{user_id}") { call ->
        adminOnly(call, "${call.groups[0]}:manage") { _ ->
            val p = people[call.groups[1].toInt()] ?: return@adminOnly error(404, "No such person")
            val choice = call.str("choice") ?: return@adminOnly error(422, "choice required")
            if (choice !in listOf("let_in", "keep_off", "none")) return@adminOnly error(422, "choice must be let_in, keep_off or none")
            val mine = store.exceptions.getOrPut(p.id) { ConcurrentHashMap() }
            if (choice == "none") mine.remove(call.groups[0]) else mine[call.groups[0]] = choice
            Reply(204)
        }
    }

    // Job 138: removing a person from the church, the removed list and restoring them.
    route("POST", "/api/people/{id}/remove") { call ->
        adminOnly(call, "people:remove") { me ->
            val p = people[call.groups[0].toInt()] ?: return@adminOnly error(404, "No such person")
            if (p.id == me.id) return@adminOnly error(409, "You can't remove yourself")
            if (isMaster(p)) return@adminOnly error(403, "A head admin can't be removed")
            people.remove(p.id); revokeTokens(p)
            store.removed[p.id] = RemovedRec(p, Instant.now().toString(), me.displayName)
            Reply(200, buildJsonObject { put("user", personOut(p)) })
        }
    }
    route("GET", "/api/people/removed") { call ->
        adminOnly(call, "people:remove") { _ ->
            Reply(200, buildJsonArray { store.removed.values.sortedByDescending { it.removedAt }.forEach { r -> add(buildJsonObject {
                put("id", r.person.id); put("display_name", r.person.displayName); put("removed_at", r.removedAt); put("removed_by_name", r.removedBy) }) } })
        }
    }
    route("POST", "/api/people/{id}/restore") { call ->
        adminOnly(call, "people:remove") { _ ->
            val r = store.removed.remove(call.groups[0].toInt()) ?: return@adminOnly error(404, "Not a removed person")
            people[r.person.id] = r.person
            Reply(200, buildJsonObject { put("user", personOut(r.person)) })
        }
    }

    // Job 139: roles.
    route("GET", "/api/roles") { call ->
        authed(call) { me ->
            Reply(200, buildJsonObject {
                putJsonArray("roles") { store.roles.values.sortedBy { it.id }.forEach { add(roleJson(it, me)) } }
                put("can_create", me.isAdmin || "create_roles" in store.grants[me.id].orEmpty())
            })
        }
    }
    route("POST", "/api/roles") { call ->
        authed(call) { me ->
            if (!me.isAdmin && "create_roles" !in store.grants[me.id].orEmpty())
                return@authed Reply(403, detail("You may not create roles"), mapOf("X-Permission" to "roles:create"))
            val ru = call.str("name_ru")?.trim().orEmpty(); val en = call.str("name_en")?.trim().orEmpty()
            if (ru.isEmpty() && en.isEmpty()) return@authed error(422, "A role needs a name")
            if (store.roles.values.any { (ru.isNotEmpty() && it.nameRu.equals(ru, true)) || (en.isNotEmpty() && it.nameEn.equals(en, true)) })
                return@authed error(409, "A role with this name already exists")
            val groupId = runCatching { call.json["group_id"]?.jsonPrimitive?.int }.getOrNull()
            Reply(200, roleJson(store.newRole(null, ru, en, call.str("kind") ?: "plain", groupId), me))
        }
    }
    route("PATCH", "/api/roles/{id}") { call ->
        authed(call) { me ->
            roleOr404(call) { role ->
                val body = call.json
                body["assign"]?.jsonObject?.let { assign ->
                    if (!isMaster(me)) return@roleOr404 Reply(403, detail("Only head admins set who may assign"), mapOf("X-Permission" to "roles:assign"))
                    if (role.builtIn) return@roleOr404 error(409, "Built-in roles keep their assigners")
                    role.assignRoles = assign["roles"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty()
                    role.assignUsers = assign["users"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty()
                    return@roleOr404 Reply(200, roleJson(role, me))
                }
                if (!me.isAdmin) return@roleOr404 Reply(403, detail("You may not edit roles"), mapOf("X-Permission" to "roles:edit"))
                if (role.builtIn) return@roleOr404 error(409, "Built-in roles can't be renamed")
                val ru = call.str("name_ru")?.trim().orEmpty(); val en = call.str("name_en")?.trim().orEmpty()
                if (ru.isEmpty() && en.isEmpty()) return@roleOr404 error(422, "A role needs a name")
                role.nameRu = ru; role.nameEn = en
                Reply(200, roleJson(role, me))
            }
        }
    }
    route("DELETE", "/api/roles/{id}") { call ->
        authed(call) { me ->
            roleOr404(call) { role ->
                if (!me.isAdmin) return@roleOr404 Reply(403, detail("You may not delete roles"), mapOf("X-Permission" to "roles:edit"))
                if (role.builtIn) return@roleOr404 error(409, "Built-in roles can't be deleted")
                store.roles.remove(role.id)
                store.roles.values.forEach { it.assignRoles = it.assignRoles - role.id }
                Reply(204)
            }
        }
    }
    route("GET", "/api/roles/{id}/members") { call ->
        authed(call) { _ ->
            roleOr404(call) { role ->
                val ids = if (role.key == "admins") people.values.filter { it.isAdmin }.map { it.id } else role.members.toList()
                Reply(200, buildJsonArray { ids.mapNotNull { people[it] }.sortedBy { it.displayName.lowercase() }.forEach { p ->
                    add(buildJsonObject { put("id", p.id); put("display_name", p.displayName)
                        // Whom the PUT/DELETE below would refuse to take out.
                        put("removable", when (role.key) { "admins" -> !isMaster(p); "master" -> role.members.size > 1; else -> true }) }) } })
            }
        }
    }
    for (method in listOf("PUT", "DELETE")) route(method, "/api/roles/{id}/members/{user_id}") { call ->
        authed(call) { me ->
            roleOr404(call) { role ->
                if (!canAssign(me, role)) return@roleOr404 Reply(403, detail("You may not assign this role"), mapOf("X-Permission" to "roles:assign"))
                val p = people[call.groups[1].toInt()] ?: return@roleOr404 error(404, "No such person")
                val on = method == "PUT"
                if (!on && role.key == "master" && role.members.size <= 1 && p.id in role.members) return@roleOr404 error(409, "The church needs a head admin")
                when {
                    role.key == "admins" -> if (!on && isMaster(p)) return@roleOr404 error(409, "A head admin keeps the admin rights") else p.isAdmin = on
                    on -> { role.members += p.id; if (role.key == "master") p.isAdmin = true }
                    else -> role.members -= p.id
                }
                Reply(204)
            }
        }
    }
    fun pageRow(role: RoleRec, key: String) = buildJsonObject {
        put("key", key); store.pageNames[key]?.let { put("name", names(it.first, it.second)) }
        put("kind", "section"); put("value", role.pages[key] ?: "none")
        put("can_change", !role.builtIn); if (role.builtIn) put("locked_reason", "built_in")
    }
    route("GET", "/api/roles/{id}/pages") { call ->
        adminOnly(call, "roles:edit") { _ ->
            roleOr404(call) { role -> Reply(200, buildJsonObject {
                put("role_id", role.id); putJsonArray("pages") { store.pageNames.keys.forEach { add(pageRow(role, it)) } } }) }
        }
    }
    route("PUT", "/api/roles/{id}/pages/{key}") { call ->
        adminOnly(call, "roles:edit") { _ ->
            roleOr404(call) { role ->
                val key = call.groups[1]
                if (key !in store.pageNames) return@roleOr404 error(404, "No such page")
                if (role.builtIn) return@roleOr404 error(409, "Built-in roles keep their pages")
                val value = call.str("value") ?: return@roleOr404 error(422, "value required")
                if (value !in listOf("none", "sees", "takes_part", "manages")) return@roleOr404 error(422, "Unknown value")
                role.pages[key] = value
                Reply(200, pageRow(role, key))
            }
        }
    }
}

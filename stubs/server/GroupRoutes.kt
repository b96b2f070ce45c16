// Stand-in for the church server (not the real one): groups, group chat, the member directory and
// direct messages, answered from the shell's group store (ShellStore) in the server's memory.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** A DM between [a] and [b] is closed when exactly one is youth and the other no youth leader. */
private fun youthClosed(a: Person, b: Person): Boolean =
    a.youth != b.youth && !(if (a.youth) b.youthLeader else a.youthLeader)

internal fun ChurchServer.groupRoutes(store: ShellStore) {
    fun group(call: Call, index: Int = 0): ShellGroup? = call.groups[index].toIntOrNull()?.let { store.groups[it] }
    fun forbidden(text: String, permission: String) = Reply(403, detail(text), mapOf("X-Permission" to permission))
    fun memberJson(p: Person, me: Person, shared: ShellGroup?): JsonObject = buildJsonObject {
        put("id", p.id); put("display_name", p.displayName); put("avatar_version", 0)
        if (shared != null) {
            put("message_group_id", shared.id)
            putJsonObject("dm") {
                val closed = youthClosed(me, p)
                put("open", !closed); if (closed) put("reason", "youth_safety"); put("group_id", shared.id)
            }
        }
    }

    route("POST", "/api/groups/{id}/messages") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (me.id !in g.members) return@authed forbidden("Not a member of this group", "group.write")
            val body = call.str("body")?.trim().orEmpty()
            if (body.isEmpty()) return@authed error(422, "Message is empty")
            Reply(201, store.post(g, me, body))
        }
    }
    route("POST", "/api/groups/{id}/join") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (!g.isPublic && !me.isAdmin) return@authed forbidden("This group is private", "group.join")
            g.members += me.id
            Reply(200, g.toJson(me))
        }
    }
    route("POST", "/api/groups/{id}/leave") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (!g.members.remove(me.id)) return@authed error(409, "Not a member of this group")
            Reply(204)
        }
    }
    route("GET", "/api/groups/{id}/members") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (me.id !in g.members && !me.isAdmin) return@authed forbidden("Not a member of this group", "group.read")
            Reply(200, buildJsonArray {
                g.members.sorted().mapNotNull { people[it] }.forEach { add(memberJson(it, me, g.takeIf { _ -> me.id in g.members && it.id != me.id })) }
            })
        }
    }
    // The directory: every approved member; a member sharing a group with the caller carries the
    // group their DMs go through.
    route("GET", "/api/members") { call ->
        authed(call) { me ->
            Reply(200, buildJsonArray {
                people.values.filter { it.approved }.sortedBy { it.displayName.lowercase() }.forEach { p ->
                    val shared = if (p.id == me.id) null
                    else store.groups.values.sortedBy { it.id }.firstOrNull { me.id in it.members && p.id in it.members }
                    add(memberJson(p, me, shared))
                }
            })
        }
    }
    route("GET", "/api/groups/{id}/direct-messages/{user}") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            val other = call.groups[1].toIntOrNull() ?: return@authed error(404, "Member not found")
            if (me.id !in g.members) return@authed forbidden("Not a member of this group", "group.read")
            Reply(200, buildJsonArray {
                g.direct.filter {
                    val s = it["sender_id"]!!.jsonPrimitive.intOrNull; val r = it["recipient_id"]!!.jsonPrimitive.intOrNull
                    (s == me.id && r == other) || (s == other && r == me.id)
                }.forEach { add(it) }
            })
        }
    }
    route("POST", "/api/groups/{id}/direct-messages") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            val to = call.json["recipient_id"]?.jsonPrimitive?.intOrNull?.let { people[it] } ?: return@authed error(404, "Member not found")
            if (me.id !in g.members || to.id !in g.members) return@authed forbidden("Both people must be in the group", "group.write")
            if (youthClosed(me, to)) return@authed forbidden("Direct messages between youth and adults are closed", "safety:youth_dm")
            val body = call.str("body")?.trim().orEmpty()
            if (body.isEmpty()) return@authed error(422, "Message is empty")
            val message = buildJsonObject {
                put("id", store.nextId()); put("group_id", g.id); put("sender_id", me.id); put("recipient_id", to.id)
                put("body", body); put("created_at", java.time.Instant.now().toString())
            }
            g.direct += message
            Reply(201, message)
        }
    }
    route("POST", "/api/admin/groups") { call ->
        authed(call) { me ->
            if (!me.isAdmin) return@authed forbidden("Admin access is required", "groups.manage")
            val name = call.str("name")?.trim().orEmpty()
            if (name.isEmpty()) return@authed error(422, "A name is required")
            if (store.groups.values.any { it.name.equals(name, ignoreCase = true) }) return@authed error(409, "A group with that name already exists")
            val g = store.newGroup(name, me.id)
            g.summary = call.str("summary").orEmpty(); g.symbol = call.str("symbol").orEmpty()
            g.isPublic = call.str("is_public")?.toBoolean() ?: true
            Reply(201, g.toJson(me))
        }
    }
}

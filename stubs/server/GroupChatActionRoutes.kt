// Stand-in for the church server (not the real one): a group chat's message actions (reactions,
// pinning, muting, reports of group messages and of direct messages), kept in memory beside the
// shell's group store.
package stubs.server

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** A report of a group message or a direct message: who sent it, about which message, and why. */
class ChatReport(val reporterId: Int, val messageId: Int, val reason: String)

/** A group's chat actions: the pinned message, who muted the group, and the reports sent. */
class GroupChatActions {
    @Volatile var pinnedId: Int? = null
    val mutedBy: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    val reports = CopyOnWriteArrayList<ChatReport>()
    val directReports = CopyOnWriteArrayList<ChatReport>()
}

private val actionsOf: MutableMap<ShellGroup, GroupChatActions> = Collections.synchronizedMap(WeakHashMap())

/** The chat actions of this group. */
val ShellGroup.actions: GroupChatActions get() = actionsOf.getOrPut(this) { GroupChatActions() }

private val directReportsOff: MutableSet<ChurchServer> = Collections.newSetFromMap(Collections.synchronizedMap(WeakHashMap()))

/** False makes this server an older one without the direct-message report route (a bare 404 "Not Found"). */
var ChurchServer.directReportsEnabled: Boolean
    get() = this !in directReportsOff
    set(value) { if (value) directReportsOff -= this else directReportsOff += this }

internal fun ChurchServer.groupChatActionRoutes(store: ShellStore) {
    fun group(call: Call): ShellGroup? = call.groups[0].toIntOrNull()?.let { store.groups[it] }
    fun forbidden(text: String, permission: String) = Reply(403, detail(text), mapOf("X-Permission" to permission))
    fun id(m: JsonObject): Int? = m["id"]?.jsonPrimitive?.intOrNull

    // A member's reaction to a message: one per member; the same again takes it back, another replaces it.
    route("POST", "/api/groups/{id}/messages/{message}/reactions") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (me.id !in g.members) return@authed forbidden("Not a member of this group", "group.write")
            val mid = call.groups[1].toIntOrNull()
            val index = g.messages.indexOfFirst { id(it) == mid }
            if (index < 0) return@authed error(404, "Message not found")
            val reaction = call.str("reaction")?.trim().orEmpty()
            if (reaction.isEmpty()) return@authed error(422, "A reaction is required")
            synchronized(g.messages) {
                val message = g.messages[index]
                val others = message["reactions"]?.jsonArray.orEmpty().map { it.jsonObject }
                    .filter { it["member_id"]?.jsonPrimitive?.contentOrNull != me.id.toString() }
                val mine = message["reactions"]?.jsonArray.orEmpty().map { it.jsonObject }
                    .firstOrNull { it["member_id"]?.jsonPrimitive?.contentOrNull == me.id.toString() }
                val taken = mine?.get("reaction")?.jsonPrimitive?.contentOrNull == reaction
                val updated = JsonObject(message + ("reactions" to buildJsonArray {
                    others.forEach { add(it) }
                    if (!taken) add(buildJsonObject { put("member_id", me.id.toString()); put("reaction", reaction) })
                }))
                g.messages[index] = updated
                Reply(200, updated)
            }
        }
    }
    // The page state of a group for the caller: muted or not, and the pinned message.
    route("GET", "/api/groups/{id}/page") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (me.id !in g.members && !me.isAdmin) return@authed forbidden("Not a member of this group", "group.read")
            val pinned = g.actions.pinnedId?.let { p -> g.messages.firstOrNull { id(it) == p } }
            Reply(200, buildJsonObject {
                put("muted", me.id in g.actions.mutedBy)
                put("pinned", pinned?.let { m ->
                    buildJsonObject {
                        put("id", id(m)); put("body", m["body"]!!); put("author", m["author"]!!); put("created_at", m["created_at"]!!)
                    }
                } ?: JsonNull)
            })
        }
    }
    // Pinning is the group managers' (admins here); message_id null unpins.
    route("PUT", "/api/groups/{id}/pin") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (!me.isAdmin) return@authed forbidden("Only the group's managers can pin messages", "groups.manage")
            if (!call.json.containsKey("message_id")) return@authed error(422, "message_id is required")
            val mid = call.json["message_id"]?.jsonPrimitive?.intOrNull
            if (mid != null && g.messages.none { id(it) == mid }) return@authed error(404, "Message not found")
            g.actions.pinnedId = mid
            Reply(204)
        }
    }
    // Muting is each member's own; the answer carries the stored value.
    route("PUT", "/api/groups/{id}/mute") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (me.id !in g.members) return@authed forbidden("Not a member of this group", "group.read")
            val muted = call.json["muted"]?.jsonPrimitive?.contentOrNull?.toBooleanStrictOrNull()
                ?: return@authed error(422, "muted is required")
            if (muted) g.actions.mutedBy += me.id else g.actions.mutedBy -= me.id
            Reply(200, buildJsonObject { put("muted", me.id in g.actions.mutedBy) })
        }
    }
    route("POST", "/api/groups/messages/{message}/report") { call ->
        authed(call) { me ->
            val mid = call.groups[0].toIntOrNull()
            val g = store.groups.values.firstOrNull { gr -> gr.messages.any { id(it) == mid } }
                ?: return@authed error(404, "Message not found")
            if (me.id !in g.members) return@authed forbidden("Not a member of this group", "group.read")
            val reason = call.str("reason")?.trim().orEmpty()
            if (reason.isEmpty()) return@authed error(422, "A reason is required")
            if (g.actions.reports.any { it.reporterId == me.id && it.messageId == mid }) return@authed error(409, "You already reported this message")
            g.actions.reports += ChatReport(me.id, mid!!, reason)
            Reply(201, buildJsonObject { put("ok", true) })
        }
    }
    // A report of a direct message, by its recipient.
    route("POST", "/api/groups/{id}/direct-messages/{message}/report") { call ->
        if (!directReportsEnabled) return@route error(404, "Not Found")
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            val mid = call.groups[1].toIntOrNull()
            val message = g.direct.firstOrNull { id(it) == mid } ?: return@authed error(404, "Message not found")
            if (message["recipient_id"]?.jsonPrimitive?.intOrNull != me.id) return@authed forbidden("Only the recipient can report this message", "group.read")
            val reason = call.str("reason")?.trim().orEmpty()
            if (reason.isEmpty()) return@authed error(422, "A reason is required")
            g.actions.directReports += ChatReport(me.id, mid!!, reason)
            Reply(201, buildJsonObject { put("ok", true) })
        }
    }
}

// Stand-in for the church server (not the real one): groups, group chat, the member directory and
// direct messages, answered from the shell's group store (ShellStore) in the server's memory.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** One part of a multipart message: a text field, or a file (with its file name). */
private class MessagePart(val name: String, val fileName: String?, val contentType: String, val bytes: ByteArray) {
    val text: String get() = bytes.toString(Charsets.UTF_8)
}

/** A message's parts when it came as multipart/form-data (with files); null for a JSON body. */
private fun messageParts(call: Call): List<MessagePart>? {
    val type = call.headers["content-type"] ?: return null
    if (!type.startsWith("multipart/")) return null
    val boundary = type.substringAfter("boundary=").trim('"')
    // ISO-8859-1 keeps each byte of the body as one char, so the files come back unchanged.
    return String(call.bytes, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val name = Regex("(?<![a-z])name=\"?([^\";\r\n]*)\"?").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val file = Regex("filename=\"?([^\";\r\n]*)\"?").find(head)?.groupValues?.get(1)
        val ctype = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
        MessagePart(name, file, ctype, chunk.substringAfter("\r\n\r\n", "").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }
}

private const val MAX_FILE_BYTES = 15 * 1024 * 1024

/** A DM between [a] and [b] is closed when exactly one is youth and the other no youth leader. */
private fun youthClosed(a: Person, b: Person): Boolean =
    a.youth != b.youth && !(if (a.youth) b.youthLeader else a.youthLeader)

internal fun ChurchServer.groupRoutes(store: ShellStore) {
    fun group(call: Call, index: Int = 0): ShellGroup? = call.groups[index].toIntOrNull()?.let { store.groups[it] }
    fun forbidden(text: String, permission: String) = Reply(403, detail(text), mapOf("X-Permission" to permission))
    fun memberJson(p: Person, me: Person, shared: ShellGroup?): JsonObject = buildJsonObject {
        put("id", p.id); put("display_name", p.displayName); put("avatar_version", avatarVersion(p.id))
        profiles.of(p).ministryRole?.let { put("ministry_role", it) }
        if (shared != null) {
            put("message_group_id", shared.id)
            putJsonObject("dm") {
                val closed = youthClosed(me, p)
                put("open", !closed); if (closed) put("reason", "youth_safety"); put("group_id", shared.id)
            }
        }
    }

    /** A message's text field, from its multipart parts or its JSON body. */
    fun field(call: Call, parts: List<MessagePart>?, key: String): String? =
        if (parts != null) parts.lastOrNull { it.name == key && it.fileName == null }?.text else call.str(key)
    /** The files of a message: at most 10, none over 15 MB; null when they are fine. */
    fun refuseFiles(files: List<MessagePart>): Reply? = when {
        files.size > 10 -> error(422, "Between 1 and 10 files can be attached")
        files.any { it.bytes.size > MAX_FILE_BYTES } -> error(413, "A file is larger than 15 MB")
        else -> null
    }
    fun attachmentJson(id: Int, f: MessagePart, index: Int) = buildJsonObject {
        put("id", id); put("file_name", f.fileName?.ifBlank { null } ?: "file-$index"); put("content_type", f.contentType); put("size", f.bytes.size)
    }

    // JSON {body, reply_to_id?}, or multipart: body, reply_to_id and a `files` part per file. The
    // files are the group's shared files (its Media page, downloaded from /api/groups/{g}/attachments/{id}).
    route("POST", "/api/groups/{id}/messages") { call ->
        authed(call) { me ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            if (me.id !in g.members) return@authed forbidden("Not a member of this group", "group.write")
            val parts = messageParts(call)
            val files = parts.orEmpty().filter { it.name == "files" && it.fileName != null }
            val body = field(call, parts, "body")?.trim().orEmpty()
            if (body.isEmpty() && files.isEmpty()) return@authed error(422, "Message is empty")
            refuseFiles(files)?.let { return@authed it }
            val replyTo = field(call, parts, "reply_to_id")?.toIntOrNull()
            if (replyTo != null && g.messages.none { it["id"]?.jsonPrimitive?.intOrNull == replyTo }) return@authed error(404, "The message replied to is not in this group")
            val attachments = files.mapIndexed { i, f ->
                val row = groupPages.share(g, me, f.fileName?.ifBlank { null } ?: "file-$i", f.contentType, f.bytes)
                attachmentJson(row.id, f, i)
            }
            val posted = store.post(g, me, body)
            val message = JsonObject(posted + buildJsonObject {
                if (replyTo != null) put("reply_to_id", replyTo)
                put("attachments", JsonArray(attachments))
            })
            g.messages[g.messages.indexOf(posted)] = message
            Reply(201, message)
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
    // The directory: every approved member, live while their last heartbeat (POST /api/presence) is
    // recent, with the e-mail and phone each member chose to show (Me); a member sharing a group with
    // the caller carries the group their DMs go through.
    route("GET", "/api/members") { call ->
        authed(call) { me ->
            Reply(200, buildJsonArray {
                people.values.filter { it.approved }.sortedBy { it.displayName.lowercase() }.forEach { p ->
                    val shared = if (p.id == me.id) null
                    else store.groups.values.sortedBy { it.id }.firstOrNull { me.id in it.members && p.id in it.members }
                    val pr = profiles.of(p)
                    val shown = listOfNotNull(p.email.takeIf { pr.showEmail }?.let { "email" to JsonPrimitive(it) }, pr.phone?.takeIf { pr.showPhone }?.let { "phone" to JsonPrimitive(it) })
                    add(JsonObject(memberJson(p, me, shared) + mapOf("live" to JsonPrimitive(live(p.id))) + shown))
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
            val parts = messageParts(call)
            val to = field(call, parts, "recipient_id")?.toIntOrNull()?.let { people[it] } ?: return@authed error(404, "Member not found")
            if (me.id !in g.members || to.id !in g.members) return@authed forbidden("Both people must be in the group", "group.write")
            if (youthClosed(me, to)) return@authed forbidden("Direct messages between youth and adults are closed", "safety:youth_dm")
            val files = parts.orEmpty().filter { it.name == "files" && it.fileName != null }
            val body = field(call, parts, "body")?.trim().orEmpty()
            if (body.isEmpty() && files.isEmpty()) return@authed error(422, "Message is empty")
            refuseFiles(files)?.let { return@authed it }
            val replyTo = field(call, parts, "reply_to_id")?.toIntOrNull()
            val between = setOf(me.id, to.id)
            if (replyTo != null && g.direct.none { m ->
                    m["id"]?.jsonPrimitive?.intOrNull == replyTo && setOf(m["sender_id"]!!.jsonPrimitive.intOrNull, m["recipient_id"]!!.jsonPrimitive.intOrNull) == between
                }) return@authed error(404, "The message replied to is not in this conversation")
            val message = buildJsonObject {
                put("id", store.nextId()); put("group_id", g.id); put("sender_id", me.id); put("recipient_id", to.id)
                put("body", body); put("created_at", java.time.Instant.now().toString())
                if (replyTo != null) put("reply_to_id", replyTo)
                // The files stay with the conversation (not the group's shared files): name, type and size.
                put("attachments", JsonArray(files.mapIndexed { i, f -> attachmentJson(store.nextId(), f, i) }))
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

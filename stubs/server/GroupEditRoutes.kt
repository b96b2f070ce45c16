// Stand-in for the church server (not the real one): an admin's edits of a group (rename, summary,
// open or private, picture), its deletion and its members, on the shell's group store.
package stubs.server

import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive

/** The file parts of a multipart/form-data body: name -> (content type, bytes). */
internal fun fileParts(call: Call): Map<String, Pair<String, ByteArray>> {
    val type = call.headers["content-type"].orEmpty()
    if (!type.startsWith("multipart/")) return emptyMap()
    val boundary = type.substringAfter("boundary=").substringBefore(';').trim('"')
    val raw = String(call.bytes, Charsets.ISO_8859_1)
    return raw.split("--$boundary").drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        // Names come quoted or bare (name=image); "filename=" is not a name.
        val name = Regex("(?<![a-z])name=\"?([^\";\r\n]*)\"?").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val partType = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(head)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
        name to (partType to chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }.toMap()
}

internal fun ChurchServer.groupEditRoutes(store: ShellStore) {
    fun group(call: Call): ShellGroup? = call.groups[0].toIntOrNull()?.let { store.groups[it] }
    /** Runs [block] for an admin on an existing group; 403 with X-Permission for others, 404 for no group. */
    fun managed(call: Call, block: (Person, ShellGroup) -> Reply): Reply = authed(call) { me ->
        if (!me.isAdmin) return@authed Reply(403, detail("Admin access is required"), mapOf("X-Permission" to "groups.manage"))
        val g = group(call) ?: return@authed error(404, "Group not found")
        block(me, g)
    }

    route("PATCH", "/api/admin/groups/{id}") { call ->
        managed(call) { me, g ->
            val name = call.str("name")?.trim() ?: g.name
            if (name.isEmpty()) return@managed error(422, "A name is required")
            if (store.groups.values.any { it !== g && it.name.equals(name, ignoreCase = true) }) return@managed error(409, "A group with that name already exists")
            g.name = name
            call.str("summary")?.let { g.summary = it.trim() }
            // A left-out is_public keeps the group as it was.
            call.json["is_public"]?.jsonPrimitive?.booleanOrNull?.let { g.isPublic = it }
            Reply(200, g.toJson(me))
        }
    }
    route("PUT", "/api/admin/groups/{id}/avatar") { call ->
        managed(call) { me, g ->
            val (type, bytes) = fileParts(call)["image"] ?: return@managed error(422, "An image is required")
            if (!type.startsWith("image/")) return@managed error(415, "That file is not an image")
            if (bytes.size > MAX_AVATAR) return@managed error(413, "That file is too large")
            g.avatar = bytes
            g.avatarVersion++
            Reply(200, g.toJson(me))
        }
    }
    route("GET", "/api/groups/{id}/avatar") { call ->
        authed(call) { _ ->
            val g = group(call) ?: return@authed error(404, "Group not found")
            val bytes = g.avatar ?: return@authed error(404, "This group has no picture")
            Reply(200, raw = bytes, rawType = "image/jpeg")
        }
    }
    route("DELETE", "/api/admin/groups/{id}") { call ->
        managed(call) { _, g ->
            store.groups.remove(g.id)
            Reply(204)
        }
    }
    route("PUT", "/api/admin/groups/{id}/members") { call ->
        managed(call) { _, g ->
            val member = call.str("member_id")?.toIntOrNull()?.let { people[it] } ?: return@managed error(404, "Member not found")
            if (!g.members.add(member.id)) return@managed error(409, "Already a member of this group")
            Reply(204)
        }
    }
    route("DELETE", "/api/admin/groups/{id}/members/{user}") { call ->
        managed(call) { _, g ->
            val id = call.groups[1].toIntOrNull() ?: return@managed error(404, "Member not found")
            if (!g.members.remove(id)) return@managed error(404, "Not a member of this group")
            Reply(204)
        }
    }
}

/** The largest group picture the server keeps (bytes). */
private const val MAX_AVATAR = 5 * 1024 * 1024

// Stand-in for the church server (not the real one): a Home card's picture (job 143), set by the
// Home page's managers, read by everyone signed in; kept in memory beside the shell's Home cards.
package stubs.server

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The file part named [name] of a multipart/form-data body: (content type, bytes), or null. */
private fun filePart(call: Call, name: String): Pair<String, ByteArray>? {
    val type = call.headers["content-type"].orEmpty()
    if (!type.startsWith("multipart/")) return null
    val boundary = type.substringAfter("boundary=").substringBefore(';').trim('"')
    return String(call.bytes, Charsets.ISO_8859_1).split("--$boundary").drop(1).filter { !it.startsWith("--") }.firstNotNullOfOrNull { chunk ->
        val head = chunk.substringBefore("\r\n\r\n")
        val partName = Regex("(?<![a-z])name=\"?([^\";\r\n]*)\"?").find(head)?.groupValues?.get(1)
        if (partName != name) return@firstNotNullOfOrNull null
        val partType = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(head)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
        partType to chunk.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
    }
}

internal fun ChurchServer.homeCardRoutes(shell: ShellStore) {
    /** Each card's picture by card key; its version is the shell card's imageVersion. */
    val images = ConcurrentHashMap<String, ByteArray>()
    fun homeManager(call: Call, block: () -> Reply) = authed(call) { me ->
        if (!me.isAdmin) Reply(403, detail("Only the Home page's managers can change it"), mapOf("X-Permission" to "home:manage")) else block()
    }
    route("PUT", "/api/home-cards/{id}/image") { call ->
        homeManager(call) {
            val (type, bytes) = filePart(call, "image") ?: return@homeManager error(422, "An image is required")
            if (!type.startsWith("image/")) return@homeManager error(415, "That file is not an image")
            if (bytes.isEmpty()) return@homeManager error(422, "The image is empty")
            val card = shell.homeCards.getOrPut(call.groups[0]) { HomeCard() }
            images[call.groups[0]] = bytes
            card.imageVersion++
            Reply(200, buildJsonObject { put("version", card.imageVersion) })
        }
    }
    route("DELETE", "/api/home-cards/{id}/image") { call ->
        homeManager(call) {
            images.remove(call.groups[0]) ?: return@homeManager error(404, "This card has no picture")
            shell.homeCards[call.groups[0]]?.imageVersion = 0
            Reply(204)
        }
    }
    route("GET", "/api/home-cards/{id}/image") { call ->
        authed(call) { _ ->
            val bytes = images[call.groups[0]] ?: return@authed error(404, "This card has no picture")
            Reply(200, raw = bytes, rawType = "image/jpeg")
        }
    }
}

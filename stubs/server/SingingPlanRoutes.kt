// Stand-in for the church server (not the real one): the singing plan and the order of service
// (api.md PS1-PS9) and the confirmed announcement times (E4), kept in memory.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.time.LocalDate
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/** A file of a plan entry. */
class StoredPlanFile(val id: Int, val name: String, val type: String, val bytes: ByteArray)

/** One psalm or hymn of the singing plan for a service date. */
class StoredPlanEntry(
    val id: Int,
    var scheduledFor: String,
    var planType: String,
    var category: String,
    var itemId: String,
    var russianTitle: String,
    var englishTitle: String,
    var tag: String,
    var notes: String,
) {
    val files = ConcurrentHashMap<Int, StoredPlanFile>()
}

/** The singing plan, the published service dates and the confirmed announcement times. */
class SingingPlanStore {
    val entries = ConcurrentHashMap<Int, StoredPlanEntry>()
    val published: MutableSet<String> = ConcurrentHashMap.newKeySet()
    val confirmedTimes: MutableSet<Int> = ConcurrentHashMap.newKeySet()
    val ids = AtomicInteger(0)
}

private val planStores = WeakHashMap<ChurchServer, SingingPlanStore>()

/** This server's singing plan. */
val ChurchServer.singingPlan: SingingPlanStore
    get() = synchronized(planStores) { planStores.getOrPut(this) { SingingPlanStore() } }

/** The service's parts in their order; other tags come last. */
private val TAGS = listOf("opening", "praise", "worship", "offering", "closing")

private fun tagOrder(tag: String) = TAGS.indexOf(tag).let { if (it < 0) TAGS.size else it }

private fun entryJson(e: StoredPlanEntry): JsonObject = buildJsonObject {
    put("id", e.id); put("scheduled_for", e.scheduledFor); put("plan_type", e.planType)
    put("category", e.category); put("item_id", e.itemId)
    put("russian_title", e.russianTitle); put("english_title", e.englishTitle)
    put("tag", e.tag); put("tag_order", tagOrder(e.tag)); put("notes", e.notes)
    put("attachments", buildJsonArray { e.files.values.sortedBy { it.id }.forEach { add(fileJson(it)) } })
}

private fun fileJson(f: StoredPlanFile) = buildJsonObject {
    put("id", f.id); put("file_name", f.name); put("content_type", f.type); put("size", f.bytes.size)
}

private fun sorted(list: Collection<StoredPlanEntry>) = list.sortedWith(compareBy({ it.scheduledFor }, { tagOrder(it.tag) }, { it.id }))

/** The `files` parts of a multipart body: (file name, content type, bytes), in order. */
private fun planFileParts(call: Call): List<Triple<String?, String, ByteArray>> {
    val boundary = call.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"')?.takeIf { it.isNotEmpty() }
        ?: return emptyList()
    val text = String(call.bytes, Charsets.ISO_8859_1)
    return text.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        if (Regex("(?<![a-z])name=\"?([^\";\r\n]*)").find(head)?.groupValues?.get(1) != "files") return@mapNotNull null
        val name = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        val type = Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1) ?: "application/octet-stream"
        Triple(name, type, part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1))
    }
}

/** The singing plan's writes are the administrators'. */
private fun ChurchServer.planAdmin(call: Call, block: (Person) -> Reply): Reply = authed(call) { me ->
    if (!me.isAdmin) Reply(403, detail("Administrator access is required"), mapOf("X-Permission" to "psalms:manage")) else block(me)
}

private fun isDate(s: String) = runCatching { LocalDate.parse(s) }.isSuccess

/** Adds the entries of -Dstart.psalms (`date:title:tag[:file]`, `|` between them), as an administrator would. */
private fun SingingPlanStore.addFromStart(spec: String) = spec.split('|').filter { it.isNotBlank() }.forEach { item ->
    val (date, title, tag) = (item.split(':') + listOf("", "", "")).take(3)
    val e = StoredPlanEntry(ids.incrementAndGet(), date, "congregation", "", "", title, title, tag, "")
    entries[e.id] = e
    item.split(':').getOrNull(3)?.let { java.io.File(it) }?.takeIf { it.isFile }?.let { f ->
        StoredPlanFile(ids.incrementAndGet(), f.name, java.net.URLConnection.guessContentTypeFromName(f.name) ?: "application/octet-stream", f.readBytes())
            .also { e.files[it.id] = it }
    }
}

internal fun ChurchServer.singingPlanRoutes() {
    val store = singingPlan
    System.getProperty("start.psalms")?.let { store.addFromStart(it) }
    route("GET", "/api/announcements/confirmed-times") { call ->
        authed(call) { Reply(200, buildJsonObject { put("ids", buildJsonArray { store.confirmedTimes.sorted().forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }) }) }
    }
    // The plan of one date, or the plan from today on (the next services).
    route("GET", "/api/psalms/singing-plan") { call ->
        authed(call) {
            val date = call.query["scheduled_for"]
            if (date != null && !isDate(date)) return@authed error(422, "scheduled_for must be a date")
            val today = LocalDate.now().toString()
            val list = store.entries.values.filter { if (date != null) it.scheduledFor == date else it.scheduledFor >= today }
            Reply(200, buildJsonArray { sorted(list).forEach { add(entryJson(it)) } })
        }
    }
    route("GET", "/api/psalms/singing-plan/{plan}/attachments/{file}") { call ->
        authed(call) {
            val f = call.groups[0].toIntOrNull()?.let { store.entries[it] }?.files?.get(call.groups[1].toIntOrNull() ?: -1)
                ?: return@authed error(404, "No such attachment")
            Reply(200, raw = f.bytes, rawType = f.type)
        }
    }
    // Adds an entry, or edits the entry named by "id", else the same psalm (item and titles) for the same singers
    // on that date: the app edits an entry's note or part by saving it again with its other fields.
    route("POST", "/api/admin/psalms/singing-plan") { call ->
        planAdmin(call) {
            val date = call.str("scheduled_for").orEmpty().take(10)
            if (!isDate(date)) return@planAdmin error(422, "scheduled_for must be a date")
            val title = call.str("russian_title")?.trim().orEmpty()
            if (title.isEmpty() || title.length > 500) return@planAdmin error(422, "russian_title must be 1 to 500 characters")
            val english = call.str("english_title")?.trim().orEmpty()
            val notes = call.str("notes")?.trim().orEmpty()
            if (english.length > 500 || notes.length > 2000) return@planAdmin error(422, "Text too long")
            val tag = call.str("tag").orEmpty()
            if (tag.isNotEmpty() && tag !in TAGS) return@planAdmin error(422, "Unknown tag")
            val id = call.str("id")?.toIntOrNull()
            val planType = call.str("plan_type") ?: "congregation"
            val same = store.entries.values.firstOrNull {
                it.scheduledFor == date && it.planType == planType && it.itemId == call.str("item_id").orEmpty() && it.russianTitle == title
            }
            val e = if (id != null) store.entries[id] ?: return@planAdmin error(404, "No such entry")
            else same ?: StoredPlanEntry(store.ids.incrementAndGet(), date, "", "", "", "", "", "", "").also { store.entries[it.id] = it }
            e.scheduledFor = date; e.planType = planType
            e.category = call.str("category").orEmpty(); e.itemId = call.str("item_id").orEmpty()
            e.russianTitle = title; e.englishTitle = english; e.tag = tag; e.notes = notes
            Reply(200, entryJson(e))
        }
    }
    route("DELETE", "/api/admin/psalms/singing-plan/{entry}") { call ->
        planAdmin(call) {
            call.groups[0].toIntOrNull()?.let { store.entries.remove(it) } ?: return@planAdmin error(404, "The entry is already out of the plan")
            Reply(204)
        }
    }
    route("POST", "/api/admin/psalms/singing-plan/{entry}/attachments") { call ->
        planAdmin(call) {
            val e = call.groups[0].toIntOrNull()?.let { store.entries[it] } ?: return@planAdmin error(404, "No such entry")
            val parts = planFileParts(call)
            if (parts.size !in 1..10) return@planAdmin error(422, "Send between 1 and 10 files")
            if (parts.any { it.third.size > 15 * 1024 * 1024 }) return@planAdmin error(413, "A file is larger than 15 MB")
            val added = parts.mapIndexed { i, (name, type, bytes) ->
                StoredPlanFile(store.ids.incrementAndGet(), name ?: "file-$i", type, bytes).also { e.files[it.id] = it }
            }
            Reply(200, buildJsonArray { added.forEach { add(fileJson(it)) } })
        }
    }
    route("DELETE", "/api/admin/psalms/singing-plan/{entry}/attachments/{file}") { call ->
        planAdmin(call) {
            val e = call.groups[0].toIntOrNull()?.let { store.entries[it] } ?: return@planAdmin error(404, "No such entry")
            e.files.remove(call.groups[1].toIntOrNull() ?: -1) ?: return@planAdmin error(404, "No such attachment")
            Reply(204)
        }
    }
    // Members see the order of service of the published dates only.
    route("GET", "/api/psalms/order-of-service") { call ->
        authed(call) {
            val byDate = store.entries.values.filter { it.scheduledFor in store.published }.groupBy { it.scheduledFor }
            Reply(200, buildJsonArray {
                byDate.keys.sorted().forEach { d ->
                    add(buildJsonObject { put("scheduled_for", d); put("entries", buildJsonArray { sorted(byDate.getValue(d)).forEach { add(entryJson(it)) } }) })
                }
            })
        }
    }
    route("GET", "/api/admin/psalms/order-of-service/{date}") { call ->
        planAdmin(call) {
            val date = call.groups[0]
            if (!isDate(date)) return@planAdmin error(422, "Not a date")
            Reply(200, buildJsonObject { put("published", date in store.published) })
        }
    }
    route("POST", "/api/admin/psalms/order-of-service/{date}") { call ->
        planAdmin(call) {
            val date = call.groups[0]
            if (!isDate(date)) return@planAdmin error(422, "Not a date")
            val published = runCatching { call.str("published")!!.toBooleanStrict() }.getOrNull()
                ?: return@planAdmin error(422, "published must be true or false")
            if (published) store.published.add(date) else store.published.remove(date)
            Reply(200, buildJsonObject { put("published", published) })
        }
    }
}

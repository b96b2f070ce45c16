// Stand-in for the church server (not the real one): a group's pages beside its chat (prayers, events, polls, shared files,
// birthdays) and their unseen badges, kept in the server's memory on the groups of the shell's store.
package stubs.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

class GroupPrayerRow(val id: Int, val groupId: Int, val authorId: Int, val text: String, val createdAt: String) {
    var answered = false
    val amens: MutableSet<Int> = ConcurrentHashMap.newKeySet()
}

class GroupEventRow(
    val id: Int, val groupId: Int, val authorId: Int, val title: String, val detail: String, val location: String,
    val startsAt: String, val createdAt: String, val announcementId: Int?,
) {
    /** Person id -> "going" | "maybe" | "declined". */
    val responses = ConcurrentHashMap<Int, String>()
}

class GroupPollRow(val id: Int, val groupId: Int, val authorId: Int, val question: String, val options: List<String>, val createdAt: String) {
    var isOpen = true
    /** Person id -> chosen option index. */
    val votes = ConcurrentHashMap<Int, Int>()
}

/** A file shared in a group (a chat attachment): its bytes are served at /api/groups/{g}/attachments/{id}. */
class GroupFileRow(val id: Int, val groupId: Int, val authorId: Int, val fileName: String, val contentType: String, val bytes: ByteArray, val createdAt: String)

/** The group pages' store. */
class GroupPagesStore {
    private val ids = AtomicInteger(0)
    val prayers = ConcurrentHashMap<Int, GroupPrayerRow>()
    val events = ConcurrentHashMap<Int, GroupEventRow>()
    val polls = ConcurrentHashMap<Int, GroupPollRow>()
    val files = ConcurrentHashMap<Int, GroupFileRow>()

    fun nextId(): Int = ids.incrementAndGet()

    /** A file [author] shared in [group] (the chat's attachments; the app's file upload is not in the build, so tests and the start command add them). */
    fun share(group: ShellGroup, author: Person, fileName: String, contentType: String, bytes: ByteArray): GroupFileRow =
        GroupFileRow(nextId(), group.id, author.id, fileName, contentType, bytes, stamp()).also { files[it.id] = it }
}

private fun stamp(): String = Instant.now().truncatedTo(ChronoUnit.MILLIS).toString()

internal fun ChurchServer.groupPagesRoutes(store: GroupPagesStore, shell: ShellStore, events: EventsStore, forms: FormsStore, profiles: MeStore) {
    fun forbidden(text: String, permission: String) = Reply(403, detail(text), mapOf("X-Permission" to permission))
    fun name(id: Int) = people[id]?.displayName.orEmpty()

    /** The group of the call's first path part, for a member (or an admin, who may read every group). */
    fun reader(call: Call, block: (Person, ShellGroup) -> Reply): Reply = authed(call) { me ->
        val g = call.groups[0].toIntOrNull()?.let { shell.groups[it] } ?: return@authed error(404, "Group not found")
        if (me.id !in g.members && !me.isAdmin) return@authed forbidden("Not a member of this group", "group.read")
        block(me, g)
    }
    fun writer(call: Call, block: (Person, ShellGroup) -> Reply): Reply = authed(call) { me ->
        val g = call.groups[0].toIntOrNull()?.let { shell.groups[it] } ?: return@authed error(404, "Group not found")
        if (me.id !in g.members) return@authed forbidden("Not a member of this group", "group.write")
        block(me, g)
    }
    /** Whether [me] may change what [authorId] posted: the author, or an admin. */
    fun owns(me: Person, authorId: Int) = me.id == authorId || me.isAdmin

    fun prayerJson(p: GroupPrayerRow, me: Person): JsonObject = buildJsonObject {
        put("id", p.id); put("group_id", p.groupId); put("author", name(p.authorId)); put("member_id", p.authorId.toString())
        put("text", p.text); put("answered", p.answered); put("amen_count", p.amens.size); put("i_pray", me.id in p.amens)
        put("created_at", p.createdAt)
    }
    fun eventJson(e: GroupEventRow, me: Person): JsonObject = buildJsonObject {
        put("id", e.id); put("group_id", e.groupId); put("title", e.title); put("detail", e.detail); put("location", e.location)
        put("starts_at", e.startsAt); put("my_response", e.responses[me.id].orEmpty())
        for (answer in listOf("going", "maybe", "declined")) {
            putJsonArray(answer) { e.responses.filterValues { it == answer }.keys.sorted().forEach { add(kotlinx.serialization.json.JsonPrimitive(name(it))) } }
        }
    }
    fun pollJson(p: GroupPollRow, me: Person): JsonObject = buildJsonObject {
        put("id", p.id); put("group_id", p.groupId); put("question", p.question)
        putJsonArray("options") { p.options.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } }
        putJsonArray("counts") { p.options.indices.forEach { i -> add(kotlinx.serialization.json.JsonPrimitive(p.votes.values.count { it == i })) } }
        put("total_votes", p.votes.size); p.votes[me.id]?.let { put("my_vote", it) }; put("is_open", p.isOpen)
        put("author", name(p.authorId)); put("created_by", p.authorId.toString()); put("created_at", p.createdAt)
    }

    // ---- Prayers ----
    route("GET", "/api/groups/{id}/prayers") { call ->
        reader(call) { me, g -> Reply(200, buildJsonArray { store.prayers.values.filter { it.groupId == g.id }.sortedByDescending { it.id }.forEach { add(prayerJson(it, me)) } }) }
    }
    route("POST", "/api/groups/{id}/prayers") { call ->
        writer(call) { me, g ->
            val text = call.str("text")?.trim().orEmpty()
            if (text.isEmpty()) return@writer error(422, "The request is empty")
            val p = GroupPrayerRow(store.nextId(), g.id, me.id, text, stamp()).also { store.prayers[it.id] = it }
            Reply(201, prayerJson(p, me))
        }
    }
    fun prayer(call: Call, block: (Person, GroupPrayerRow) -> Reply): Reply = authed(call) { me ->
        val p = call.groups[0].toIntOrNull()?.let { store.prayers[it] } ?: return@authed error(404, "Prayer not found")
        if (me.id !in (shell.groups[p.groupId]?.members ?: emptySet<Int>()) && !me.isAdmin) return@authed forbidden("Not a member of this group", "group.read")
        block(me, p)
    }
    route("POST", "/api/prayers/{id}/amen") { call ->
        prayer(call) { me, p -> if (!p.amens.remove(me.id)) p.amens += me.id; Reply(200, prayerJson(p, me)) }
    }
    route("PUT", "/api/prayers/{id}/answered") { call ->
        prayer(call) { me, p ->
            if (!owns(me, p.authorId)) return@prayer forbidden("Only the author can mark it answered", "group.manage")
            p.answered = !p.answered
            Reply(200, prayerJson(p, me))
        }
    }
    route("DELETE", "/api/prayers/{id}") { call ->
        prayer(call) { me, p ->
            if (!owns(me, p.authorId)) return@prayer forbidden("Only the author can delete it", "group.manage")
            store.prayers.remove(p.id)
            Reply(204)
        }
    }

    // ---- Events ----
    route("GET", "/api/groups/{id}/events") { call ->
        reader(call) { me, g -> Reply(200, buildJsonArray { store.events.values.filter { it.groupId == g.id }.sortedBy { it.startsAt }.forEach { add(eventJson(it, me)) } }) }
    }
    route("POST", "/api/groups/{id}/events") { call ->
        writer(call) { me, g ->
            val title = call.str("title")?.trim().orEmpty()
            if (title.isEmpty()) return@writer error(422, "A title is required")
            val startsAt = call.str("starts_at")?.trim().orEmpty()
            if (runCatching { Instant.parse(startsAt) }.isFailure) return@writer error(422, "starts_at must be a UTC time")
            val detail = call.str("detail").orEmpty(); val location = call.str("location").orEmpty()
            // Announced: the whole church sees it among its events; the answers stay in the group.
            val announced = if (call.json["announce"]?.jsonPrimitive?.booleanOrNull == true) {
                StoredEvent(events.ids.incrementAndGet(), me.id, title, detail, location, startsAt, "none").also { events.events[it.id] = it }.id
            } else null
            val e = GroupEventRow(store.nextId(), g.id, me.id, title, detail, location, startsAt, stamp(), announced).also { store.events[it.id] = it }
            Reply(201, eventJson(e, me))
        }
    }
    route("POST", "/api/events/{id}/rsvp") { call ->
        authed(call) { me ->
            val e = call.groups[0].toIntOrNull()?.let { store.events[it] } ?: return@authed error(404, "Event not found")
            if (me.id !in (shell.groups[e.groupId]?.members ?: emptySet<Int>())) return@authed forbidden("Not a member of this group", "group.write")
            val answer = call.str("response").orEmpty()
            if (answer !in listOf("going", "maybe", "declined")) return@authed error(422, "response must be going, maybe or declined")
            e.responses[me.id] = answer
            Reply(200, eventJson(e, me))
        }
    }
    route("DELETE", "/api/events/{id}") { call ->
        authed(call) { me ->
            val e = call.groups[0].toIntOrNull()?.let { store.events[it] } ?: return@authed error(404, "Event not found")
            if (!owns(me, e.authorId)) return@authed forbidden("Only the organiser can delete the event", "group.manage")
            store.events.remove(e.id)
            e.announcementId?.let { events.events.remove(it) }
            Reply(204)
        }
    }

    // ---- Polls ----
    route("GET", "/api/groups/{id}/polls") { call ->
        reader(call) { me, g -> Reply(200, buildJsonArray { store.polls.values.filter { it.groupId == g.id }.sortedByDescending { it.id }.forEach { add(pollJson(it, me)) } }) }
    }
    route("POST", "/api/groups/{id}/polls") { call ->
        writer(call) { me, g ->
            val question = call.str("question")?.trim().orEmpty()
            val options = runCatching { call.json["options"]!!.jsonArray.map { it.jsonPrimitive.content.trim() } }.getOrDefault(emptyList()).filter { it.isNotEmpty() }
            if (question.isEmpty() || options.size < 2) return@writer error(422, "A question and at least two options are required")
            val p = GroupPollRow(store.nextId(), g.id, me.id, question, options, stamp()).also { store.polls[it.id] = it }
            Reply(201, pollJson(p, me))
        }
    }
    route("POST", "/api/polls/{id}/vote") { call ->
        authed(call) { me ->
            val p = call.groups[0].toIntOrNull()?.let { store.polls[it] } ?: return@authed error(404, "Poll not found")
            if (me.id !in (shell.groups[p.groupId]?.members ?: emptySet<Int>())) return@authed forbidden("Not a member of this group", "group.write")
            if (!p.isOpen) return@authed error(409, "The poll is closed")
            val index = call.json["option_index"]?.jsonPrimitive?.intOrNull
            if (index == null || index !in p.options.indices) return@authed error(422, "No such option")
            p.votes[me.id] = index
            Reply(200, pollJson(p, me))
        }
    }
    route("DELETE", "/api/polls/{id}") { call ->
        authed(call) { me ->
            val p = call.groups[0].toIntOrNull()?.let { store.polls[it] } ?: return@authed error(404, "Poll not found")
            if (!owns(me, p.authorId)) return@authed forbidden("Only the author can delete the poll", "group.manage")
            store.polls.remove(p.id)
            Reply(204)
        }
    }

    // ---- Shared files ----
    route("GET", "/api/groups/{id}/media") { call ->
        reader(call) { _, g ->
            Reply(200, buildJsonArray {
                store.files.values.filter { it.groupId == g.id }.sortedByDescending { it.id }.forEach { f ->
                    add(buildJsonObject {
                        put("id", f.id); put("file_name", f.fileName); put("content_type", f.contentType); put("size", f.bytes.size)
                        put("author", name(f.authorId)); put("created_at", f.createdAt)
                    })
                }
            })
        }
    }
    route("GET", "/api/groups/{id}/attachments/{file}") { call ->
        reader(call) { _, g ->
            val f = call.groups[1].toIntOrNull()?.let { store.files[it] }?.takeIf { it.groupId == g.id } ?: return@reader error(404, "File not found")
            Reply(200, raw = f.bytes, rawType = f.contentType.ifBlank { "application/octet-stream" })
        }
    }

    // ---- Birthdays: the members who shared theirs (MMDD) ----
    route("GET", "/api/groups/{id}/birthdays") { call ->
        reader(call) { _, g ->
            Reply(200, buildJsonArray {
                g.members.sorted().mapNotNull { people[it] }.map { it.id to profiles.of(it).birthday }.filter { it.second.isNotEmpty() }.forEach { (id, day) ->
                    add(buildJsonObject { put("user_id", id); put("birthday", day) })
                }
            })
        }
    }

    // ---- Badges: what others added to each page since the caller last saw it ----
    route("GET", "/api/groups/{id}/badges") { call ->
        reader(call) { me, g ->
            fun since(page: String): Instant = runCatching { Instant.parse(call.query[page]) }.getOrDefault(Instant.EPOCH)
            fun newer(createdAt: String, page: String) = runCatching { Instant.parse(createdAt).truncatedTo(ChronoUnit.SECONDS) > since(page) }.getOrDefault(false)
            Reply(200, buildJsonObject {
                put("events", store.events.values.count { it.groupId == g.id && it.authorId != me.id && newer(it.createdAt, "events") })
                put("forms", forms.forms.values.count { it.groupId == g.id && !it.isTemplate && newer(it.createdAt, "forms") })
                put("media", store.files.values.count { it.groupId == g.id && it.authorId != me.id && newer(it.createdAt, "media") })
                put("polls", store.polls.values.count { it.groupId == g.id && it.authorId != me.id && newer(it.createdAt, "polls") })
                put("prayers", store.prayers.values.count { it.groupId == g.id && it.authorId != me.id && newer(it.createdAt, "prayers") })
            })
        }
    }
}

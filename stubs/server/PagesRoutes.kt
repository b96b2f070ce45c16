// Stand-in for the church server (not the real one): the page model (who sees, posts, comments,
// manages each page), its presets with dry runs, page settings, and the permission audit with undo.
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/** Who a rule reaches: everyone, or the listed roles, people and groups. */
data class Aud(val everyone: Boolean = false, val roles: Set<Int> = emptySet(), val users: Set<Int> = emptySet(), val groups: Set<Int> = emptySet()) {
    val nobody get() = !everyone && roles.isEmpty() && users.isEmpty() && groups.isEmpty()

    companion object {
        val EVERYONE = Aud(everyone = true)
        fun of(o: JsonObject?): Aud = if (o == null) Aud() else Aud(
            o["everyone"]?.jsonPrimitive?.boolean == true,
            o["roles"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty().toSet(),
            o["users"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty().toSet(),
            o["groups"]?.jsonArray?.map { it.jsonPrimitive.int }.orEmpty().toSet(),
        )
    }
}

/** One placement of a page: a Home door ("home") or a Church Life tab ("together"). */
data class Placement(val key: String, val where: String, var titleRu: String = "", var titleEn: String = "", var blurbRu: String = "",
                     var blurbEn: String = "", var hidden: Boolean = false, var position: Int = 1000)

/** A page with its preset, per-capability rules and managers. */
class ServerPage(val key: String, var nameRu: String, var nameEn: String, val youth: Boolean = false) {
    var preset = "open"
    val rules = ConcurrentHashMap<String, Aud>()
    var managers = Aud()
    val placements = CopyOnWriteArrayList<Placement>()

    fun snapshot() = Snapshot(preset, HashMap(rules), managers, nameRu, nameEn, placements.map { it.copy() })
    fun restore(s: Snapshot) {
        preset = s.preset; rules.clear(); rules.putAll(s.rules); managers = s.managers; nameRu = s.nameRu; nameEn = s.nameEn
        placements.clear(); placements.addAll(s.placements.map { it.copy() })
    }
}

class Snapshot(val preset: String, val rules: Map<String, Aud>, val managers: Aud, val nameRu: String, val nameEn: String, val placements: List<Placement>)

/** One audit row: what changed on which page, and the page as it was before (for undo). */
class Audit(val id: Int, val at: String, val actor: Person, val action: String, val page: String, val en: String, val ru: String, val before: Snapshot) {
    var undoneBy: Int? = null
}

/** A head admin's read-only look at the app as a person or a role. */
class ViewAsSess(val id: String, val viewer: Int, val as_: Person, val asRole: String?) { @Volatile var ended = false }

/** The roles a head admin can look as: key, English and Russian name. */
val AS_ROLES = listOf(Triple("new_member", "New member", "Новый участник"), Triple("guest", "Guest", "Гость"))

class PagesStore {
    /** Off: GET /api/me/pages is 404 (an older server) and the app keeps its legacy rules. */
    @Volatile var model = false
    val pages = ConcurrentHashMap<String, ServerPage>()
    val audit = CopyOnWriteArrayList<Audit>()
    val ids = AtomicInteger()
    /** "View as" sessions by id; an ended one answers 403 view_as:head_admin_only. */
    val viewAs = ConcurrentHashMap<String, ViewAsSess>()
    /** The Home page's layout style and sort, as PUT /api/home-cards/layout set them. */
    @Volatile var homeStyle = "fan"
    @Volatile var homeSort = "standard"

    init {
        fun page(key: String, ru: String, en: String, youth: Boolean = false, vararg places: Placement) =
            ServerPage(key, ru, en, youth).also { p -> p.placements.addAll(places); pages[key] = p }
        // The Home doors of the app's feed cards, in their standard order, and the Church Life tabs.
        page("together", "Жизнь церкви", "Church Life", false, Placement("together", "home", position = 0))
        page("posts", "Посты", "Posts", false, Placement("together.posts", "together", position = 0))
        page("events", "События", "Events", false, Placement("events", "home", position = 1), Placement("together.events", "together", position = 1))
        page("prayer", "Молитва", "Prayer", false, Placement("together.prayer", "together", position = 2), Placement("prayer", "home", position = 7))
        page("sermons", "Проповеди", "Sermons", false, Placement("sermons", "home", position = 2), Placement("together.sermons", "together", position = 3))
        page("forms", "Формы", "Forms", false, Placement("together.forms", "together", position = 4), Placement("forms", "home", position = 9))
        page("serving", "Служение", "Serving", false, Placement("serving", "home", position = 3))
        page("giving", "Пожертвования", "Giving", false, Placement("giving", "home", position = 4))
        page("youthLife", "Жизнь молодёжи (старая)", "Old Youth Life", true, Placement("youthLife", "home", position = 5))
        page("youthFeed", "Жизнь молодёжи", "Youth Life", true, Placement("youthFeed", "home", position = 6))
        page("groups", "Группы", "Groups")
        page("psalms", "Псалмы", "Psalms")
        page("help", "Помощь", "Help", false, Placement("help", "home", position = 10))
        page("home", "Главная", "Home")
        page("members", "Участники", "Members", false, Placement("members", "home", position = 8))
        page("liveActivity", "Прямой эфир", "Live activity")
        // Sections open to everyone that only managers post to, and the admin-only pages.
        listOf("events", "sermons", "serving", "giving", "psalms").forEach { pages.getValue(it).preset = "announce" }
        listOf("help", "home", "members", "liveActivity").forEach { pages.getValue(it).preset = "private" }
        // Youth pages: only the youth see them (no one is chosen until an admin picks).
        listOf("youthLife", "youthFeed").forEach { pages.getValue(it).preset = "members" }
    }
}

/** The capabilities a preset gives [chosen]; managers always post where the chosen do not. */
private fun presetRules(preset: String, chosen: Aud): Map<String, Aud> = when (preset) {
    "open" -> mapOf("see" to Aud.EVERYONE, "post" to Aud.EVERYONE, "comment" to Aud.EVERYONE)
    "announce" -> mapOf("see" to Aud.EVERYONE, "post" to chosen, "comment" to Aud.EVERYONE)
    "members" -> mapOf("see" to chosen, "post" to chosen, "comment" to chosen)
    "private" -> mapOf("see" to chosen, "post" to Aud(), "comment" to chosen)
    else -> throw IllegalArgumentException("Unknown preset $preset")
}

private val CAPS = listOf("see", "post", "comment", "manage", "notify")

internal fun ChurchServer.pagesRoutes(store: PagesStore) {
    fun inGroup(p: Person, gid: Int) = shell.groups[gid]?.members?.contains(p.id) == true
    fun reaches(a: Aud, p: Person) = a.everyone || p.id in a.users || a.groups.any { inGroup(p, it) }
    fun isManager(page: ServerPage, p: Person) = p.isAdmin || reaches(page.managers, p)
    fun rule(page: ServerPage, cap: String): Aud =
        if (cap == "manage") page.managers else page.rules[cap] ?: presetRules(page.preset, Aud())[cap] ?: Aud()
    fun can(page: ServerPage, cap: String, p: Person): Boolean = when {
        isManager(page, p) -> true
        // The youth pages stay shut to anyone not chosen, whatever the rule says; their leaders
        // are let in and manage them, as the youth routes (leader()) and /api/youth/access do.
        cap == "manage" -> page.youth && p.youthLeader
        else -> reaches(rule(page, cap), p) || (page.youth && (p.youth || p.youthLeader) && cap != "notify" && page.rules[cap] == null)
    }
    /** Everyone who can see [page] under [rules]. */
    fun seers(page: ServerPage) = people.values.filter { can(page, "see", it) }.map { it.id }.toSet()

    fun audJson(a: Aud) = buildJsonObject {
        put("everyone", a.everyone)
        putJsonArray("roles") { a.roles.forEach { add(buildJsonObject { put("id", it) }) } }
        putJsonArray("users") { a.users.forEach { id -> add(buildJsonObject { put("id", id); put("display_name", people[id]?.displayName ?: "") }) } }
        putJsonArray("groups") { a.groups.forEach { id -> add(buildJsonObject { put("id", id); put("display_name", shell.groups[id]?.name ?: "") }) } }
    }
    fun placementsJson(page: ServerPage) = buildJsonArray {
        page.placements.forEach { pl ->
            add(buildJsonObject {
                put("key", pl.key); put("where", pl.where); put("live", true); put("title_ru", pl.titleRu); put("title_en", pl.titleEn)
                put("blurb_ru", pl.blurbRu); put("blurb_en", pl.blurbEn); put("hidden", pl.hidden); put("position", pl.position)
            })
        }
    }
    fun entryJson(page: ServerPage, me: Person) = buildJsonObject {
        put("key", page.key); put("kind", "section"); put("name_ru", page.nameRu); put("name_en", page.nameEn)
        put("preset", page.preset); put("hidden", false); put("placements", placementsJson(page))
        putJsonObject("can") { CAPS.forEach { put(it, can(page, it, me)) } }
        put("can_edit", isManager(page, me)); put("youth_protected", page.youth)
    }
    fun detailJson(page: ServerPage, me: Person) = buildJsonObject {
        entryJson(page, me).forEach { (k, v) -> if (k != "can") put(k, v) }
        putJsonObject("rules") { CAPS.filter { it != "manage" }.forEach { put(it, audJson(rule(page, it))) } }
        put("managers", audJson(page.managers))
        put("locked_presets", buildJsonArray { if (page.youth && !me.isAdmin) { add(JsonPrimitive("open")); add(JsonPrimitive("announce")) } })
        put("can_edit_level", isManager(page, me) && (!page.youth || me.isAdmin))
        put("can_edit_settings", isManager(page, me))
    }
    fun record(me: Person, page: ServerPage, action: String, en: String, ru: String, before: Snapshot) {
        store.audit += Audit(store.ids.incrementAndGet(), java.time.Instant.now().toString(), me, action, page.key, en, ru, before)
    }
    fun isHead(p: Person) = p.isAdmin && p.id == 1
    /** Who the call looks as: the caller, or under X-View-As the viewed person (null: the session is over). */
    fun viewer(call: Call, me: Person): Person? {
        val id = call.headers["x-view-as"] ?: return me
        val s = store.viewAs[id]?.takeIf { !it.ended && it.viewer == me.id && isHead(me) } ?: return null
        return s.as_
    }
    val viewEnded = Reply(403, detail("This view has ended"), mapOf("X-Permission" to "view_as:head_admin_only"))
    fun mePages(me: Person) = buildJsonObject {
        put("user_id", me.id); put("display_name", me.displayName); put("is_admin", me.isAdmin); put("is_master", isHead(me))
        put("can_create_roles", me.isAdmin); put("can_add_people", me.isAdmin); put("can_manage_church", me.isAdmin)
        put("can_view_as", isHead(me))
        putJsonArray("pages") { store.pages.values.sortedBy { it.key }.forEach { add(entryJson(it, me)) } }
    }

    /** The page of the call, or a reply saying why not: 404, or 403 with X-Permission for non-managers. */
    fun managed(call: Call, caller: Person, block: (ServerPage) -> Reply): Reply {
        if (!store.model) return error(404, "Not found")
        val me = viewer(call, caller) ?: return viewEnded
        val page = store.pages[call.groups[0]] ?: return error(404, "Page not found")
        if (!isManager(page, me)) return Reply(403, detail("Only this page's managers can change it"), mapOf("X-Permission" to "${page.key}:manage"))
        return block(page)
    }

    route("GET", "/api/me/pages") { call ->
        authed(call) { me ->
            if (!store.model) return@authed pass
            Reply(200, mePages(viewer(call, me) ?: return@authed viewEnded))
        }
    }
    // Home cards (job 143): admins change the order, the layout and a card's texts for everyone.
    fun homeManager(call: Call, block: (Person) -> Reply) = authed(call) { me ->
        if (!me.isAdmin) Reply(403, detail("Only the Home page's managers can change it"), mapOf("X-Permission" to "home:manage")) else block(me)
    }
    route("PUT", "/api/home-cards/order") { call ->
        homeManager(call) { _ ->
            val keys = call.json["keys"]?.jsonArray?.map { it.jsonPrimitive.content } ?: return@homeManager error(422, "keys required")
            keys.forEachIndexed { i, k -> shell.homeCards.getOrPut(k) { HomeCard() }.position = i }
            Reply(200, buildJsonObject { put("ok", true) })
        }
    }
    route("PUT", "/api/home-cards/layout") { call ->
        homeManager(call) { _ ->
            val style = call.str("style") ?: "fan"
            val sort = call.str("sort") ?: "standard"
            if (style !in setOf("fan", "deck", "carousel", "grid", "list")) return@homeManager error(422, "Unknown style $style")
            if (sort !in setOf("standard", "activity", "mostUsed", "alphabetical")) return@homeManager error(422, "Unknown sort $sort")
            store.homeStyle = style; store.homeSort = sort
            Reply(200, buildJsonObject { put("style", style); put("sort", sort) })
        }
    }
    route("PUT", "/api/home-cards/{id}/settings") { call ->
        homeManager(call) { _ ->
            val c = shell.homeCards.getOrPut(call.groups[0]) { HomeCard() }
            call.str("title_ru")?.let { c.titleRu = it }; call.str("title_en")?.let { c.titleEn = it }
            call.str("blurb_ru")?.let { c.blurbRu = it }; call.str("blurb_en")?.let { c.blurbEn = it }
            call.str("hidden")?.let { c.hidden = it.toBoolean() }
            Reply(200, buildJsonObject {
                put("title_ru", c.titleRu); put("title_en", c.titleEn); put("blurb_ru", c.blurbRu); put("blurb_en", c.blurbEn)
                put("hidden", c.hidden); put("position", c.position)
            })
        }
    }
    // "View as": head admins only; the session's reads (X-View-As) are answered as the viewed person.
    route("POST", "/api/admin/view-as") { call ->
        authed(call) { me ->
            if (!store.model) return@authed error(404, "Not found")
            if (!isHead(me)) return@authed Reply(403, detail("Only head admins can view as someone"), mapOf("X-Permission" to "view_as:head_admin_only"))
            val asRole = call.str("as_role")
            val viewed = when {
                asRole != null -> AS_ROLES.firstOrNull { it.first == asRole }?.let { Person(0, "", "", it.second) } ?: return@authed error(422, "Unknown role $asRole")
                else -> call.str("user_id")?.toIntOrNull()?.let { people[it] } ?: return@authed error(404, "No such person")
            }
            val s = ViewAsSess(java.util.UUID.randomUUID().toString(), me.id, viewed, asRole)
            store.viewAs[s.id] = s
            val now = java.time.Instant.now()
            Reply(200, buildJsonObject {
                put("session", s.id); put("started_at", now.toString()); put("expires_at", now.plusSeconds(1800).toString())
                putJsonObject("person") { if (asRole == null) put("id", viewed.id); put("display_name", viewed.displayName); asRole?.let { put("as_role", it) } }
                put("pages", mePages(viewed))
            })
        }
    }
    route("DELETE", "/api/admin/view-as/{session}") { call ->
        authed(call) { _ -> store.viewAs[call.groups[0]]?.ended = true; Reply(204) }
    }
    route("GET", "/api/admin/view-as/picker") { call ->
        authed(call) { me ->
            if (!store.model) return@authed error(404, "Not found")
            if (!isHead(me)) return@authed Reply(403, detail("Only head admins can view as someone"), mapOf("X-Permission" to "view_as:head_admin_only"))
            val q = call.query["q"].orEmpty().lowercase()
            Reply(200, buildJsonObject {
                putJsonArray("people") {
                    people.values.filter { it.id != me.id && it.displayName.lowercase().contains(q) }.sortedBy { it.displayName }
                        .forEach { add(buildJsonObject { put("id", it.id); put("display_name", it.displayName); put("roles", roleBadges(it.id)) }) }
                }
                putJsonArray("recent") { store.viewAs.values.filter { it.asRole == null }.map { it.as_.id }.distinct().forEach { add(JsonPrimitive(it)) } }
                putJsonArray("as_roles") {
                    AS_ROLES.forEach { (k, en, ru) -> add(buildJsonObject { put("key", k); putJsonObject("name") { put("en", en); put("ru", ru) } }) }
                }
            })
        }
    }
    route("GET", "/api/admin/view-as/{user}") { call ->
        authed(call) { me ->
            if (!store.model) return@authed error(404, "Not found")
            if (!isHead(me)) return@authed Reply(403, detail("Only head admins can view as someone"), mapOf("X-Permission" to "view_as:head_admin_only"))
            val p = call.groups[0].toIntOrNull()?.let { people[it] } ?: return@authed error(404, "No such person")
            Reply(200, mePages(p))
        }
    }
    route("GET", "/api/pages") { call ->
        authed(call) { me ->
            if (!store.model) return@authed error(404, "Not found")
            Reply(200, buildJsonArray { store.pages.values.filter { isManager(it, me) }.sortedBy { it.nameEn }.forEach { add(entryJson(it, me)) } })
        }
    }
    route("GET", "/api/pages/{id}") { call -> authed(call) { me -> managed(call, me) { Reply(200, detailJson(it, me)) } } }
    route("PUT", "/api/pages/{id}/rules/{rule}") { call ->
        authed(call) { me ->
            managed(call, me) { page ->
                val cap = call.groups[1].takeIf { it in CAPS && it != "manage" } ?: return@managed error(422, "Unknown rule ${call.groups[1]}")
                val before = page.snapshot()
                val aud = if (call.text.isBlank()) Aud() else Aud.of(call.json)
                // A hand-set rule takes the page off its preset.
                CAPS.filter { it != "manage" }.forEach { c -> page.rules.putIfAbsent(c, rule(page, c)) }
                page.rules[cap] = aud; page.preset = "custom"
                record(me, page, "page.rule", "${me.displayName} changed who can $cap on ${page.nameEn}",
                    "${me.displayName}: «${page.nameRu}», право $cap", before)
                Reply(200, detailJson(page, me))
            }
        }
    }
    route("PUT", "/api/pages/{id}/managers") { call ->
        authed(call) { me ->
            managed(call, me) { page ->
                if (page.youth && !me.isAdmin) return@managed Reply(403, detail("Only head admins change a youth page's managers"), mapOf("X-Permission" to "youth:head_admin_only"))
                val before = page.snapshot()
                page.managers = if (call.text.isBlank()) Aud() else Aud.of(call.json)
                record(me, page, "page.managers", "${me.displayName} changed the managers of ${page.nameEn}", "${me.displayName}: управляющие «${page.nameRu}»", before)
                Reply(200, detailJson(page, me))
            }
        }
    }
    // A preset with its chosen audience; ?dry_run=1 only counts who would lose or gain the page.
    route("POST", "/api/pages/{id}/preset") { call ->
        authed(call) { me ->
            managed(call, me) { page ->
                val body = call.json
                val preset = body["preset"]?.jsonPrimitive?.content ?: return@managed error(422, "preset required")
                val chosen = Aud(false, body["roles"].ids(), body["users"].ids(), body["groups"].ids())
                val refused = if (page.youth && preset in setOf("open", "announce")) "Youth pages are only for Youth, Youth Leaders and head admins" else null
                if (call.query["dry_run"] == "1") {
                    val was = seers(page)
                    val trial = ServerPage(page.key, page.nameRu, page.nameEn, page.youth).also { it.restore(page.snapshot()) }
                    runCatching { trial.preset = preset; trial.rules.clear(); trial.rules.putAll(presetRules(preset, chosen)) }
                        .onFailure { return@managed error(422, it.message ?: "Bad preset") }
                    val now = seers(trial)
                    return@managed Reply(200, buildJsonObject {
                        put("dry_run", true); put("capability", "see")
                        put("lose", (was - now).count { people[it]?.isAdmin != true }); put("keep", (was intersect now).size)
                        put("gain", (now - was).size); put("keep_managers", (was - now).count { people[it]?.isAdmin == true })
                        refused?.let { putJsonObject("refused") { put("code", "youth:locked"); put("detail", it) } }
                    })
                }
                if (refused != null) return@managed Reply(403, detail(refused), mapOf("X-Permission" to "youth:locked"))
                val rules = runCatching { presetRules(preset, chosen) }.getOrElse { return@managed error(422, it.message ?: "Bad preset") }
                val before = page.snapshot()
                page.preset = preset; page.rules.clear(); page.rules.putAll(rules)
                record(me, page, "page.preset", "${me.displayName} set ${page.nameEn} to $preset", "${me.displayName}: «${page.nameRu}» — $preset", before)
                Reply(200, detailJson(page, me))
            }
        }
    }
    route("PUT", "/api/pages/{id}/settings") { call ->
        authed(call) { me ->
            managed(call, me) { page ->
                val body = call.json
                val before = page.snapshot()
                body["name_ru"]?.takeIf { it is JsonPrimitive && it.isString }?.let { page.nameRu = it.jsonPrimitive.content }
                body["name_en"]?.takeIf { it is JsonPrimitive && it.isString }?.let { page.nameEn = it.jsonPrimitive.content }
                (body["placements"] as? JsonObject)?.forEach { (key, patch) ->
                    val pl = page.placements.firstOrNull { it.key == key } ?: return@managed error(422, "Unknown placement $key")
                    val p = patch.jsonObject
                    p["title_ru"]?.let { pl.titleRu = it.jsonPrimitive.content }; p["title_en"]?.let { pl.titleEn = it.jsonPrimitive.content }
                    p["blurb_ru"]?.let { pl.blurbRu = it.jsonPrimitive.content }; p["blurb_en"]?.let { pl.blurbEn = it.jsonPrimitive.content }
                    p["hidden"]?.let { pl.hidden = it.jsonPrimitive.boolean }
                }
                record(me, page, "page.settings", "${me.displayName} changed the settings of ${page.nameEn}", "${me.displayName}: настройки «${page.nameRu}»", before)
                Reply(200, detailJson(page, me))
            }
        }
    }
    // Newest first; before_id pages further back.
    route("GET", "/api/permissions/audit") { call ->
        authed(call) { me ->
            if (!store.model) return@authed error(404, "Not found")
            if (!me.isAdmin) return@authed Reply(403, detail("Admins only"), mapOf("X-Permission" to "people:see"))
            val limit = call.query["limit"]?.toIntOrNull() ?: 100
            val before = call.query["before_id"]?.toIntOrNull() ?: Int.MAX_VALUE
            Reply(200, buildJsonArray {
                store.audit.filter { it.id < before }.sortedByDescending { it.id }.take(limit).forEach { a ->
                    add(buildJsonObject {
                        put("id", a.id); put("at", a.at); put("actor_id", a.actor.id); put("actor_name", a.actor.displayName)
                        put("action", a.action); put("target", "page:${a.page}")
                        putJsonObject("detail") { put("page", a.page) }
                        putJsonObject("text") { put("en", a.en); put("ru", a.ru) }
                        putJsonObject("undo") {
                            val undoable = a.undoneBy == null && a.action != "undo"
                            put("possible", undoable)
                            if (!undoable) put("reason", if (a.action == "undo") "An undo can't be undone" else "Already undone")
                        }
                        a.undoneBy?.let { put("undone_by", it) }
                    })
                }
            })
        }
    }
    route("POST", "/api/permissions/audit/{id}/undo") { call ->
        authed(call) { me ->
            if (!store.model) return@authed error(404, "Not found")
            if (!me.isAdmin) return@authed Reply(403, detail("Admins only"), mapOf("X-Permission" to "people:see"))
            val a = call.groups[0].toIntOrNull()?.let { id -> store.audit.firstOrNull { it.id == id } } ?: return@authed error(404, "No such change")
            if (a.undoneBy != null || a.action == "undo") return@authed error(409, "This change can't be undone")
            val page = store.pages.getValue(a.page)
            val before = page.snapshot()
            page.restore(a.before)
            val undo = Audit(store.ids.incrementAndGet(), java.time.Instant.now().toString(), me, "undo", page.key,
                "${me.displayName} undid: ${a.en}", "${me.displayName} отменил(а): ${a.ru}", before)
            a.undoneBy = undo.id
            store.audit += undo
            Reply(200, buildJsonObject { put("ok", true); put("undone_by", undo.id) })
        }
    }
}

private fun kotlinx.serialization.json.JsonElement?.ids(): Set<Int> = (this as? JsonArray)?.map { it.jsonPrimitive.int }.orEmpty().toSet()

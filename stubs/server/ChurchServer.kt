// Stand-in for the church server (not the real one): a small HTTP server on this machine that keeps
// what the app sends in memory and answers each call from that store, with the status codes,
// headers (X-Approval-Pending, X-Permission) and error bodies ({"detail": ...}) of
// shared/reference/api.md. Sign-in issues tokens that later calls must carry. Each area adds its calls.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger

/** One member account as the server keeps it. */
class Person(
    val id: Int,
    var email: String,
    var password: String,
    var displayName: String,
    var isAdmin: Boolean = false,
    var approved: Boolean = true,
    var mustChangePassword: Boolean = false,
    var youth: Boolean = false,
    var youthLeader: Boolean = false,
) {
    fun toJson(): JsonObject = buildJsonObject {
        put("id", id); put("email", email); put("display_name", displayName)
        put("is_admin", isAdmin); put("must_change_password", mustChangePassword)
    }
}

/** What a handler answers: a status, a JSON body (or none) and extra headers. */
class Reply(val status: Int, val body: JsonElement? = null, val headers: Map<String, String> = emptyMap(), val raw: ByteArray? = null, val rawType: String = "application/octet-stream")

/** A request as the handlers see it. */
class Call(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val text: String, val groups: List<String>, val bytes: ByteArray = text.toByteArray()) {
    val json: JsonObject get() = Json.parseToJsonElement(text).jsonObject
    fun str(key: String): String? = runCatching { json[key]?.jsonPrimitive?.content }.getOrNull()
}

class ChurchServer(
    private val host: String = "127.0.0.1",
    private val port: Int = 0,
    admin: Person = Person(1, "admin@church.example", "admin-pass", "Admin", isAdmin = true),
) {
    private val ids = AtomicInteger(admin.id)
    val people = ConcurrentHashMap<Int, Person>().apply { put(admin.id, admin) }
    private val tokens = ConcurrentHashMap<String, Int>()
    /** Every call that reached the server, as "METHOD /path", for a person or a test to read. */
    val log: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()
    /** Device registrations (push token -> person id). */
    val devices = ConcurrentHashMap<String, Int>()
    /** Last presence heartbeat per person (epoch ms). */
    val presence = ConcurrentHashMap<Int, Long>()
    /** Live while the person's last heartbeat (POST /api/presence) is recent. */
    fun live(id: Int): Boolean = presence[id]?.let { System.currentTimeMillis() - it < home.liveWindowMs } ?: false

    private val routes = mutableListOf<Triple<String, Regex, (Call) -> Reply>>()
    /** Access requests, one-time codes and the Google tokens the sign-in stand-in issued. */
    val auth = AuthStore()
    /** Posts, comments, reactions, views, reports and albums of the Church Life feed. */
    val feed = FeedStore()
    /** Events/announcements and church prayer requests. */
    val events = EventsStore()
    val widget = WidgetStore()
    /** What GET /api/server-address answers, if anything (--announce). */
    var announcedAddress: String? = null
    /** The published Android build, Home cards and the group reads of the main shell. */
    val shell = ShellStore()
    /** The Home tab's feeds, media cover and members, and the help assistant's chat and log. */
    val home = HomeStore()
    /** The church's giving settings and the checkouts started. */
    val give = GiveStore()
    /** The church's sermons. */
    val sermons = SermonStore()
    /** Group forms, their submissions and the serving roles (forms that grant a role). */
    val forms = FormsStore()
    /** The Me tab's profiles, notification choices, hidden members and the church contacts. */
    val profiles = MeStore()
    /** Goes up with each photo a member puts, so the app's cached picture of them changes. */
    fun avatarVersion(id: Int): Int = profiles.profiles[id]?.avatarVersion ?: 0
    val band = BandStore()
    /** Videos uploaded straight to storage and confirmed. */
    val videos = VideoStore()
    /** The youth area: wall extras, prayers, events, polls, tasks, questions, quizzes, streaks, rides. */
    val youth = YouthStore()
    val groupPages = GroupPagesStore().also { groupPagesRoutes(it, shell, events, forms, profiles) } // a group's prayers, events, polls, files, birthdays, badges
    /** Manage church's people and roles (grants, exceptions, removed people, role members and pages). */
    val peopleRoles = PeopleRolesStore()
    /** The page model (off unless asked for: an older server), its presets and the permission audit. */
    val pages = PagesStore()
    private lateinit var server: HttpServer

    /** Adds a route; `{x}` in the path matches one segment and is handed on in [Call.groups]. */
    fun route(method: String, path: String, handler: (Call) -> Reply) {
        routes += Triple(method, Regex("^" + path.replace(Regex("\\{[a-z_]+\\}"), "([^/]+)") + "$"), handler)
    }

    fun newPerson(email: String, password: String, name: String): Person =
        Person(ids.incrementAndGet(), email, password, name).also { people[it.id] = it }

    fun issueToken(person: Person): String = UUID.randomUUID().toString().also { tokens[it] = person.id }

    /** Ends every session of [person], as when the account is signed out everywhere. */
    fun revokeTokens(person: Person) { tokens.entries.removeIf { it.value == person.id } }

    /** The signed-in person of a call, or null when it carries no live token. */
    fun caller(call: Call): Person? =
        call.headers["authorization"]?.removePrefix("Bearer ")?.let { tokens[it] }?.let { people[it] }

    /** Runs [block] for the signed-in caller; 401 without a live token, 403 while awaiting approval. */
    fun authed(call: Call, block: (Person) -> Reply): Reply {
        val me = caller(call) ?: return error(401, "Not authenticated")
        if (!me.approved) return Reply(403, detail("Awaiting approval"), mapOf("X-Approval-Pending" to "1"))
        return block(me)
    }

    fun detail(text: String): JsonObject = buildJsonObject { put("detail", text) }
    fun error(status: Int, text: String) = Reply(status, detail(text))

    /** A handler's answer that leaves the call to the next route of the same path (404 when none is left). */
    val pass = Reply(404, detail("Not found"))

    init {
        route("GET", "/health") { Reply(200, buildJsonObject { put("ok", true) }) }
        route("POST", "/api/auth/login") { call ->
            val email = call.str("email")?.trim()?.lowercase() ?: return@route error(422, "email required")
            val match = { it: Person -> it.email.lowercase() == email && it.password == call.str("password") }
            val person = people.values.firstOrNull(match)
                ?: return@route if (peopleRoles.removed.values.any { match(it.person) }) error(403, "Removed from the church") else error(401, "Wrong email or password")
            Reply(200, buildJsonObject { put("token", issueToken(person)); put("user", person.toJson()) })
        }
        route("POST", "/api/presence") { call -> authed(call) { presence[it.id] = System.currentTimeMillis(); Reply(204) } }
        route("POST", "/api/devices") { call ->
            val me = caller(call) ?: return@route error(401, "Not authenticated")
            devices[call.str("token") ?: return@route error(422, "token required")] = me.id
            Reply(204)
        }
        route("DELETE", "/api/devices/{token}") { call -> devices.remove(call.groups[0]); Reply(204) }
        // The address the server announces for the app to move to (none: 404, the app keeps its own).
        route("GET", "/api/server-address") { announcedAddress?.let { Reply(200, buildJsonObject { put("address", it) }) } ?: error(404, "Not found") }
        // This server keeps no page model, so GET /api/me/pages is 404 and the app reads the older youth grants:
        // the youth pages are for the youth and their leaders.
        route("GET", "/api/youth/access") { call ->
            authed(call) { Reply(200, buildJsonObject { put("granted", it.youth || it.youthLeader); put("leader", it.youthLeader) }) }
        }
        authRoutes(auth)
        adminRoutes(auth, band)
        feedRoutes(feed)
        eventsRoutes(events)
        widgetRoutes(widget, feed)
        shellRoutes(shell)
        youthRoutes(youth, home)
        homeRoutes(home)
        giveRoutes(give)
        sermonRoutes(sermons)
        formsRoutes(forms)
        bandRoutes(band, profiles, feed)
        meRoutes(profiles)
        groupRoutes(shell)
        groupEditRoutes(shell)
        groupChatActionRoutes(shell)
        videoRoutes(videos, feed)
        scoreRoutes()
        peopleRolesRoutes(peopleRoles)
        singingPlanRoutes()
        pagesRoutes(pages)
        homeCardRoutes(shell)
    }

    fun start(): ChurchServer {
        server = HttpServer.create(InetSocketAddress(host, port), 0)
        server.executor = Executors.newCachedThreadPool()
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        return this
    }

    val boundPort: Int get() = server.address.port

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val method = exchange.requestMethod
        val path = exchange.requestURI.path
        log += "$method $path"
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split('=', limit = 2) + "").take(2)
            java.net.URLDecoder.decode(k, "UTF-8") to java.net.URLDecoder.decode(v, "UTF-8")
        }
        val headers = exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
        val bytes = exchange.requestBody.readBytes()
        val text = bytes.toString(Charsets.UTF_8)
        val found = routes.filter { it.second.matches(path) }
        val reply = when {
            found.isEmpty() -> error(404, "Not found")
            found.none { it.first == method } -> error(405, "Method not allowed")
            else -> found.filter { it.first == method }.asSequence().map { (_, regex, handler) ->
                val call = Call(method, path, query, headers, text, regex.find(path)!!.groupValues.drop(1), bytes)
                try { handler(call) } catch (e: Exception) { error(400, e.message ?: "Bad request") }
            }.firstOrNull { it !== pass } ?: pass
        }
        reply.headers.forEach { (k, v) -> exchange.responseHeaders.add(k, v) }
        val body = reply.raw ?: reply.body?.takeIf { it !is JsonNull }?.toString()?.toByteArray()
        if (body == null) { exchange.sendResponseHeaders(reply.status, -1); return }
        exchange.responseHeaders.add("Content-Type", if (reply.raw != null) reply.rawType else "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, body.size.toLong())
        exchange.responseBody.write(body)
    }

    companion object {
        /** Runs the server: --port N --admin-email E --admin-password P --admin-name N [--announce https://host] [--latest-version code:name:url] [--give ready,ach_pct_bp=80,...]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val opts = args.toList().chunked(2).associate { it[0].removePrefix("--") to it.getOrElse(1) { "" } }
            val server = fromOptions(opts).apply {
                opts["latest-version"]?.let { shell.latest = AndroidRelease.parse(it) }
                opts["give"]?.let { give.configure(it) }
            }.start()
            println("church server stand-in on http://127.0.0.1:${server.boundPort}")
            Thread.currentThread().join()
        }

        fun fromOptions(opts: Map<String, String>) = ChurchServer(
            port = opts["port"]?.toInt() ?: 0,
            admin = Person(1, opts["admin-email"] ?: "admin@church.example", opts["admin-password"] ?: "admin-pass",
                opts["admin-name"] ?: "Admin", isAdmin = true),
        ).apply { announcedAddress = opts["announce"] }
    }
}

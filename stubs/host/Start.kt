// Stand-in for the device (not part of the app): starts the church server stand-in from stubs/server on
// this machine, then the app's Application and launcher Activity under Robolectric, points the app's
// own serverUrl setting at the server, and lets a person drive the screens with typed lines.
package stubs.host

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.activity.ComponentActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.bribero.church.FmcApplication
import kotlinx.coroutines.runBlocking
import stubs.server.AndroidRelease
import stubs.server.ChurchServer
import stubs.server.Person

/**
 * Not part of `mvn test` (name does not end in Test). Run:
 *   mvn -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.cmds='tap Sign in; tree'] [-Dstart.in=FILE|-]
 *   server options: -Dstart.admin=email:password:name (the server's first admin account),
 *   -Dstart.give=ready,ach_pct_bp=80,zelle,... (the church's giving settings, by the API's field names),
 *   -Dstart.serving=group:title:role (a serving role in a new group of the admin's)
 * Commands come from -Dstart.cmds (';'-separated), else -Dstart.in (a file or FIFO; '-' = System.in, which only
 * works with -DforkCount=0), else the terminal (/dev/tty). Commands: tap <text>, type <label|index> <text>,
 * back, tree, log (the server calls so far), shot <file.png>, wait <ms>, quit. The screen's texts are printed after each command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @get:Rule val rule = createEmptyComposeRule()
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val top get() = stack.last().get()
    private val out = if (System.getProperty("start.cmds") == null && System.getProperty("start.in") == null &&
        File("/dev/tty").canWrite()) File("/dev/tty").printWriter() else java.io.PrintWriter(System.out)

    private fun launch(intent: android.content.Intent) {
        stack.lastOrNull()?.pause()?.stop()
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        stack += Robolectric.buildActivity(cls, intent).setup()
    }

    @Test fun start() {
        val app = RuntimeEnvironment.getApplication()
        val (email, password, name) = (System.getProperty("start.admin") ?: "admin@church.example:admin-pass:Admin").split(':', limit = 3)
        val server = ChurchServer(admin = Person(1, email, password, name, isAdmin = true))
            .apply { System.getProperty("start.latest")?.let { shell.latest = AndroidRelease.parse(it) }
                System.getProperty("start.give")?.let { give.configure(it) } }
            // What the church taught its help chat: keyword=answer|keyword=answer.
            .apply { System.getProperty("start.help")?.split('|')?.forEach { home.helpAnswers[it.substringBefore('=').lowercase()] = it.substringAfter('=') } }
            .apply { System.getProperty("start.band")?.let { band.configure(it); profiles.of(people.getValue(1)).experimental = true } } // -Dstart.band=Name=post|post,Name: BAND set up, the admin experimental
            .apply { System.getProperty("start.youth")?.split(':', limit = 3)?.let { (e, p, n) -> newPerson(e, p, n).youth = true } } // -Dstart.youth=email:password:name: a youth member
            .apply { System.getProperty("start.member")?.split(':', limit = 3)?.let { (e, p, n) -> newPerson(e, p, n) } } // -Dstart.member=email:password:name: another member
            .apply { System.getProperty("start.pending")?.split(':', limit = 3)?.let { (e, p, n) -> newPerson(e, p, n).approved = false } } // -Dstart.pending=email:password:name: an account waiting for approval
            // -Dstart.serving=group:title:role: a serving role (a form that grants a role) in a new group of the admin's,
            // as the church's website sets one up (the app never sends a role).
            .apply { System.getProperty("start.serving")?.split(':', limit = 3)?.let { (g, t, r) ->
                val fields = kotlinx.serialization.json.Json.parseToJsonElement("""[{"id":"phone","label":"Phone","kind":"text","required":true}]""") as kotlinx.serialization.json.JsonArray
                stubs.server.StoredForm(forms.nextId(), shell.newGroup(g, 1).id, t, "", fields, false, "", true, false, java.time.Instant.now().toString(), null, "", r)
                    .also { forms.forms[it.id] = it } } }
            .apply { System.getProperty("start.groupfile")?.split(':', limit = 2)?.let { (g, f) -> java.io.File(f).let { file -> groupPages.share(shell.groups.values.firstOrNull { it.name == g } ?: shell.newGroup(g, 1), people.getValue(1), file.name, java.net.URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream", file.readBytes()) } } } // -Dstart.groupfile=group:path: a file the admin shared in a group (made if missing)
            .apply { System.getProperty("start.people")?.let { peopleRoles.configure(this, it) } } // -Dstart.people=email:password:name[,...]: members, and the page model on (Manage church's People and Roles)
            .apply { if (System.getProperty("start.pages") != null) pages.model = true } // -Dstart.pages: the server has the page model (GET /api/me/pages)
            // -Dstart.quiz=title|question:choice,choice,...:right choice|...: a youth quiz (the leaders make quizzes outside the app).
            .apply { System.getProperty("start.quiz")?.split('|')?.let { q -> youth.quiz(q[0], *q.drop(1).map { it.split(':', limit = 3).let { (t, c, a) -> c.split(',').let { cs -> Triple(t, cs, cs.indexOf(a)) } } }.toTypedArray()) } }
            .start()
        runBlocking { (app as FmcApplication).session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
        this.server = server
        println("church server stand-in on http://127.0.0.1:${server.boundPort} (admin $email)")
        try {
            launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            println("started ${app.javaClass.simpleName} + ${top.javaClass.simpleName}")
            screen()
        } catch (e: ClassNotFoundException) {
            println("started ${app.javaClass.simpleName}; the launcher activity is not in the build yet (${e.message})")
        }
        val lines = System.getProperty("start.cmds")?.split(';', '\n')?.asSequence()
            ?: when (val src = System.getProperty("start.in") ?: "/dev/tty".takeIf { File(it).canRead() }) {
                null -> emptySequence()
                "-" -> System.`in`.bufferedReader().lineSequence()
                else -> File(src).bufferedReader().lineSequence()
            }
        for (raw in lines) {
            val line = raw.trim()
            if (line.isEmpty()) continue
            if (line == "quit") break
            println("> $line")
            if (line == "log") { server?.log?.toList()?.forEach { println("  $it") }; continue }
            try { run(line) } catch (e: Throwable) { println("! ${e.javaClass.simpleName}: ${e.message?.lineSequence()?.first()}") }
            if (stack.isEmpty()) { println("(no activity)"); continue }
            screen()
        }
        out.flush()
    }

    private var server: ChurchServer? = null
    private val ttsReady = mutableSetOf<android.speech.tts.TextToSpeech>()
    private var spoken = 0

    private fun println(s: String) { out.println(s); out.flush() }

    private fun run(line: String) {
        val (cmd, arg) = line.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
        when (cmd) {
            // The node's own click action where it has one: a touch at its centre can land on what covers it (the tab bar over a list's last rows).
            // A disabled control is refused, as a finger on it does nothing (its click action would still run).
            "tap" -> find(arg).also { runCatching { it.performScrollTo() } }.let { n -> val c = n.fetchSemanticsNode().config; check(SemanticsProperties.Disabled !in c) { "'$arg' is disabled" }
                if (c.getOrNull(SemanticsActions.OnClick) != null) n.performSemanticsAction(SemanticsActions.OnClick) else n.performClick() }
            // A long press (a chat message's actions).
            "hold" -> find(arg).also { runCatching { it.performScrollTo() } }.performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnLongClick)
            "type" -> {
                val (label, text) = arg.split(Regex("\\s+"), 2).let { it[0] to it.getOrElse(1) { "" } }
                val fields = rule.onAllNodes(hasSetTextAction())
                (label.toIntOrNull()?.let { fields[it] }
                    ?: rule.onAllNodes(hasSetTextAction() and hasText(label, substring = true))[0]).performTextInput(text)
            }
            // The keyboard's action key (Send, Done, Go) on a field.
            "send" -> rule.onAllNodes(hasSetTextAction()).let { f ->
                (arg.toIntOrNull()?.let { f[it] } ?: rule.onAllNodes(hasSetTextAction() and hasText(arg, substring = true))[0]).performImeAction()
            }
            // A finger drawn across the node with that test tag (a signature pad).
            "swipe" -> rule.onNodeWithTag(arg).also { runCatching { it.performScrollTo() } }
                .performTouchInput { swipe(androidx.compose.ui.geometry.Offset(20f, 20f), androidx.compose.ui.geometry.Offset(200f, 80f), 300) }
            "pick" -> rule.runOnUiThread {
                // The system picker answers with that file as a content Uri with its type, as a real picker does
                // (a copy under the app's FileProvider path; the type from the file's name).
                val picked = File(top.cacheDir, "shared/pick/" + File(arg).name).also { it.parentFile!!.mkdirs(); File(arg).copyTo(it, overwrite = true) }
                (java.net.URLConnection.guessContentTypeFromName(picked.name) ?: java.nio.file.Files.probeContentType(picked.toPath()))
                    ?.let { shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping(picked.extension, it) }
                val uri = androidx.core.content.FileProvider.getUriForFile(top, top.packageName + ".files", picked)
                shadowOf(top).let { s -> s.receiveResult(s.nextStartedActivityForResult.intent, Activity.RESULT_OK, android.content.Intent().setData(uri)) }
            }
            // A link the system hands to the activity on top (a notification's or a browser's tap; MainActivity is singleTop).
            "open" -> rule.runOnUiThread { stack.last().newIntent(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(arg))) }
            "back" -> rule.runOnUiThread { (top as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: top.onBackPressed() }
            "tree" -> {}
            "wait" -> {
                rule.mainClock.advanceTimeBy(arg.toLong())
                // Real time too, with the main looper idled, so replies from the server land.
                val end = System.currentTimeMillis() + arg.toLong()
                while (System.currentTimeMillis() < end) { Thread.sleep(50); rule.waitForIdle() }
            }
            "shot" -> {
                rule.waitForIdle()
                val v = top.window.decorView
                val bmp = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
                v.draw(Canvas(bmp))
                File(arg).outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("saved ${File(arg).absolutePath} (${v.width}x${v.height})")
            }
            else -> println("? commands: tap <text> | hold <text> | type <label|index> <text> | send <label|index> | swipe <tag> | back | tree | log | shot <file.png> | wait <ms> | quit")
        }
        rule.waitForIdle()
        // the device's speech engine: reports itself ready to the app's TextToSpeech, and says what it reads
        run {
            org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance()?.let { tts ->
                val engine = shadowOf(tts)
                if (ttsReady.add(tts)) rule.runOnUiThread { engine.onInitListener?.onInit(android.speech.tts.TextToSpeech.SUCCESS) }
                engine.spokenTextList.drop(spoken).forEach { println("-> spoken: $it") }
                spoken = engine.spokenTextList.size
            }
        }
        // follow activities this app starts (ours: launch them; others: just report the intent)
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { next ->
            if (next.component?.packageName == top.packageName) launch(next) else println("-> startActivity $next${next.dataString?.let { " $it" }.orEmpty()}") // the full link, for a browser step (e.g. BAND's authorize page)
        }
        if (top.isFinishing) { stack.removeAt(stack.size - 1).pause().stop().destroy(); stack.lastOrNull()?.restart()?.resume() }
        rule.waitForIdle()
    }

    /** a clickable node with the exact text or content description first (in the open dialog on top, before the screens it covers, as on a device), then any, then substring */
    private fun find(t: String): SemanticsNodeInteraction {
        val exact = hasText(t) or hasContentDescription(t)
        // Windows are listed in the order they opened: the last dialog is the one on top (a confirmation over a sheet or a dialog).
        val top = rule.onAllNodes(isDialog()).fetchSemanticsNodes().lastOrNull()?.id
        val inTop = SemanticsMatcher("in the dialog on top") { n -> generateSequence(n.parent) { it.parent }.any { it.id == top } }
        for (m in listOf(exact and hasClickAction() and inTop, exact and hasClickAction(), exact, hasText(t, substring = true) or hasContentDescription(t, substring = true))) {
            val all = rule.onAllNodes(m)
            if (all.fetchSemanticsNodes().isNotEmpty()) return all[0]
        }
        // A lazy list composes only what is on screen: scroll the lists to the text, the horizontal
        // ones (a card deck or pager inside the page's list) first, before the page's list scrolls them away.
        val lists = rule.onAllNodes(hasScrollToNodeAction())
        for (i in lists.fetchSemanticsNodes().withIndex().sortedBy { it.value.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) == null }.map { it.index }) {
            if (runCatching { lists[i].performScrollToNode(exact) }.isSuccess) return find(t)
        }
        error("no node with text '$t'")
    }

    private fun screen() {
        println("--- ${top.javaClass.simpleName} ---")
        var fields = 0
        fun walk(n: SemanticsNode, depth: Int) {
            val c = n.config
            val text = c.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            val edit = c.getOrNull(SemanticsProperties.EditableText)?.text
            val desc = c.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
            val tag = when {
                c.getOrNull(SemanticsActions.SetText) != null -> "[field ${fields++}] "
                c.getOrNull(SemanticsActions.OnClick) != null -> "[tap] "
                else -> ""
            }
            val label = listOfNotNull(text?.let { "\"$it\"" }, edit?.let { "= \"$it\"" }, desc?.let { "(desc: $it)" })
            if (label.isNotEmpty() || tag.isNotEmpty()) println("  ".repeat(depth) + tag + label.joinToString(" "))
            n.children.forEach { walk(it, depth + 1) }
        }
        rule.onAllNodes(isRoot()).fetchSemanticsNodes().forEach { walk(it, 0) }
    }
}

package com.bribero.church

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ChurchServer

/**
 * The common part of the app's tests: the server stand-in in-process, the app pointed at it and signed
 * out before and after each test, MainActivity signed in through the gate, and the waits and taps.
 * Surefire runs each test class in a JVM of its own: the session's DataStore outlives a test's application.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppRig {
    @get:Rule val rule = createEmptyComposeRule()
    protected val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    protected lateinit var server: ChurchServer
    protected var controller: ActivityController<MainActivity>? = null
    protected val activity: MainActivity? get() = controller?.get()
    protected val admin get() = server.people.getValue(1)

    @Before
    fun startServer() {
        server = ChurchServer().start()
        blocking { app.session.clear(); app.session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
    }

    @After
    fun stopServer() {
        // An activity left open would stay in the semantics tree of the next test.
        controller?.let { if (!it.get().isDestroyed) rule.runOnUiThread { it.pause().stop().destroy() } }
        blocking { app.session.clear() }
        rule.waitForIdle()
        server.stop()
    }

    /** Runs [block] off the main thread while the main looper keeps turning (the app posts to it). */
    protected fun <T> blocking(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
        return job.getCompleted()
    }

    /** Signs the admin in through the API alone, as a saved session would have it. */
    protected fun signInDirectly() = blocking { app.api.signIn("admin@church.example", "admin-pass").getOrThrow() }

    /** How long a wait gives the app (a class whose screens are slow to answer gives more). */
    protected open val patience = 10_000L
    protected fun has(text: String, substring: Boolean = false) = rule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()
    protected open fun waitFor(text: String) = rule.waitUntil(patience) { has(text) }
    protected fun waitGone(text: String) = rule.waitUntil(patience) { !has(text) }
    protected fun field(i: Int) = rule.onAllNodes(hasSetTextAction())[i].also { runCatching { it.performScrollTo() } }
    /** Whether the list on screen holds [text], scrolled to it (a lazy list composes only what is on screen). */
    protected fun shown(text: String): Boolean =
        runCatching { rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess

    /** Waits in real time for [condition], turning the main looper (the app resumes its server calls there). */
    protected fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + maxOf(20_000, patience)
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in time; the server had: ${server.log}" }
            Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); rule.waitForIdle()
        }
    }

    /** Taps the first clickable node reading [text], scrolled to where it can be, by its own click action
     *  (a touch at its centre may land on what the keyboard or the tab bar covers), once it is enabled (the app may be busy). */
    protected open fun tap(text: String) {
        rule.waitUntil(patience) { rule.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].also { runCatching { it.performScrollTo() } }
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    protected fun launch(intent: Intent? = null): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller!!.get()
    }

    /** Opens MainActivity (with [intent]) and signs [email] in through the gate, accepting the rules once per device. */
    protected fun signIn(email: String = "admin@church.example", password: String = "admin-pass", intent: Intent? = null): MainActivity {
        launch(intent)
        rule.waitUntil(patience) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        field(0).performTextInput(email)
        field(1).performTextInput(password)
        tap("Sign in")
        rule.waitUntil(patience) { has("I accept the rules") || has("Groups") }
        if (has("I accept the rules")) tap("I accept the rules")
        rule.waitUntil(patience) { has("Groups") }
        return controller!!.get()
    }
}

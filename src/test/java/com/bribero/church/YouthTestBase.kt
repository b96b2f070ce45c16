package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.server.ChurchServer
import stubs.server.Person

/** The youth tests' common part: the server stand-in, a youth member, sign-in and the Youth door. */
abstract class YouthTestBase {
    @get:Rule val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    lateinit var server: ChurchServer
    lateinit var ann: Person

    @Before
    fun start() {
        server = ChurchServer().start()
        ann = server.newPerson("ann@church.example", "ann-pass", "Ann Lee").apply { youth = true }
        runBlocking { app.session.clear(); app.session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
    }

    @After
    fun stop() {
        runBlocking { app.session.clear() }
        rule.waitForIdle()
        server.stop()
    }

    fun has(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    fun waitFor(text: String) = rule.waitUntil(10_000) { has(text) }
    /** Scrolls the youth page's list to [text] (a lazy list composes only what is on screen). */
    fun show(text: String) {
        rule.waitUntil(10_000) {
            has(text) || rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
                runCatching { rule.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText(text, substring = true)) }.isSuccess
            }
        }
    }
    fun tap(text: String) {
        show(text)
        val exact = rule.onAllNodes(hasText(text) and hasClickAction())
        (if (exact.fetchSemanticsNodes().isNotEmpty()) exact else rule.onAllNodes(hasText(text, substring = true) and hasClickAction()))[0].performClick()
    }
    /** Types into the [index]th text field on screen. */
    fun type(text: String, index: Int = 0) = rule.onAllNodes(hasSetTextAction())[index].performTextInput(text)
    fun gone(text: String) = rule.waitUntil(10_000) { !has(text) }

    /** Signs Ann in through the gate and opens the Youth door on Home. */
    fun openYouth() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("ann@church.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("ann-pass")
        rule.onNode(hasText("Sign in") and hasClickAction()).performClick()
        rule.waitUntil(10_000) { has("I accept the rules") || has("Groups") }
        if (has("I accept the rules")) rule.onNode(hasText("I accept the rules") and hasClickAction()).performClick()
        show("Youth")
        tap("Youth")
        waitFor("Tasks")
    }
}

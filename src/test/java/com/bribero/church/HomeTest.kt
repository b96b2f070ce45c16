package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import stubs.server.ChurchServer
import stubs.server.HomeCard

/** Jobs 6 and 34: the help assistant and the Home doors, through MainActivity and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        server = ChurchServer().start()
        runBlocking { app.session.clear(); app.session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
    }

    @After
    fun stop() {
        runBlocking { app.session.clear() }
        rule.waitForIdle()
        server.stop()
    }

    private fun has(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = rule.waitUntil(10_000) { has(text) }
    private fun tap(text: String) = rule.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()

    /** Opens MainActivity and signs [email] in through the gate. */
    private fun open(email: String = "admin@church.example", password: String = "admin-pass") {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        tap("Sign in")
        // The rules are accepted once per device.
        rule.waitUntil(10_000) { has("I accept the rules") || has("Groups") }
        if (has("I accept the rules")) tap("I accept the rules")
        waitFor("Groups")
    }

    /** Whether the list on screen holds [text], scrolled to it (a lazy list composes only what is on screen). */
    private fun shown(text: String): Boolean =
        runCatching { rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess

    private fun ask(question: String) {
        rule.onNode(hasSetTextAction()).performTextInput(question)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    @Test
    fun helpAnswersOfflineAndLogsThenTakesTheServersReply() {
        open()
        waitFor("Sermons")
        assertTrue(shown("Help"))
        tap("Help")
        waitFor("Questions are saved so the church can improve this assistant.")
        // Nothing taught to the church's chat: it answers 503 and the app answers from its topics.
        ask("How do I read the bible?")
        rule.waitUntil(10_000) { shown("Open the Bible") }
        assertTrue(shown("The Bible is its own tab. Pick the book and chapter at the top, change the translation with the version button, and use Listen to have it read aloud. The Bible works with no signal."))
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.home.helpLog.isNotEmpty() }
        val logged = server.home.helpLog.single()
        assertEquals("How do I read the bible?" to "android-guide", logged.question to logged.engine)
        // Once the church teaches it, the chat's reply is shown and nothing more is logged.
        server.home.helpAnswers["parking"] = "Park behind the hall on Sundays."
        ask("Where is parking?")
        rule.waitUntil(10_000) { shown("Park behind the hall on Sundays.") }
        assertEquals(1, server.home.helpLog.size)
        // An answer's button opens its tab.
        shown("Open the Bible")
        tap("Open the Bible")
        rule.waitUntil(10_000) { !has("Questions are saved so the church can improve this assistant.") }
    }

    @Test
    fun doorsFollowTheChurchsCardsAndTheMembersRules() {
        server.shell.homeCards["events"] = HomeCard(titleEn = "This week", titleRu = "Эта неделя")
        server.shell.homeCards["giving"] = HomeCard(hidden = true)
        open()
        waitFor("This week")
        assertTrue(shown("Sermons") && !shown("Giving") && shown("Help") && !shown("Youth"))
        runBlocking { app.session.clear() }
        controller!!.pause().stop().destroy()
        // Without page rules the server's youth grant opens the Youth door.
        server.newPerson("ann@church.example", "ann-pass", "Ann").youth = true
        open("ann@church.example", "ann-pass")
        waitFor("This week")
        assertTrue(shown("Youth") && !shown("Giving"))
    }
}

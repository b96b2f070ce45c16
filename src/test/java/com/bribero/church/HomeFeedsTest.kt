package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonArray
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ChurchServer
import stubs.server.StoredEvent
import stubs.server.StoredForm
import java.time.LocalDate

/** Job 35: the Home mini-feeds (next event, latest sermon, serving needs, youth posts) on the doors. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer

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
    private fun tap(text: String) = rule.onNode(hasText(text) and hasClickAction()).performScrollTo().performClick()
    private fun shown(text: String): Boolean =
        runCatching { rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess

    @Test
    fun doorsShowWhatIsNewBehindThem() {
        val tomorrow = LocalDate.now().plusDays(1)
        // An event that has passed is not "up next"; the later one is.
        server.events.events[1] = StoredEvent(1, 1, "Old picnic", "", "Park", LocalDate.now().minusDays(3).toString() + "T10:00:00", "none")
        server.events.events[2] = StoredEvent(2, 1, "Youth night", "", "Hall", "${tomorrow}T19:30:00", "none")
        server.sermons.add("Older word", "Pastor Dan", "", "", LocalDate.now().minusDays(14).toString())
        server.sermons.add("Grace upon grace", "Pastor Dan", "", "", LocalDate.now().minusDays(2).toString())
        server.forms.forms[1] = StoredForm(1, 1, "Greeters", "", JsonArray(emptyList()), false, "", true, false, "2026-01-01T00:00:00Z", null, "", "greeter")
        server.newPerson("ann@church.example", "ann-pass", "Ann").youth = true
        server.home.youthPost(server.people[1]!!, "Camp signup is open")

        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("ann@church.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("ann-pass")
        tap("Sign in")
        rule.waitUntil(10_000) { has("I accept the rules") || has("Groups") }
        if (has("I accept the rules")) tap("I accept the rules")
        rule.waitUntil(10_000) { has("Groups") }

        rule.waitUntil(10_000) { shown("Up next: Youth night") }
        rule.waitUntil(10_000) { shown("Newest sermon: Grace upon grace") }
        rule.waitUntil(10_000) { shown("Help wanted: Greeters") && shown("1 open role") }
        rule.waitUntil(10_000) { shown("Admin: Camp signup is open") }
        assert(!shown("Up next: Old picnic") && !shown("Newest sermon: Older word"))
    }
}

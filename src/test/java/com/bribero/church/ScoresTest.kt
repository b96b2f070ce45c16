package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.bribero.church.data.ScoreRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ChurchServer
import stubs.server.scores

/** Job 114: the Notes shelf syncs the published score library and downloads a score's PDF. */
@RunWith(RobolectricTestRunner::class)
class ScoresTest {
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

    private fun has(text: String) = rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = rule.waitUntil(10_000) { has(text) }
    private fun tap(text: String) = rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performClick()

    @Test
    fun job114_notesListsTheLibraryAndDownloadsAScore() {
        val pdf = "%PDF-1.4\n%%EOF\n".toByteArray()
        server.scores.add(7, "Amazing Grace", pdf)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("admin@church.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("admin-pass")
        tap("Sign in")
        waitFor("I accept the rules")
        tap("I accept the rules")
        waitFor("Groups")
        tap("Psalms")
        waitFor("THE BOOKS")
        tap("Notes")
        waitFor("7. Amazing Grace")
        waitFor("0 of 1 downloaded")
        tap("7. Amazing Grace")
        // The PDF lands on the device; Robolectric has no PDF renderer, so the page says it can't draw it.
        waitFor("This score could not be shown.")
        assertArrayEquals(pdf, ScoreRepository.localFile(app, 7, "pdf").readBytes())
        // The score's own Back (the last one; the first closes the whole shelf).
        rule.onAllNodes(hasText("Back") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        waitFor("1 of 1 downloaded")
    }
}

package com.bribero.church

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ChurchServer

/** Jobs 38 and 40 through MainActivity: the Church Life link opens the feed in the shell's section host. */
@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class FeedShellTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer

    @Before
    fun start() {
        server = ChurchServer().start()
        com.bribero.church.data.OfflinePageCache.clear()
        runBlocking { app.session.clear(); app.session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
    }

    @After
    fun stop() {
        runBlocking { app.session.clear() }
        rule.waitForIdle()
        server.stop()
    }

    // Robolectric's clock is virtual: wait in real time for the stand-in's answers.
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 20 s; the server had: ${server.log}" }
            Thread.sleep(20); rule.waitForIdle()
        }
    }
    private fun waitFor(text: String) = until { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    private fun tap(text: String) = rule.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo().performClick()

    @Test
    fun theChurchLifeLinkOpensTheFeedAndAPostCanBeWritten() {
        val ruth = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        val conn = java.net.URL("http://127.0.0.1:${server.boundPort}/api/feed").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer ${server.issueToken(ruth)}"); conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"role":"","body":"Hello church"}""".toByteArray()) }
        assertEquals(200, conn.responseCode)
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("fmc://churchlife"))).setup()
        until { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("admin@church.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("admin-pass")
        tap("Sign in")
        waitFor("I accept the rules")
        tap("I accept the rules")
        waitFor("Hello church")
        rule.onNode(hasSetTextAction() and hasText("New post")).performTextInput("Thanks, Ruth")
        tap("Publish")
        until { server.feed.posts.size == 2 }
        waitFor("Comments (0)")
    }
}

package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.feed.ChurchLifeScreen
import com.bribero.church.data.postReactors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ChurchServer
import stubs.server.Person

/**
 * Church Life feed (issue 8). The shell's section host is not in main yet, so the feed's top screen
 * is composed directly with the app's own view model and repository against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @get:Rule val rule = createComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer
    private lateinit var member: Person

    @Before
    fun start() {
        server = ChurchServer().start()
        member = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        runBlocking {
            app.session.setServerUrl("http://127.0.0.1:${server.boundPort}")
            app.api.signIn("admin@church.example", "admin-pass").getOrThrow()
        }
    }

    @After
    fun stop() {
        // The session store outlives the test's Application: sign out so the next test starts signed out.
        runBlocking { app.session.clear() }
        server.stop()
    }

    // Robolectric's clock is virtual, so rule.waitUntil's 10 s pass before a real HTTP answer can come back: these wait in real time.
    private fun waitFor(text: String) = until { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 10 s" }
            Thread.sleep(20); rule.waitForIdle()
        }
    }

    private fun tap(text: String) = rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performScrollTo().performClick()

    /** A post by Ruth, made with her own token as her app would (the app under test is the admin's). */
    private fun ruthPosts(body: String): Int {
        val token = server.issueToken(member)
        val conn = java.net.URL("http://127.0.0.1:${server.boundPort}/api/feed").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = "POST"; conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer $token"); conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write("""{"role":"","body":"$body"}""".toByteArray()) }
        assertEquals(200, conn.responseCode)
        return server.feed.posts.values.first { it.body == body }.id
    }

    private fun open() = rule.setContent { ChurchLifeScreen(app) }

    @Test
    fun job38_theFeedShowsPostsNewestFirstUnderADayHeader() {
        ruthPosts("Sunday service at ten")
        ruthPosts("Choir practice moved")
        open()
        waitFor("Choir practice moved")
        val texts = rule.onAllNodes(hasText("Today") or hasText("Choir practice moved") or hasText("Sunday service at ten"))
            .fetchSemanticsNodes().map { it.config.toString() }
        assertTrue(texts[0].contains("Today"))
        assertTrue(texts[1].contains("Choir practice moved"))
        assertTrue(texts[2].contains("Sunday service at ten"))
    }

    @Test
    fun job40_writingAPostPublishesItToTheFeed() {
        open()
        waitFor("No posts yet")
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("Potluck after service")
        tap("Publish")
        waitFor("Comments (0)")
        assertEquals("Potluck after service", server.feed.posts.values.single().body)
        assertEquals(1, server.feed.posts.values.single().authorId)
    }

    @Test
    fun job44_reactingSwitchingAndTakingBackAReaction() {
        val id = ruthPosts("Pray for the youth camp")
        open()
        waitFor("Pray for the youth camp")
        tap("🙏")
        waitFor("• 🙏 1")
        until { server.feed.posts.getValue(id).reactions[1] == "🙏" }
        // Another emoji replaces the first.
        tap("❤️")
        until { server.feed.posts.getValue(id).reactions[1] == "❤️" }
        waitFor("• ❤️ 1")
        // Who reacted: the reactors list the server hands out.
        val reactors = runBlocking { app.api.postReactors(id) }.getOrThrow()
        assertEquals(listOf("Admin" to "❤️"), reactors.map { it.memberName to it.reaction })
        // The same emoji again takes it back.
        tap("❤️")
        until { server.feed.posts.getValue(id).reactions.isEmpty() }
    }

    @Test
    fun job45_commentReplyEditAndDelete() {
        ruthPosts("Welcome the new family")
        open()
        waitFor("Welcome the new family")
        tap("Comments")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("Welcome!")
        tap("Send")
        waitFor("Admin: Welcome!")
        tap("Reply")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("Glad you came")
        tap("Send")
        waitFor("Admin: Glad you came")
        assertEquals(server.feed.comments.values.first { it.body == "Welcome!" }.id, server.feed.comments.values.first { it.body == "Glad you came" }.parentId)
        tap("Edit")
        rule.onAllNodes(hasSetTextAction())[1].performTextReplacement("Warm welcome!")
        tap("Save")
        waitFor("(edited)")
        // Deleting the comment takes its reply with it.
        tap("Delete")
        until { server.feed.comments.isEmpty() }
        waitFor("Comments (0)")
    }
}

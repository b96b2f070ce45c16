package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.UiPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import stubs.server.Person

/**
 * The Church Life feed's tests run through MainActivity: the admin is signed in (session
 * seeded, rules accepted) and opens the Home door "Church Life". A tall screen, so the list composes
 * every post of these small feeds.
 */
@Config(qualifiers = "w400dp-h3000dp")
abstract class FeedRig : AppRig() {
    protected lateinit var member: Person

    @Before
    fun start() {
        member = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        // The offline page cache is a process-wide object that outlives each test's Application.
        OfflinePageCache.clear()
        signInDirectly()
        UiPreferences.acceptTerms()
    }

    /** MainActivity, then the Home door "Church Life". */
    protected fun open(intent: android.content.Intent? = null) {
        launch(intent)
        if (intent == null) {
            until { rule.onAllNodes(hasText("Church Life") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            tapExactly("Church Life")
        }
        waitFor("New post")
    }

    // Robolectric's clock is virtual: these wait in real time for the stand-in's answers.
    override fun waitFor(text: String) = until { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    protected fun gone(text: String) = until { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }
    protected fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label)).also { runCatching { it.performScrollTo() } }
    /** Taps the first clickable node with [text] (a part of its text), once it shows. */
    override fun tap(text: String) = tap(text, exactly = false)
    private fun tap(text: String, exactly: Boolean) {
        val node = hasText(text, substring = !exactly) and hasClickAction()
        until { rule.onAllNodes(node).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(node)[0].also { runCatching { it.performScrollTo() } }.performClick()
    }
    protected fun tapExactly(text: String) = tap(text, exactly = true)

    /** A call made with Ruth's own token, as her app would (the app under test is the admin's). */
    protected fun asRuth(method: String, path: String, json: String): Int {
        val conn = java.net.URL("http://127.0.0.1:${server.boundPort}$path").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = method; conn.doOutput = json.isNotEmpty()
        conn.setRequestProperty("Authorization", "Bearer ${server.issueToken(member)}"); conn.setRequestProperty("Content-Type", "application/json")
        if (json.isNotEmpty()) conn.outputStream.use { it.write(json.toByteArray()) }
        return conn.responseCode
    }

    protected fun ruthPosts(body: String): Int {
        assertEquals(200, asRuth("POST", "/api/feed", """{"role":"","body":"$body"}"""))
        return server.feed.posts.values.first { it.body == body }.id
    }
}

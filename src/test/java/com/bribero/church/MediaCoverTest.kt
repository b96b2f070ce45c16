package com.bribero.church

import android.content.Context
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ChurchServer
import java.time.LocalDate

/** Job 36: the latest sermon's media card on Home, under the admin-pinned cover. */
@RunWith(RobolectricTestRunner::class)
class MediaCoverTest {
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
    fun latestSermonCardTakesThePinnedCover() {
        server.sermons.add("Grace upon grace", "Pastor Dan", "On John 1", "", LocalDate.now().minusDays(2).toString())
        server.home.pinCover(byteArrayOf(1, 2, 3))
        server.home.pinCover(byteArrayOf(4, 5, 6))

        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("admin@church.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("admin-pass")
        tap("Sign in")
        rule.waitUntil(10_000) { has("I accept the rules") || has("Groups") }
        if (has("I accept the rules")) tap("I accept the rules")
        rule.waitUntil(10_000) { has("Groups") }

        // The card: the sermon's title and summary; its cover is the pinned one's current version.
        rule.waitUntil(10_000) { shown("On John 1") && has("Grace upon grace") }
        val prefs = app.getSharedPreferences("fmc-media", Context.MODE_PRIVATE)
        rule.waitUntil(10_000) { prefs.getInt("cover_version", 0) == 2 }
        assertEquals(2, prefs.getInt("cover_version", 0))
    }
}

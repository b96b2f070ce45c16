package com.bribero.church

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.bribero.church.data.DeepLinkRouter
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
import stubs.server.AndroidRelease
import stubs.server.ChurchServer

/** Jobs 2, 3, 5 and 154: the main shell after the gate, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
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
        // The session's DataStore outlives a test's application: the open screen sees the sign-out
        // before the next test starts.
        runBlocking { app.session.clear() }
        rule.waitForIdle()
        server.stop()
    }

    private fun has(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = rule.waitUntil(10_000) { has(text) }
    private fun waitGone(text: String) = rule.waitUntil(10_000) { !has(text) }
    private fun tap(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    /** Opens MainActivity (with [intent]) and signs the admin in through the gate. */
    private fun open(intent: Intent? = null): MainActivity {
        controller = (if (intent == null) Robolectric.buildActivity(MainActivity::class.java)
        else Robolectric.buildActivity(MainActivity::class.java, intent)).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("admin@church.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("admin-pass")
        tap("Sign in")
        waitFor("I accept the rules")
        tap("I accept the rules")
        waitFor("Groups")
        return controller!!.get()
    }

    @Test
    fun tabsSwitchDoorsOpenSectionsAndBackReturns() {
        open()
        waitFor("Events")
        tap("Events")
        waitFor("Back")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        waitGone("Back")
        tap("Me")
        waitFor("Edit profile")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        waitFor("Sermons")
        assertTrue(!has("Edit profile"))
    }

    @Test
    fun linksAndPushKeysOpenTheirScreens() {
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("fmc://settings")))
        waitFor("Edit profile")
        // A push for the prayer page carries the key "prayer"; its notification opens the link.
        rule.runOnUiThread { activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkRouter.linkFor("prayer")))) }
        waitFor("Back")
        assertTrue(has("Prayer"))
        assertEquals(null, activity.intentState.value)
    }

    @Test
    fun anUpdateIsOfferedAndLaterSnoozesIt() {
        server.shell.latest = AndroidRelease.parse("${BuildConfig.VERSION_CODE + 1}:9.9:https://fmc.church-updates.example/app.apk")
        open()
        waitFor("Update available")
        assertTrue(has("A new version of the app is out (9.9). Updating takes under a minute."))
        tap("Later")
        waitGone("Update available")
        val prefs = app.getSharedPreferences("fmc-updates", Context.MODE_PRIVATE)
        assertEquals(BuildConfig.VERSION_CODE + 1, prefs.getInt("snoozeCode", -1))
    }

    @Test
    fun comingBackToTheForegroundRefreshesRulesCardsAndUnread() {
        val admin = server.people.getValue(1)
        val group = server.shell.newGroup("Choir", admin.id)
        open()
        waitFor("Sermons")
        server.shell.homeCards["sermons"] = stubs.server.HomeCard(titleEn = "Messages", titleRu = "Проповеди!")
        server.shell.post(group, admin, "Practice at six")
        server.log.clear()
        controller!!.pause().stop()
        controller!!.start().resume()
        rule.waitUntil(10_000) { com.bribero.church.data.UnreadTracker.unreadGroupIds == setOf(group.id) }
        waitFor("Messages")
        val calls = server.log.toList()
        assertTrue(calls.toString(), "GET /api/home-cards/settings" in calls && "GET /api/groups/${group.id}/messages" in calls)
    }
}

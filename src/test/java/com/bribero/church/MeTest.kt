package com.bribero.church

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.bribero.church.data.LanguageSettings
import com.bribero.church.data.UiPreferences
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.ChurchServer

/** Jobs 17 to 33: the Me tab's screens and account actions, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class MeTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer
    private var controller: ActivityController<MainActivity>? = null
    private val admin get() = server.people.getValue(1)

    @Before
    fun start() {
        server = ChurchServer().start()
        runBlocking { app.session.clear(); app.session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
    }

    @After
    fun stop() {
        // An activity left open would stay in the semantics tree of the next test.
        controller?.let { rule.runOnUiThread { it.pause().stop().destroy() } }
        runBlocking { app.session.clear() }
        LanguageSettings.set("en")
        UiPreferences.chooseAppearance("system")
        rule.waitForIdle()
        server.stop()
    }

    private fun has(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = rule.waitUntil(30_000) { has(text) }
    private fun waitGone(text: String) = rule.waitUntil(20_000) { !has(text) }
    // The click is the node's own action: a touch at the node's centre may land on what the keyboard or the tab bar covers.
    // A button waits while the app is busy (the machine may be slow): the tap waits until it is enabled.
    private fun tap(text: String) =
        rule.also { it.waitUntil(20_000) { it.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() } }
            .onNode(hasText(text) and hasClickAction()).also { runCatching { it.performScrollTo() } }.performSemanticsAction(SemanticsActions.OnClick)
    private fun field(i: Int) = rule.onAllNodes(hasSetTextAction())[i].also { runCatching { it.performScrollTo() } }
    private fun toggle(i: Int) = rule.onAllNodes(isToggleable())[i].also { runCatching { it.performScrollTo() } }.performSemanticsAction(SemanticsActions.OnClick)
    private fun until(check: () -> Boolean) = try { rule.waitUntil(30_000) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); check() } } catch (e: Throwable) { println("MeTest log " + server.log + "\n" + rule.onRoot().printToString()); throw e }

    /** Opens MainActivity, signs the admin in through the gate and opens the Me tab. */
    private fun openMe() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(20_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        field(0).performTextInput("admin@church.example")
        field(1).performTextInput("admin-pass")
        tap("Sign in")
        waitFor("I accept the rules")
        tap("I accept the rules")
        waitFor("Me")
        tap("Me")
        waitFor("Edit profile")
    }

    @Test
    fun theMeTabLoadsProfileChoicesHiddenMembersAndActivity() {
        val ann = server.newPerson("ann@x.example", "pw", "Ann Lee")
        server.profiles.of(admin).apply {
            ministryRole = "Choir lead"
            hidden += ann.id
            posts += buildJsonObject { put("id", 1); put("text", "Hello church") }
        }
        openMe()
        waitFor("Choir lead")
        waitFor("Posts: 1 · Comments: 0 · Prayers: 0")
        assertTrue(rule.onAllNodes(hasText("Hidden members") and hasText("1")).fetchSemanticsNodes().isNotEmpty())
        assertTrue(server.log.containsAll(listOf("GET /api/profile/notifications", "GET /api/blocks", "GET /api/profile/activity")))
        // BAND is asked about only for experimental accounts.
        assertFalse(server.log.contains("GET /api/band/status"))
    }

    @Test
    fun theLanguageIsChosenAndKept() {
        openMe()
        tap("Language")
        tap("Русский")
        waitFor("Назад")
        val prefs = app.getSharedPreferences("fmc-language", Context.MODE_PRIVATE)
        assertEquals("ru", prefs.getString("appLanguage", null))
        tap("English")
        waitFor("Back")
    }

    @Test
    fun aHiddenMemberIsUnhiddenAndTheAppHidesWithPost() {
        val ann = server.newPerson("ann@x.example", "pw", "Ann Lee")
        server.profiles.of(admin).hidden += ann.id
        openMe()
        tap("Hidden members")
        waitFor("Ann Lee")
        tap("Unhide")
        waitGone("Ann Lee")
        assertTrue(server.profiles.of(admin).hidden.isEmpty())
        // Hiding (from a post's menu) goes through the same repository.
        assertTrue(runBlocking { app.api.blockMember(ann.id.toString()) }.isSuccess)
        assertEquals(setOf(ann.id), server.profiles.of(admin).hidden.toSet())
    }

    @Test
    fun churchContactsAreListedAndCalled() {
        server.profiles.addContact("Pastor", "John Smith", "+1 555 0001")
        openMe()
        tap("Contact the church")
        waitFor("John Smith")
        tap("Call +1 555 0001")
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+1 555 0001", dial.data.toString())
    }

    @Test
    fun appearanceChoicesArePersisted() {
        openMe()
        tap("Appearance")
        tap("Dark")
        toggle(1)
        val prefs = app.getSharedPreferences("fmc-ui", Context.MODE_PRIVATE)
        until { prefs.getString("appearance", null) == "dark" }
        assertEquals(false, prefs.getBoolean("backToTopEnabled", true))
        UiPreferences.chooseBackToTop(true)
    }

    @Test
    fun theSignInEmailIsRefusedWhenTakenOrWithAWrongPassword() {
        server.newPerson("taken@x.example", "pw", "Taken")
        openMe()
        tap("Change sign-in email")
        field(0).performTextReplacement("taken@x.example")
        field(1).performTextInput("admin-pass")
        tap("Save email")
        waitFor("Another member already uses that address.")
        field(0).performTextReplacement("me@church.example")
        field(1).performTextReplacement("wrong")
        tap("Save email")
        waitFor("That password is wrong.")
    }

    @Test
    fun deletingTheAccountNeedsThePasswordAndSignsOut() {
        openMe()
        tap("Delete account")
        field(0).performTextInput("wrong")
        tap("Delete my account")
        waitFor("Could not delete the account.")
        field(0).performTextReplacement("admin-pass")
        tap("Delete my account")
        waitFor("Request access")
        assertFalse(server.people.containsKey(1))
    }

    @Test
    fun aChangedPasswordClosesThePageAndKeepsTheMemberSignedIn() {
        openMe()
        tap("Update password")
        field(0).performTextInput("admin-pass")
        field(1).performTextInput("new-pass-123")
        tap("Save password")
        until { admin.password == "new-pass-123" }
        waitGone("Save password")
        waitFor("Edit profile")
    }

    @Test
    fun theProfileIsEdited() {
        openMe()
        tap("Edit profile")
        field(1).performTextInput("Deacon")
        field(3).performTextInput("+1 555 0100")
        toggle(0)
        tap("Save")
        val p = server.profiles.of(admin)
        until { p.phone == "+1 555 0100" }
        waitFor("Edit profile")
        assertEquals("Deacon", p.ministryRole)
        assertTrue(p.showEmail)
        assertFalse(p.showPhone)
    }

    @Test
    fun pushChoicesAreSaved() {
        openMe()
        tap("Notifications")
        toggle(1)
        until { server.profiles.of(admin).notify["notify_comments"] == false }
        assertEquals(true, server.profiles.of(admin).notify["notify_posts"])
    }

    @Test
    fun anAdminAddsAndDeletesAChurchContact() {
        openMe()
        tap("Contact the church")
        tap("Add contact")
        field(0).performTextInput("Deacon")
        field(1).performTextInput("Mary Jones")
        field(2).performTextInput("+1 555 0002")
        tap("Save contact")
        waitFor("Call +1 555 0002")
        assertEquals("Mary Jones", server.profiles.contacts.single().name)
        tap("Delete")
        waitGone("Mary Jones")
        assertTrue(server.profiles.contacts.isEmpty())
    }
}

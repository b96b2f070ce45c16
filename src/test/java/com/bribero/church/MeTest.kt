/*
 * MeRig gives the Me tab's tests a 30-second wait and a single entry point, openMe. MeTest covers
 * the Me pages, checking each on screen and against server.profiles, server.people and server.log.
 * Language and appearance are kept by the LanguageSettings and UiPreferences stores, and
 * resetChoices puts them back to English and system after each test. MePasswordTest runs the
 * password change on its own.
 */
package com.bribero.church

import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.toArgb
import app.theme.DarkScheme
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.bribero.church.data.LanguageSettings
import com.bribero.church.data.UiPreferences
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.host.PushHost

/** The Me tab's test classes: a longer patience and one way in. */
abstract class MeRig : AppRig() {
    /**
     * Passed to rule.waitUntil as milliseconds.
     */
    override val patience = 30_000L

    /** Opens MainActivity, signs the admin in through the gate and opens the Me tab. */
    protected fun openMe() {
        signIn()
        tap("Me")
        // Edit profile appears once the Me tab has loaded.
        waitFor("Edit profile")
    }
}

/** Jobs 17 to 33: the Me tab's screens and account actions, against the server stand-in. */
class MeTest : MeRig() {

    @After
    fun resetChoices() {
        // These choices outlive one test, so later tests would otherwise start in Russian or dark
        // mode.
        LanguageSettings.set("en")
        UiPreferences.chooseAppearance("system")
    }

    /**
     * Picks the i-th toggleable node in tree order. A failed scroll is ignored, for example when
     * the node isn't in a scrollable container. The click goes through the OnClick semantics
     * action.
     */
    private fun toggle(i: Int) = rule.onAllNodes(isToggleable())[i].also { runCatching { it.performScrollTo() } }.performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun theMeTabLoadsProfileChoicesHiddenMembersAndActivity() {
        val ann = server.newPerson("ann@x.example", "pw", "Ann Lee")
        server.profiles.of(admin).apply {
            ministryRole = "Choir lead"
            hidden += ann.id
        }
        // One post by the admin makes the Posts counter read 1.
        server.feed.posts[1] = stubs.server.FeedPost(1, admin.id, "member", "Hello church", server.feed.now())
        openMe()
        waitFor("Choir lead")
        waitFor("Posts: 1 · Comments: 0 · Prayers: 0")
        // Matches a node whose merged texts include both the label and the count 1.
        assertTrue(rule.onAllNodes(hasText("Hidden members") and hasText("1")).fetchSemanticsNodes().isNotEmpty())
        // Opening Me fetches notification choices, blocks and activity.
        assertTrue(server.log.containsAll(listOf("GET /api/profile/notifications", "GET /api/blocks", "GET /api/profile/activity")))
        // BAND is asked about only for experimental accounts.
        assertFalse(server.log.contains("GET /api/band/status"))
        tap("My activity")
        waitFor("Hello church")
    }

    @Test
    fun theLanguageIsChosenAndKept() {
        openMe()
        tap("Language")
        tap("Русский")
        waitFor("Назад")
        // Choosing Russian switches the UI at once (Back becomes Назад) and stores "ru" under
        // appLanguage.
        val prefs = app.getSharedPreferences("fmc-language", Context.MODE_PRIVATE)
        assertEquals("ru", prefs.getString("appLanguage", null))
        // The language list names each language in its own tongue, so English is found while the
        // UI is in Russian.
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
        // Home's Contacts door opens the same page as Me > Contact the church.
        signIn()
        // Waits for Home's Contacts door before tapping it.
        rule.waitUntil(patience) { shown("Contacts") }
        tap("Contacts")
        waitFor("John Smith")
        tap("Me")
        tap("Contact the church")
        waitFor("John Smith")
        tap("Call +1 555 0001")
        val dial = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The tel: URI keeps the number's spaces exactly as they were saved.
        assertEquals("tel:+1 555 0001", dial.data.toString())
    }

    @Test
    fun appearanceChoicesArePersisted() {
        // "Always animate" (the default) keeps the window's animations at speed with the system's animations off.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        openMe()
        // The Recomposer is read from the decor view's composition-context tag. A
        // MotionDurationScale of 1 in its effect context shows that animations still run at normal
        // speed.
        val recomposer = activity!!.window.decorView.getTag(R.id.androidx_compose_ui_view_composition_context) as androidx.compose.runtime.Recomposer
        assertEquals(1f, recomposer.effectCoroutineContext[androidx.compose.ui.MotionDurationScale]!!.scaleFactor)
        tap("Appearance")
        tap("Dark")
        // The second switch on Appearance is back-to-top; turning it off stores backToTopEnabled
        // as false.
        toggle(1)
        val prefs = app.getSharedPreferences("fmc-ui", Context.MODE_PRIVATE)
        until { prefs.getString("appearance", null) == "dark" }
        // The app takes the church theme's dark scheme (its window's bars follow it).
        assertEquals(DarkScheme.background.toArgb(), activity!!.window.statusBarColor)
        assertEquals(false, prefs.getBoolean("backToTopEnabled", true))
        // resetChoices doesn't restore back-to-top, so the test puts it back itself.
        UiPreferences.chooseBackToTop(true)
    }

    @Test
    fun theSignInEmailIsRefusedWhenTakenOrWithAWrongPassword() {
        server.newPerson("taken@x.example", "pw", "Taken")
        openMe()
        tap("Change sign-in email")
        // Replacement overwrites the prefilled current address. The second field takes the
        // password.
        field(0).performTextReplacement("taken@x.example")
        field(1).performTextInput("admin-pass")
        tap("Save email")
        waitFor("Another member already uses that address.")
        field(0).performTextReplacement("me@church.example")
        // Both fields still hold the first attempt's text, so both are replaced.
        field(1).performTextReplacement("wrong")
        tap("Save email")
        waitFor("That password is wrong.")
    }

    @Test
    fun aPlaceholderSignInEmailIsShownAsABandCode() {
        // The address is changed before signing in so the account signs in with the placeholder
        // form.
        admin.email = "band-7@placeholder.example"
        signIn("band-7@placeholder.example")
        tap("Me")
        tap("Change sign-in email")
        waitFor("Right now you have a code from BAND instead of an email. Once saved, you can sign in with the new address too.")
    }

    @Test
    fun deletingTheAccountNeedsThePasswordAndSignsOut() {
        PushHost.install(app, "fcm-token-1")
        openMe()
        // The pushed token is registered to member 1, the same id the deletion check looks for.
        until { server.devices["fcm-token-1"] == 1 }
        tap("Delete account")
        field(0).performTextInput("wrong")
        tap("Delete my account")
        // A wrong password leaves the account in place.
        waitFor("Could not delete the account.")
        field(0).performTextReplacement("admin-pass")
        tap("Delete my account")
        // After deletion the app is signed out and back at the gate.
        waitFor("Request access")
        assertFalse(server.people.containsKey(1))
        // The device's token is dropped along with the account.
        until { !server.devices.containsKey("fcm-token-1") }
    }

    @Test
    fun theProfileIsEdited() {
        openMe()
        // An error left by another page doesn't keep the editor open after a good save.
        tap("Delete account")
        field(0).performTextInput("wrong")
        tap("Delete my account")
        waitFor("Could not delete the account.")
        tap("Back")
        tap("Edit profile")
        field(1).performTextInput("Deacon")
        field(3).performTextInput("+1 555 0100")
        toggle(0)
        tap("Save")
        val p = server.profiles.of(admin)
        // The phone reaching the server marks the save as done; the other fields are checked after
        // it.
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
        // The second switch is comments; the posts choice stays true.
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
        waitFor("Delete this contact?")
        // The dialog only asks: the contact is still on the server.
        assertEquals(1, server.profiles.contacts.size)
        // Delete appears both on the row and in the dialog, so the one inside the dialog is
        // chosen.
        rule.onAllNodes(hasText("Delete") and hasAnyAncestor(isDialog()))[0].performClick()
        waitGone("Mary Jones")
        assertTrue(server.profiles.contacts.isEmpty())
    }

    @Test
    fun anAdminEditsAChurchContact() {
        server.profiles.addContact("Deacon", "Mary Jones", "+1 555 0002")
        openMe()
        tap("Contact the church")
        waitFor("Mary Jones")
        tap("Edit")
        field(1).performTextReplacement("Mary Smith")
        // A cleared phone is left out of the request, and the contact no longer has one to call.
        field(2).performTextClearance()
        tap("Save contact")
        until { server.profiles.contacts.single().name == "Mary Smith" }
        waitGone("Call +1 555 0002")
    }
}

/**
 * Job 19 in a JVM of its own (surefire forks one a class): after the re-sign-in with the new password,
 * the tests that followed it in MeTest now and then found no sign-in screen at start.
 */
class MePasswordTest : MeRig() {
    @Test
    fun aChangedPasswordClosesThePageAndKeepsTheMemberSignedIn() {
        openMe()
        // The sign-in email changed first: signing in again uses the new one.
        tap("Change sign-in email")
        field(0).performTextReplacement("me@church.example")
        field(1).performTextInput("admin-pass")
        tap("Save email")
        // Waits for the email change to reach the server before moving on to the password.
        until { admin.email == "me@church.example" }
        waitFor("Edit profile")
        tap("Update password")
        field(0).performTextInput("admin-pass")
        field(1).performTextInput("new-pass-123")
        tap("Save password")
        until { admin.password == "new-pass-123" }
        // Signed in again with the new password.
        until { server.log.count { it == "POST /api/auth/login" } == 2 }
        // The password page closes itself once the new sign-in is done.
        waitGone("Save password")
        waitFor("Edit profile")
    }
}

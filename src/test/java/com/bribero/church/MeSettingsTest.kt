package com.bribero.church

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Jobs 18, 23, 24, 26 and 31: sign-in methods, photo, birthday, notification permission, privacy. */
@RunWith(RobolectricTestRunner::class)
class MeSettingsTest {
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
        controller?.let { rule.runOnUiThread { it.pause().stop().destroy() } }
        runBlocking { app.session.clear() }
        rule.waitForIdle()
        server.stop()
    }

    private fun has(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    private fun waitFor(text: String) = rule.waitUntil(30_000) { has(text) }
    // A button waits while the app is busy (the machine may be slow): the tap waits until it is enabled.
    private fun tap(text: String) =
        rule.also { it.waitUntil(20_000) { it.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() } }
            .onNode(hasText(text) and hasClickAction()).also { runCatching { it.performScrollTo() } }.performSemanticsAction(SemanticsActions.OnClick)
    private fun field(i: Int) = rule.onAllNodes(hasSetTextAction())[i].also { runCatching { it.performScrollTo() } }
    private fun until(check: () -> Boolean) = try { rule.waitUntil(30_000) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); check() } } catch (e: Throwable) { println("MeSettingsTest log " + server.log + "\n" + rule.onRoot().printToString()); throw e }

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
    fun googleIsUnlinkedOnTheServerAndLinkingWithoutAClientIdFails() {
        server.profiles.of(admin).social["google"] = "admin@gmail.example"
        openMe()
        tap("Sign-in methods")
        waitFor("Google: admin@gmail.example")
        tap("Unlink Google")
        waitFor("Google: not linked")
        assertFalse(server.profiles.of(admin).social.containsKey("google"))
        tap("Link Google")
        waitFor("Google sign-in failed.")
        assertFalse(server.log.any { it.startsWith("POST /api/profile/social/link") })
    }

    @Test
    fun theProfilePhotoIsPickedAndUploaded() {
        openMe()
        tap("Change photo")
        val activity = controller!!.get()
        // The notification permission's request was started first.
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        val photo = Uri.fromFile(java.io.File.createTempFile("picked", ".jpg").apply { writeText("not-really-a-jpeg"); deleteOnExit() })
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        until { server.profiles.of(admin).avatarVersion == 1 }
        assert(String(server.profiles.of(admin).avatar!!, Charsets.ISO_8859_1).contains("not-really-a-jpeg"))
    }

    @Test
    fun theBirthdayIsSetAndRemoved() {
        openMe()
        tap("My birthday")
        field(0).performTextInput("3")
        field(1).performTextInput("7")
        tap("Save birthday")
        until { server.profiles.of(admin).birthday == "0307" }
        waitFor("Edit profile")
        tap("My birthday")
        waitFor("Remove birthday")
        tap("Remove birthday")
        until { server.profiles.of(admin).birthday == "" }
    }

    @Test
    fun notificationsAreAskedForAndTheSettingsShortcutOpens() {
        openMe()
        val asked = shadowOf(controller!!.get()).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked?.requestedPermissions?.toList())
        tap("Notifications")
        tap("Android notification settings")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        assertEquals(app.packageName, next.getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }

    @Test
    fun thePrivacyNoticeOpensTheFullPolicy() {
        openMe()
        tap("Privacy")
        waitFor("Account data")
        tap("Full privacy policy")
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://app-site.example/privacy", next.dataString)
    }
}

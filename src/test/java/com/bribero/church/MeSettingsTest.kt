/*
 * Drives the Me tab's settings pages through MeRig's openMe and checks each result in three
 * places: the text on screen, the server's recorded state (server.profiles and the request log in
 * server.log), and the activity the app starts, read from Robolectric's shadows. Every test signs
 * in and opens Me before tapping through a page. The photo test depends on order: the profile must
 * finish loading before the upload, and the notification permission request must be skipped to
 * reach the picker.
 */
package com.bribero.church

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.test.performTextInput
import coil.imageLoader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 18, 23, 24, 26 and 31: sign-in methods, photo, birthday, notification permission, privacy. */
class MeSettingsTest : MeRig() {
    @Test
    fun googleIsUnlinkedOnTheServerAndLinkingWithoutAClientIdFails() {
        // Seeds a linked Google address so that Sign-in methods opens showing it.
        server.profiles.of(admin).social["google"] = "admin@gmail.example"
        openMe()
        tap("Sign-in methods")
        waitFor("Google: admin@gmail.example")
        tap("Unlink Google")
        waitFor("You won't be able to sign in with this Google account any more.")
        // Unlink Google only opens the confirm dialog, so the server keeps the link until Unlink
        // is tapped.
        assertTrue(server.profiles.of(admin).social.containsKey("google"))
        tap("Unlink")
        waitFor("Google: not linked")
        assertFalse(server.profiles.of(admin).social.containsKey("google"))
        tap("Link Google")
        waitFor("Google sign-in failed.")
        // Linking fails before any request is sent: the log holds no POST to the link endpoint.
        assertFalse(server.log.any { it.startsWith("POST /api/profile/social/link") })
    }

    @Test
    @OptIn(coil.annotation.ExperimentalCoilApi::class)
    fun theProfilePhotoIsPickedAndUploaded() {
        openMe()
        // The profile has loaded (its counters come last), so its answer can't follow the upload's.
        waitFor("Posts: 0 · Comments: 0 · Prayers: 0")
        tap("Change photo")
        val activity = controller!!.get()
        // The notification permission's request was started first.
        val pick = generateSequence { shadowOf(activity).nextStartedActivityForResult }.first { it.intent.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        // The contents are plain text, not an image, so the stored upload can be searched for
        // them. deleteOnExit removes the file when the JVM ends.
        val photo = Uri.fromFile(java.io.File.createTempFile("picked", ".jpg").apply { writeText("not-really-a-jpeg"); deleteOnExit() })
        // Another page opened as the photo comes back doesn't stop its upload.
        tap("Edit profile")
        // The picker's result comes back while Edit profile is open on top of Me.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        until { server.profiles.of(admin).avatarVersion == 1 }
        // ISO_8859_1 maps each byte to one char, so the stored bytes decode without loss and the
        // marker text can be found among them.
        assert(String(server.profiles.of(admin).avatar!!, Charsets.ISO_8859_1).contains("not-really-a-jpeg"))
        tap("Back")
        // The Me card shows the new photo: it is fetched again after the upload.
        until { "GET /api/users/${admin.id}/avatar" in server.log.drop(server.log.indexOf("PUT /api/profile/avatar")) }
        // Through the app's own image loader, which sends the member's token (a refused fetch is not cached).
        until { app.imageLoader.diskCache!!.openSnapshot(app.api.avatarUrl(admin.id, 1))?.also { it.close() } != null }
    }

    @Test
    fun theBirthdayIsSetAndRemoved() {
        openMe()
        tap("My birthday")
        // The two entries come out zero-padded and joined in field order: "3" and "7" are stored
        // as "0307".
        field(0).performTextInput("3")
        field(1).performTextInput("7")
        tap("Save birthday")
        until { server.profiles.of(admin).birthday == "0307" }
        waitFor("Edit profile")
        tap("My birthday")
        waitFor("Remove birthday")
        tap("Remove birthday")
        // Removing stores an empty string, not null.
        until { server.profiles.of(admin).birthday == "" }
    }

    @Test
    fun notificationsAreAskedForAndTheSettingsShortcutOpens() {
        openMe()
        val asked = shadowOf(controller!!.get()).lastRequestedPermission
        // Opening the app asked for POST_NOTIFICATIONS and nothing else.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked?.requestedPermissions?.toList())
        tap("Notifications")
        tap("Android notification settings")
        // The settings shortcut is read from the application's shadow, not the activity's.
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

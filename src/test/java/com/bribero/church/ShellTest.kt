/*
 * Tests the main shell after sign-in: back navigation from tabs and sections, links and push keys
 * routed to screens, the update offer and its snooze, and the refresh that runs on returning to
 * the foreground. Each test signs the admin in through the gate, then drives the activity by taps
 * or directly through its back dispatcher, handleIntent, or the controller's lifecycle calls.
 */
package com.bribero.church

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.bribero.church.data.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.server.AndroidRelease

/** Jobs 2, 3, 5 and 154: the main shell after the gate, against the server stand-in. */
class ShellTest : AppRig() {
    /** Opens MainActivity (with [intent]) and signs the admin in through the gate. */
    @Test
    fun tabsSwitchDoorsOpenSectionsAndBackReturns() {
        signIn()
        waitFor("Events")
        tap("Events")
        waitFor("Back")
        // System back is sent through the activity's dispatcher on the UI thread, and the
        // section's Back button must then disappear.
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
        // The launch intent's link opens the settings screen straight after sign-in.
        val activity = signIn(intent = Intent(Intent.ACTION_VIEW, Uri.parse("fmc://settings")))
        waitFor("Edit profile")
        // A push for the prayer page carries the key "prayer"; its notification opens the link.
        rule.runOnUiThread { activity.handleIntent(Intent(Intent.ACTION_VIEW, Uri.parse(DeepLinkRouter.linkFor("prayer")))) }
        waitFor("Back")
        assertTrue(has("Prayer"))
        // Once the intent is handled, the activity's pending intent state must be null.
        assertEquals(null, activity.intentState.value)
    }

    @Test
    fun anUpdateIsOfferedAndLaterSnoozesIt() {
        // The stub offers a release one version code above the running build, so the app must
        // treat it as newer.
        server.shell.latest = AndroidRelease.parse("${BuildConfig.VERSION_CODE + 1}:9.9:https://fmc.church-updates.example/app.apk")
        signIn()
        waitFor("Update available")
        assertTrue(has("A new version of the app is out (9.9). Updating takes under a minute."))
        tap("Later")
        waitGone("Update available")
        val prefs = app.getSharedPreferences("fmc-updates", Context.MODE_PRIVATE)
        // Tapping Later stores the offered code as snoozeCode, and -1 comes back only if nothing
        // was stored.
        assertEquals(BuildConfig.VERSION_CODE + 1, prefs.getInt("snoozeCode", -1))
    }

    @Test
    fun comingBackToTheForegroundRefreshesRulesCardsAndUnread() {
        val admin = server.people.getValue(1)
        val group = server.shell.newGroup("Choir", admin.id)
        signIn()
        waitFor("Sermons")
        // These server-side changes happen while the app is in the foreground, and the log is
        // cleared so that only the calls made on return are left.
        server.shell.homeCards["sermons"] = stubs.server.HomeCard(titleEn = "Messages", titleRu = "Проповеди!")
        server.shell.post(group, admin, "Practice at six")
        server.log.clear()
        // Pausing and stopping, then starting and resuming, takes the activity to the background
        // and back.
        controller!!.pause().stop()
        controller!!.start().resume()
        // The new post must mark the group unread, and the renamed home card must show.
        rule.waitUntil(10_000) { com.bribero.church.data.UnreadTracker.unreadGroupIds == setOf(group.id) }
        waitFor("Messages")
        val calls = server.log.toList()
        assertTrue(calls.toString(), "GET /api/home-cards/settings" in calls && "GET /api/groups/${group.id}/messages" in calls)
    }
}

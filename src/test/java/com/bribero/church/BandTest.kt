package com.bribero.church

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.BandPost
import java.net.URL

/** Job 144: the church's BAND connection from the Me tab's settings: connect (OAuth), choose the band, sync, status, disconnect. */
class BandTest : AppRig() {
    @Test
    fun job144_connectChooseSyncAndDisconnectBand() {
        server.band.configure("Sunday Church,Youth Group")
        server.band.bands[0].posts += BandPost("p1", "Welcome to the new season", listOf("Glad to be back"))
        server.band.bands[0].posts += BandPost("p2", "Choir practice moved to six")
        server.band.bands[1].posts += BandPost("p3", "Youth night on Friday")
        server.profiles.of(admin).experimental = true
        signIn()
        tap("Me")
        waitFor("BAND")
        tap("BAND")
        tap("Connect BAND")
        // The app opens the authorize link the server gave in the browser; BAND is not rebuilt, so the
        // test makes BAND's redirect back to the server with the link's state, as the browser would.
        // (The Me tab asked for the notification permission before.)
        var opened: Intent? = null
        until { opened = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }; opened != null }
        val link = opened!!.data!!
        assertEquals("auth.band.us", link.host)
        URL("${Uri.decode(link.getQueryParameter("redirect_uri"))}?code=granted&state=${link.getQueryParameter("state")}").readText()
        // Back in the app: the status is read again.
        rule.runOnUiThread { controller!!.pause().resume() }
        waitFor("Connected as Church BAND")
        tap("Sunday Church")
        until { server.band.connection?.bandKey == "band-1" }
        // Sync now, then Back at once: leaving the page doesn't stop the sync.
        fun click(text: String) = rule.onAllNodes(hasText(text) and hasClickAction() and isEnabled())
            .also { nodes -> rule.waitUntil(patience) { nodes.fetchSemanticsNodes().isNotEmpty() } }[0].fetchSemanticsNode().config[SemanticsActions.OnClick].action!!
        val sync = click("Sync now")
        val back = click("Back")
        rule.runOnUiThread { sync(); back() }
        tap("BAND")
        waitFor("Posts: 2, comments: 1, photos: 0")
        val bodies = server.feed.posts.values.map { it.body }
        assertTrue(bodies.containsAll(listOf("Welcome to the new season", "Choir practice moved to six")) && "Youth night on Friday" !in bodies)
        rule.waitUntil(10_000) { has("Last sync", substring = true) }
        tap("Disconnect BAND")
        waitFor("Disconnect BAND?")
        waitFor("Syncing will stop. Everything already imported stays in the feed.")
        check(server.band.connection != null)
        tap("Disconnect")
        waitFor("BAND is not connected.")
        assertNull(server.band.connection)
    }
}

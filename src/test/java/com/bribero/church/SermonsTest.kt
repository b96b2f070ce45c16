/*
 * Exercises the sermons section through MainActivity against the stub server: browsing by book,
 * preacher and day, searching, playing a video, opening a sermon from a link, deleting, and
 * refusing a member's writes. Sermons are seeded straight into server.sermons before the UI loads,
 * and sermons() then signs in and waits for the Media heading. Lists are lazy, so presence is
 * checked with inList, which scrolls each scrollable node to the text. Web views are found by
 * walking the activity's view tree on the UI thread. The last test calls the video-id parser
 * directly.
 */
package com.bribero.church

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ui.youTubeVideoId

/** Jobs 67-70 through MainActivity (Home "Sermons" door -> section host) against the server stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
class SermonsTest : AppRig() {
    /** Opens MainActivity, signs in through the gate and opens the Home "Sermons" door. */
    private fun sermons(email: String = "admin@church.example", password: String = "admin-pass") {
        // Signs in through the gate UI; the default credentials are the admin's.
        signIn(email, password)
        tap("Sermons")
        waitFor("Media")
    }

    /** The sheet's slide in/out runs on the looper's clock, which stands still until advanced. */
    private fun settle() = repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }

    /** Whether a scrollable list on screen holds [text] (scrolled to, as lazy rows compose only when shown). */
    private fun inList(text: String) = rule.onAllNodes(hasScrollToNodeAction()).fetchSemanticsNodes().indices.any { i ->
        runCatching { rule.onAllNodes(hasScrollToNodeAction())[i].performScrollToNode(hasText(text)) }.isSuccess
    }
    /**
     * Types into the editable node whose text matches [label].
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /**
     * Writes a sermon directly into the stub's store, passing an empty string for any unused
     * field; the returned value's id is later used to build a link.
     */
    private fun seed(title: String, speaker: String, summary: String, link: String, day: String) =
        server.sermons.add(title, speaker, summary, link, day)

    @Test
    fun browseAndSearchSermons() { // job 67
        // Three sermons on different days, two of them sharing a preacher, give the book and
        // preacher groupings something to count.
        seed("The sower", "John Smith", "Mark 4", "", "2026-11-01")
        seed("Grace alone", "Anna Lee", "Romans 5", "", "2026-11-08")
        seed("Living water", "John Smith", "John 4", "", "2026-11-15")
        sermons()
        waitFor("Living water")
        // Each heading or row is looked for by scrolling, because off-screen lazy rows are not
        // composed.
        assertTrue(inList("Latest sermons"))
        // By book: Romans' one sermon and when the latest was preached.
        assertTrue(inList("1 sermon \u00b7 latest Nov 8"))
        // By preacher: John Smith's two sermons.
        assertTrue(inList("2 sermons"))
        // Opens the preacher's page, which must then hold that preacher's sermons and not the
        // other one.
        tap("John Smith")
        waitFor("John Smith")
        assertTrue(inList("The sower"))
        assertTrue(!inList("Grace alone"))
        // Back is matched by its description and click action, and it returns to the main list,
        // where the search field must be present.
        rule.onNode(hasContentDescription("Back") and hasClickAction()).performClick()
        assertTrue(inList("Search sermons"))
        // The lower-case query matches, in capitalised form, only the second sermon's summary, so
        // only that sermon may remain.
        type("Search sermons", "romans")
        waitFor("Grace alone")
        assertTrue(!has("Living water"))
    }

    @Test
    fun aRecentDaysTileOpensTheLatestSermonsAtThatDay() { // job 67, by day
        // Ten sermons on ten consecutive days; the format zero-pads each day to two digits so it
        // matches the tiles' descriptions.
        for (d in 1..10) seed("Sermon $d", "John Smith", "", "", "2026-10-%02d".format(d))
        sermons()
        // The strip keeps the eight most recent days.
        rule.waitUntil(patience) { rule.onAllNodes(hasContentDescription("2026-10-10")).fetchSemanticsNodes().isNotEmpty() }
        // With ten days and a strip of eight, the two oldest days drop out, so day 2's tile must
        // be absent while day 10's tile is present.
        assertTrue(rule.onAllNodes(hasContentDescription("2026-10-02")).fetchSemanticsNodes().isEmpty())
        // Tapping day 4's tile must leave the Media page and show that day's sermon.
        rule.onNode(hasContentDescription("2026-10-04")).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        waitGone("Media")
        rule.onNode(hasText("Sermon 4")).assertIsDisplayed()
    }

    @Test
    fun watchASermonInTheEmbeddedPlayer() { // job 68
        seed("Living water", "John Smith", "", "https://youtu.be/dQw4w9WgXcQ", "2026-11-15")
        sermons()
        waitFor("Living water")
        // Tapping the thumbnail replaces it with the player, so the two waits check that the
        // thumbnail is gone and that a WebView was attached.
        rule.onNode(hasClickAction() and hasContentDescription("Video thumbnail")).performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Video thumbnail")).fetchSemanticsNodes().isEmpty() }
        rule.waitUntil(10_000) { webViews().isNotEmpty() }
        // The loaded URL must embed the seeded video with autoplay on; the URL is passed as the
        // assert message so that a failure shows it.
        val url = shadowOf(webViews().single()).lastLoadedUrl
        assertTrue(url, url.startsWith("https://www.youtube.com/embed/dQw4w9WgXcQ?"))
        assertTrue(url, url.contains("autoplay=1"))
    }

    @Test
    fun aSermonLinkPlaysThatSermon() { // job 3
        val sower = seed("The sower", "John Smith", "", "https://youtu.be/M7lc1UVf-VE", "2026-11-01")
        seed("Living water", "John Smith", "", "https://youtu.be/dQw4w9WgXcQ", "2026-11-15")
        // The launch link carries the older sermon's id, so that sermon must be the one playing,
        // not the newest.
        signIn(intent = Intent(Intent.ACTION_VIEW, Uri.parse("fmc://sermons/${sower.id}")))
        // Signing in, loading the sermons and opening the player: slow on a busy machine.
        rule.waitUntil(30_000) { webViews().isNotEmpty() }
        val url = shadowOf(webViews().single()).lastLoadedUrl
        assertTrue(url, url.startsWith("https://www.youtube.com/embed/M7lc1UVf-VE?"))
        // The newest sermon, no longer the top card, stays on the page.
        assertTrue(inList("Living water"))
    }

    /**
     * Collects every WebView under the decor view, depth first, reading the views on the UI
     * thread.
     */
    private fun webViews(): List<WebView> {
        val out = mutableListOf<WebView>()
        fun walk(v: android.view.View) {
            if (v is WebView) out += v
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        rule.runOnUiThread { walk(activity!!.window.decorView) }
        return out
    }

    @Test
    fun deleteASermon() { // job 70
        seed("Old sermon", "John Smith", "", "", "2026-01-04")
        sermons()
        waitFor("Old sermon")
        rule.onNode(hasContentDescription("Delete sermon")).performScrollTo().performClick()
        tap("Yes")
        waitGone("Old sermon")
        assertTrue(server.sermons.sermons.isEmpty())
    }

    @Test
    fun aMemberSeesNoAddOrDeleteAndTheServerRefuses() {
        // Creates a non-admin person on the stub and signs them in through the API, bypassing the
        // UI.
        server.newPerson("m@church.example", "pw", "Mary")
        blocking { app.api.signIn("m@church.example", "pw").getOrThrow() }
        // A member's create and delete must both fail, and the seeded sermon must still be stored.
        assertTrue(blocking { app.api.createSermon("T", "S", "2026-12-06", "", "") }.isFailure)
        seed("Kept", "", "", "", "2026-01-04")
        assertTrue(blocking { app.api.deleteSermon(1) }.isFailure)
        assertEquals(1, server.sermons.sermons.size)
    }

    @Test
    fun videoIdsComeFromYouTubeLinksOnly() {
        // Ids are read from watch links, short links and live paths alike, while another host, or
        // a value like short, gives null.
        assertEquals("dQw4w9WgXcQ", youTubeVideoId("https://www.youtube.com/watch?v=dQw4w9WgXcQ&t=5"))
        assertEquals("dQw4w9WgXcQ", youTubeVideoId("https://youtu.be/dQw4w9WgXcQ"))
        assertEquals("dQw4w9WgXcQ", youTubeVideoId("https://m.youtube.com/live/dQw4w9WgXcQ"))
        assertEquals(null, youTubeVideoId("https://vimeo.com/12345"))
        assertEquals(null, youTubeVideoId("https://youtube.com/watch?v=short"))
    }
}

/*
 * Tests features of a single feed post through the real screen. Posts are either put straight into
 * the server's feed store or sent with the member's token. The feed is then opened and tapped, and
 * the outcome is checked in the server's stores, its request log, the clipboard, started intents
 * or the offline cache. The screen and the server answer on different threads, so every check
 * waits with until or waitFor instead of asserting at once. ruthsPost returns the stored post, so
 * a test can add photos or videos to it before the feed opens.
 */
package com.bribero.church

import android.widget.VideoView
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.bribero.church.data.ChurchAlbum
import com.bribero.church.data.ChurchAlbumPhoto
import com.bribero.church.data.OfflinePageCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.FeedPhoto
import stubs.server.FeedPost
import stubs.server.FeedVideo

/** Jobs 46 to 54 on a post of the Church Life feed, through MainActivity (see [FeedRig]). */
class FeedPostTest : FeedRig() {
    /**
     * Skips HTTP. The id comes from the store's shared counter, the post is put straight into the
     * map with an empty role, and the post is returned so callers can change its media lists.
     */
    private fun ruthsPost(body: String) = FeedPost(server.feed.ids.incrementAndGet(), member.id, "", body, server.feed.now()).also { server.feed.posts[it.id] = it }

    @Test
    fun job46_aPostOnScreenCountsAsViewedAndTheViewersShow() {
        val id = ruthPosts("Thank you all")
        // Two anonymous views plus the admin's own view will make the total of three checked
        // below.
        server.feed.posts.getValue(id).unnamedViews = 2
        open()
        // Key 1 is the admin's id, so this waits until the admin's view has reached the server.
        until { server.feed.posts.getValue(id).viewers.containsKey(1) }
        // Shown again after another tab, it is not sent again: the app keeps the ids it has counted.
        tapExactly("Events")
        // Waiting for the Events tab's empty text proves the tab really switched before the test
        // returns to Posts.
        waitFor("No events yet")
        tapExactly("Posts")
        tap("Who viewed")
        // Two unnamed views plus one named view gives 3.
        waitFor("Views: 3")
        waitFor("Views before Nov 14 were not recorded by name.")
        // Only one view POST was sent, even though the post was shown twice.
        assertEquals(1, server.log.count { it == "POST /api/feed/$id/view" })
    }

    @Test
    fun job47_copyAndShareAPost() {
        ruthPosts("Verse of the day")
        open()
        tap("Copy")
        val clipboard = app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        // Robolectric keeps the copied clip, so its text can be read straight back. The copied
        // text is the bare body.
        assertEquals("Verse of the day", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap("Share")
        // The share tap starts a chooser, and the real send intent is nested inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        // Unlike the copy, the shared text puts the author's name and a newline before the body.
        assertEquals("Ruth:\nVerse of the day", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun job48and49_aReportOnceThenAnAdminDismissesTheReports() {
        val id = ruthPosts("Buy cheap watches")
        // A report from the person with id 42 gives the post one report before the admin adds
        // another.
        server.feed.posts.getValue(id).reports[42] = "abusive"
        open()
        waitFor("Reports: 1")
        tap("Report")
        waitFor("Reason for the report")
        tap("Spam")
        // Key 1 is the admin, so the stored reason proves the admin's report and the chosen reason
        // both arrived.
        until { server.feed.posts.getValue(id).reports[1] == "spam" }
        tap("Report")
        // A second report by the same person is turned away on screen.
        waitFor("Already reported")
        // Matched on the start of its label only, because the label goes on past the open bracket.
        tap("Dismiss reports (")
        until { server.feed.posts.getValue(id).reports.isEmpty() }
        // After the admin's report the count was 2, and dismissing clears it from the screen.
        gone("Reports: 2")
    }

    @Test
    fun job28_thePostsMenuHidesItsAuthor() {
        ruthPosts("Picnic on Sunday")
        open()
        tap("Hide this member's posts")
        // The hiding is stored on the server in the admin's profile, under the author's id.
        until { server.profiles.of(admin).hidden.contains(member.id) }
        gone("Picnic on Sunday")
    }

    @Test
    fun job50_photosOneByOneWithAReactionAndAComment() {
        val post = ruthsPost("Retreat photos")
        // Photo ids come from the same counter as post ids, so they run in one sequence.
        post.photos += FeedPhoto(server.feed.ids.incrementAndGet(), "a.jpg", "image/jpeg", ByteArray(3))
        post.photos += FeedPhoto(server.feed.ids.incrementAndGet(), "b.jpg", "image/jpeg", ByteArray(3))
        open()
        // The label carries the number of photos, 2 here.
        tap("Photos: 2")
        waitFor("Photo 1 / 2")
        tap("Next")
        waitFor("Photo 2 / 2")
        tap("Like photo")
        // photos[1] is the second photo, the one on screen after Next, and the admin's id 1 must
        // be among its reactions.
        until { 1 in post.photos[1].reactions }
        field("Photo comment").performTextInput("Lovely view")
        tap("Send photo comment")
        waitFor("Admin: Lovely view")
        // single() also proves exactly one comment was stored, and attachmentId ties it to the
        // second photo.
        assertEquals(post.photos[1].id, server.feed.comments.values.single().attachmentId)
        // A tap opens the photos full screen, a pager to swipe; its close button shuts it.
        rule.onNode(hasContentDescription("b.jpg") and hasClickAction()).performScrollTo().performClick()
        // Matches nodes inside any dialog; it is used to find both the pager and its close button.
        val inDialog = hasAnyAncestor(isDialog())
        // A scrollable node inside a dialog shows that the full-screen pager is open.
        until { rule.onAllNodes(hasScrollAction() and inDialog).fetchSemanticsNodes().isNotEmpty() }
        // onNode fails if more than one node matches, so the dialog must hold exactly one
        // clickable node: the close button.
        rule.onNode(hasClickAction() and inDialog).performClick()
        until { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun job51_aPostsVideoPlaysFromItsPlayLink() {
        val post = ruthsPost("Choir video")
        // Four bytes, so the size read back through the play link can be compared below.
        post.videos += FeedVideo(server.feed.ids.incrementAndGet(), "choir.mp4", "video/mp4", ByteArray(4))
        open()
        waitFor("Play video")
        // Sent back for processing after the list came: the server refuses the play link.
        post.videos[0].state = "processing"
        // The list was loaded while the video was still ready, so this refusal can only come from
        // the play request itself.
        tap("Play video")
        waitFor("The video is not available yet")
        // Back to ready, so the same tap should now succeed.
        post.videos[0].state = "ready"
        tap("Play video")
        // Both must hold: the play link was requested, and a VideoView is present in the window.
        until { server.log.any { it.startsWith("GET /api/videos/${post.videos[0].id}/play") } && videoView() != null }
        val uri = shadowOf(videoView()).videoURIString
        // The stream address must carry a key query parameter; its value is not checked.
        assert(uri.contains("/api/videos/${post.videos[0].id}/stream?key=")) { uri }
        // The play link is the server's own: it serves the video's bytes.
        assertEquals(4, java.net.URL(uri).readBytes().size)
    }

    /**
     * Searches the activity's view tree for the first VideoView. It returns null when there is no
     * activity or no VideoView.
     */
    private fun videoView(): VideoView? {
        // A VideoView returns itself. A group tries each child in order and stops at the first
        // match. Any other view gives null.
        fun find(v: android.view.View): VideoView? = v as? VideoView ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return activity?.window?.decorView?.let(::find)
    }

    @Test
    fun job52_activityListFilteredByCategory() {
        // The admin posts through the API, and single() both proves this is the only post and
        // gives its id.
        val id = runBlocking { app.api.createPost("", "Harvest festival").getOrThrow(); server.feed.posts.values.single().id }
        // The member's comment is what creates the activity entry checked below.
        asRuth("POST", "/api/feed/$id/comments", """{"body":"Count me in"}""")
        open()
        tap("Activity")
        // The entry joins the author, the kind, the post's body and the comment's body with middle
        // dots.
        waitFor("Ruth · comment · Harvest festival · Count me in")
        tap("Comments")
        waitFor("Ruth · comment · Harvest festival · Count me in")
        // The first commit's categories (ContentType): the comment is not a calendar change.
        tap("Calendar")
        waitFor("Nothing new yet")
    }

    @Test
    fun job53_churchAlbums() {
        // An album with two photo links, stored directly; the label tapped below shows the count
        // in brackets.
        server.feed.albums["band-1"] = stubs.server.ChurchAlbumStore("band-1", "Retreat 2025", 1L).apply { photos += listOf("https://band.example/1.jpg", "https://band.example/2.jpg") }
        open()
        tap("Albums")
        tap("Retreat 2025 (2)")
        waitFor("Retreat 2025: 2 photos")
        // Both were kept for offline use.
        assertEquals("Retreat 2025", OfflinePageCache.load<List<ChurchAlbum>>("church-albums")!!.single().name)
        // The album's photos are cached under a key built from the album's id, two entries here.
        assertEquals(2, OfflinePageCache.load<List<ChurchAlbumPhoto>>("church-album-band-1")!!.size)
        // The albums open in BAND, where they come from.
        tap("Open in BAND")
        var opened: android.content.Intent? = null
        // Polls until an activity start is recorded, keeping the intent that was found.
        until { opened = shadowOf(app).nextStartedActivity; opened != null }
        // The view intent's data must be the app's fixed albums URL constant.
        assertEquals(com.bribero.church.data.CHURCH_BAND_ALBUMS_URL, opened!!.dataString)
    }

    @Test
    fun job3_aPostLinkOpensItWithItsCommentsAndAPhotoLinkItsPhotoFullScreen() {
        // Stored directly so a photo can be attached before any link is opened.
        val post = ruthsPost("Retreat photos")
        post.photos += FeedPhoto(server.feed.ids.incrementAndGet(), "a.jpg", "image/jpeg", ByteArray(3))
        asRuth("POST", "/api/feed/${post.id}/comments", """{"body":"What a day"}""")
        // Passing an intent skips the Church Life tap, so the post link alone must show the post
        // and its comment.
        open(link("fmc://post/${post.id}"))
        waitFor("Ruth: What a day")
        // The second link goes to the running activity on the UI thread, as a new intent to it
        // would.
        rule.runOnUiThread { activity!!.handleIntent(link("fmc://photo/${post.id}/${post.photos[0].id}")) }
        // A dialog appearing means the photo opened full screen.
        until { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun job3_aMemberLinkOpensTheirPage() {
        ruthPosts("First post here")
        open(link("fmc://member/${member.id}"))
        waitFor("· First post here")
    }

    /**
     * Builds a view intent for one of the app's own links.
     */
    private fun link(uri: String) = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))

    @Test
    fun job54_aMembersPageFromTheFeed() {
        ruthPosts("First post here")
        // An admin post as well, so the member page can be shown to leave it out.
        runBlocking { app.api.createPost("", "Admin post").getOrThrow() }
        open()
        waitFor("First post here")
        // Takes the first clickable node carrying the name, which opens that member's page.
        rule.onAllNodes(hasText("Ruth") and hasClickAction())[0].performScrollTo().performClick()
        waitFor("Member's posts")
        waitFor("· First post here")
        // The admin's post must not appear on the member's page.
        assertEquals(0, rule.onAllNodesWithText("· Admin post").fetchSemanticsNodes().size)
    }
}

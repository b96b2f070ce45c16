/*
 * Tests the feed list and the tools around it through the real screen. Most tests put server state
 * in place, open the feed, drive the screen, and then wait until the server's stores or the screen
 * show the outcome. Some tests change process-wide state, such as UiPreferences or shared
 * preferences. The back-to-top test restores its setting in a finally block, so a failure does not
 * change what later tests start from.
 */
package com.bribero.church

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.PhotoAttachment
import com.bribero.church.data.Post
import com.bribero.church.data.UiPreferences
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.builtins.ListSerializer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Jobs 38 to 45 of the Church Life feed, through MainActivity (see [FeedRig]). */
class FeedTest : FeedRig() {
    @Test
    fun job38_theDoorOpensThePostsNewestFirstUnderADayHeaderWithTheUnreadDivider() {
        // An instant three days back, which falls under the week header rather than under today.
        val threeDaysAgo = java.time.Instant.now().minus(java.time.Duration.ofDays(3)).toString()
        // The new id serves as both map key and post id. The post is put in directly so it can
        // carry an old timestamp.
        server.feed.posts[server.feed.ids.incrementAndGet()] = stubs.server.FeedPost(server.feed.ids.get(), member.id, "", "Midweek note", threeDaysAgo)
        ruthPosts("Welcome to the feed")
        val seen = ruthPosts("Sunday service at ten")
        // Marks the second post as the last one seen, so only the post written after it sits above
        // the unread divider.
        app.getSharedPreferences("church_life", android.content.Context.MODE_PRIVATE).edit().putInt("last_seen", seen).commit()
        ruthPosts("Choir practice moved")
        open()
        waitFor("Choir practice moved")
        // Nodes come back in screen order, and their config strings are searched for the expected
        // texts.
        val texts = rule.onAllNodes(hasText("Today") or hasText("Choir practice moved") or hasText("New posts above") or hasText("Sunday service at ten"))
            .fetchSemanticsNodes().map { it.config.toString() }
        // Expected order: today's header, the unseen post, the divider, then the post already
        // seen.
        assertTrue(texts[0].contains("Today") && texts[1].contains("Choir practice moved") && texts[2].contains("New posts above") && texts[3].contains("Sunday service at ten"))
        // Two to six days back, under "This week".
        assertTrue(shown("This week") && shown("Midweek note"))
    }

    @Test
    fun job38_theChurchLifeLinkOpensTheFeedAndTheNextPageLoadsAtItsEnd() {
        (1..25).forEach { ruthPosts("Note number $it.") }
        // The churchlife link opens the feed directly, so open() skips the Home tap.
        open(Intent(Intent.ACTION_VIEW, Uri.parse("fmc://churchlife")))
        // The newest of the 25 posts shows first.
        waitFor("Note number 25.")
        // 20 come on the first page; scrolling to the list's end asks for the rest.
        until { runCatching { rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Note number 1.")) }.isSuccess }
        // A short page ends the paging.
        until { rule.onAllNodesWithText("Loading more", substring = true).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun job30_pastTheFirstItemTheBackToTopButtonTakesTheFeedUpUnlessTurnedOffUnderMe() {
        (1..20).forEach { ruthPosts("Note number $it.") }
        // Twenty posts, enough for scrolling to move well past the first item.
        open()
        waitFor("Note number 20.")
        val button = hasContentDescription("Back to top") and hasClickAction()
        // Scrolling down to the oldest post moves past the first item, which should make the
        // button appear.
        rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Note number 1."))
        until { rule.onAllNodes(button).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(button).performClick()
        // The composer field showing again means the list is back at its top.
        until { rule.onAllNodes(hasSetTextAction() and hasText("New post")).fetchSemanticsNodes().isNotEmpty() }
        // The preference is turned off here, and the finally block turns it back on even if an
        // assertion fails.
        UiPreferences.chooseBackToTop(false)
        try {
            rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Note number 1."))
            // For a check of absence, the test waits for idle and checks once, because a polling
            // wait for absence would pass at once.
            rule.waitForIdle()
            assertTrue(rule.onAllNodes(button).fetchSemanticsNodes().isEmpty())
        } finally {
            UiPreferences.chooseBackToTop(true)
        }
    }

    @Test
    fun job38_postsSavedOfflineShowFirstAndOlderOnesStayAfterTheRefresh() {
        // An id and time the server does not have, so this post can only come from the cache.
        val saved = Post(id = 9999, author = "Ruth", body = "Saved before the refresh", createdAt = "2000-01-01T10:00:00")
        // Saved under the key the feed reads, before the screen opens.
        OfflinePageCache.save("church-life-posts", listOf(saved), ListSerializer(Post.serializer()))
        ruthPosts("Fresh from the server")
        open()
        waitFor("Fresh from the server")
        // The cached post is still listed after the refresh.
        check(has("Saved before the refresh"))
    }

    @Test
    fun job38_theTabsAreAsManageChurchLeavesThemAndEachOpensItsScreen() {
        // Cards are keyed by id: one is hidden and one is given a new title.
        server.shell.homeCards["together.prayer"] = stubs.server.HomeCard(hidden = true)
        server.shell.homeCards["together.sermons"] = stubs.server.HomeCard(titleEn = "Media")
        open()
        waitFor("Media")
        // The retitled card shows only under its new title, and the hidden card does not show at
        // all.
        check(has("Posts") && has("Forms") && !has("Prayer") && !has("Sermons"))
        // An exact match, so no other label that contains Events is tapped.
        tapExactly("Events")
        waitFor("No events yet")
    }

    @Test
    fun job154_comingBackToTheForegroundReloadsTheFeed() {
        open()
        // Posted after the feed loaded, so only a reload can bring it onto the screen.
        ruthPosts("Back from the retreat")
        // pause then stop sends the activity to the background.
        controller!!.pause().stop()
        // The app stays in the background until the main looper has run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        // start then resume brings it back to the foreground, which should fetch the new post.
        controller!!.start().resume()
        waitFor("Back from the retreat")
    }

    @Test
    fun job39_searchSortAndPhotosOnly() {
        // The older post gets one comment so that Most comments sorts it first.
        val older = ruthPosts("Bible study notes")
        ruthPosts("Car wash Saturday")
        asRuth("POST", "/api/feed/$older/comments", """{"body":"See you there"}""")
        open()
        waitFor("Car wash Saturday")
        // Lower-case car still finds the Car wash post, while the other post drops out.
        field("Search").performTextInput("car")
        gone("Bible study notes")
        // An empty search brings every post back.
        field("Search").performTextReplacement("")
        waitFor("Bible study notes")
        tap("Most comments")
        // Both nodes must be present, with the commented post first in screen order, so the sort
        // moved it up.
        until { rule.onAllNodes(hasText("Bible study notes") or hasText("Car wash Saturday")).fetchSemanticsNodes().let { it.size == 2 && it[0].config.toString().contains("Bible study") } }
        tap("Photos only")
        // Neither post has photos, so the photos-only filter shows the empty text.
        waitFor("No posts yet")
    }

    @Test
    fun job40_aScheduledWeeklyPostAlsoAnnouncedIsHiddenFromOthersUntilItsTime() {
        open()
        field("New post").performTextInput("Carols by candlelight")
        // onNode fails unless exactly one toggle matches; turning it on shows the announcement
        // fields.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        field("Announcement title").performTextInput("Carol service")
        // The schedule is typed in the local format given in the field's label.
        field("Schedule (yyyy-mm-dd hh:mm)").performTextInput("2030-12-20 18:30")
        tap("Weekly")
        tap("Publish")
        until { server.feed.posts.isNotEmpty() }
        val post = server.feed.posts.values.single()
        // Comparing a pair checks the title and the repeat together.
        assertEquals("Carol service" to "weekly", post.announcementTitle to post.repeat)
        // Stored as UTC with a Z suffix. Only the year and month are pinned, since converting to
        // UTC can move the day.
        assertTrue(post.scheduledFor!!.startsWith("2030-12-") && post.scheduledFor!!.endsWith("Z"))
        // The author still sees the scheduled post.
        waitFor("Carols by candlelight")
        // The member's own request gets an empty array while the post waits for its time.
        assertEquals("[]", java.net.URL("http://127.0.0.1:${server.boundPort}/api/feed").openConnection()
            .apply { setRequestProperty("Authorization", "Bearer ${server.issueToken(member)}") }.getInputStream().readBytes().decodeToString())
        // Photos go up as multipart, byte for byte (a JPEG's first bytes are not text); seven are too many.
        val photo = { i: Int -> PhotoAttachment("p$i.jpg", "image/jpeg", byteArrayOf(0xFF.toByte(), 0xD8.toByte(), i.toByte())) }
        // Seven photos must fail.
        assertTrue(runBlocking { app.api.createPostWithPhotos("", "Too many", (1..7).map(photo)) }.isFailure)
        // Two photos go through; the returned id is converted with toInt to key the store.
        val id = runBlocking { app.api.createPostWithPhotos("", "Baptism Sunday", (1..2).map(photo)) }.getOrThrow()
        assertEquals(listOf("p1.jpg", "p2.jpg"), server.feed.posts.getValue(id.toInt()).photos.map { it.fileName })
        // The second photo arrives unchanged, with its index 2 as the last byte.
        assertEquals(listOf(0xFF.toByte(), 0xD8.toByte(), 2), server.feed.posts.getValue(id.toInt()).photos[1].bytes.toList())
    }

    @Test
    fun job40_aPostsPickedVideoGoesUpUnderThePostAndPlays() {
        open()
        field("New post").performTextInput("Choir practice")
        // Written under cacheDir/shared so that FileProvider can hand out a content URI for it
        // below.
        val clip = java.io.File(app.cacheDir, "shared/clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(0, 0, 0, 24, 1, 2)) }
        // Robolectric's MimeTypeMap starts empty, so mp4 is mapped here to let the picked file's
        // type be found.
        org.robolectric.Shadows.shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        // Taps the button, then answers the started picker with the file's URI, as if the user had
        // chosen it.
        val pick = {
            tap("Attach video")
            val uri = androidx.core.content.FileProvider.getUriForFile(app, "${app.packageName}.files", clip)
            rule.runOnUiThread { org.robolectric.Shadows.shadowOf(activity!!).run { receiveResult(nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(uri)) } }
            waitFor("🎬 clip.mp4")
        }
        pick()
        tap("Remove video")
        gone("🎬 clip.mp4")
        // Picked again after the removal, so the post below carries the video.
        pick()
        // Storage refuses all three tries; the video is tried again as in the chat.
        server.videos.refuseNextPuts.set(3)
        tap("Publish")
        // The retry comes after the three refused tries and must succeed.
        tap("Retry the video")
        waitFor("Play video")
        val post = server.feed.posts.values.single()
        // Exactly one video is ready, and its parent names the post by id.
        assertEquals("post-${post.id}", server.videos.videos.values.single { it.ready }.parent)
        tap("Play video")
        until { server.log.any { it.startsWith("GET /api/videos/${post.videos.single().id}/play") } }
    }

    @Test
    fun job41_afterPostingThePrayerAndEventPrompts() {
        open()
        field("New post").performTextInput("Please pray for my mother's surgery")
        tap("Publish")
        // After this post the prompt offering to add it to the prayer page appears.
        waitFor("Add to the prayer page?")
        tap("Prayer request")
        // The prayer stored on the server carries the post's body.
        until { server.events.prayers.values.any { it.body == "Please pray for my mother's surgery" } }
        gone("Add to the prayer page?")
        field("New post").performTextInput("Picnic in the park")
        // An announcement with a schedule brings the events prompt instead.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        field("Announcement title").performTextInput("Church picnic")
        field("Schedule (yyyy-mm-dd hh:mm)").performTextInput("2030-06-07 12:00")
        tap("Publish")
        waitFor("Add to events?")
        // An exact match, so only the prompt's Add button is tapped.
        tapExactly("Add")
        // The event takes the announcement's title. Only the start's prefix is checked, leaving
        // room for the UTC conversion.
        until { server.events.events.values.any { it.title == "Church picnic" && it.startsAt.startsWith("2030-06-0") } }
        // "No thanks" only closes the prompt.
        field("New post").performTextInput("Praise God, the surgery went well: prayer answered")
        tap("Publish")
        waitFor("Add to the prayer page?")
        tap("No thanks")
        gone("Add to the prayer page?")
        // Still one prayer, because No thanks added none.
        assertEquals(1, server.events.prayers.size)
    }

    @Test
    fun job42_editMyPost() {
        // Posted as the admin, so the edit control shows on it.
        runBlocking { app.api.createPost("", "Youth night at 7").getOrThrow() }
        open()
        waitFor("Youth night at 7")
        tap("Edit post")
        // The edit field carries the same label as the button.
        field("Edit post").performTextReplacement("Youth night at 8")
        tap("Save")
        until { server.feed.posts.values.single().body == "Youth night at 8" }
        // The new body showing outside any editable field means the editor closed and the list was
        // updated.
        until { rule.onAllNodes(hasText("Youth night at 8") and hasSetTextAction().not()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun job43_anAdminDeletesAMembersPostAfterAWarningAMemberCannot() {
        ruthPosts("Selling my car")
        open()
        // As an admin, the delete control shows even on another member's post.
        waitFor("Delete post")
        tap("Delete post")
        waitFor("You are deleting another member's post as an admin. It, its comments and its reactions will be deleted permanently.")
        tap("Delete anyway")
        until { server.feed.posts.isEmpty() }
        waitFor("No posts yet")
        // Then the reverse case: the admin's own post, which the member cannot delete.
        val id = runBlocking { app.api.createPost("", "Admin notice").getOrThrow(); server.feed.posts.values.single().id }
        // The member's DELETE request must be refused with 403.
        assertEquals(403, asRuth("DELETE", "/api/feed/$id", ""))
    }

    @Test
    fun job43_aDeleteTheServerRefusesKeepsThePostAndSaysSo() {
        ruthPosts("Selling my car")
        open()
        waitFor("Delete post")
        // The store is emptied behind the screen, so the server refuses the delete.
        server.feed.posts.clear()
        // Two taps: the control, then the warning's confirm button.
        tap("Delete post"); tap("Delete anyway")
        waitFor("Could not delete the post.")
        tap("OK")
        waitGone("Could not delete the post.")
        // The post stays on screen after the failed delete.
        assertTrue(has("Selling my car"))
    }

    @Test
    fun job44_reactingSwitchingAndTakingBackAReaction() {
        val id = ruthPosts("Pray for the youth camp")
        open()
        waitFor("Pray for the youth camp")
        tap("🙏")
        // The first reaction shows a count of 1 for that emoji.
        waitFor("• 🙏 1")
        // A second emoji switches the reaction rather than adding another one.
        tap("❤️")
        // Key 1 is the admin, whose stored reaction must now be the heart.
        until { server.feed.posts.getValue(id).reactions[1] == "❤️" }
        waitFor("• ❤️ 1")
        tap("Who reacted")
        // The list names who reacted, with the emoji each one chose.
        waitFor("Admin ❤️")
        // Tapping the current emoji again takes the reaction back.
        tap("❤️")
        until { server.feed.posts.getValue(id).reactions.isEmpty() }
    }

    @Test
    fun job45_commentReplyEditAndDelete() {
        ruthPosts("Welcome the new family")
        open()
        waitFor("Welcome the new family")
        tap("Comments")
        field("Comment").performTextInput("Welcome!")
        tap("Send")
        waitFor("Admin: Welcome!")
        // Reply on the first comment, so the next comment is sent under it.
        tap("Reply")
        field("Comment").performTextInput("Glad you came")
        tap("Send")
        waitFor("Admin: Glad you came")
        // The reply's parentId must be the first comment's id.
        assertEquals(server.feed.comments.values.first { it.body == "Welcome!" }.id, server.feed.comments.values.first { it.body == "Glad you came" }.parentId)
        // An exact match, so the Edit post control is not tapped by mistake.
        tapExactly("Edit")
        field("Edit comment").performTextReplacement("Warm welcome!")
        tap("Save")
        waitFor("(edited)")
        // Deleting the comment takes its reply with it.
        tapExactly("Delete")
        waitFor("Delete comment?")
        // Two comments remain before the confirm: the comment and its reply.
        check(server.feed.comments.size == 2)
        // The Delete inside the dialog, not the one in the list.
        rule.onAllNodes(hasText("Delete") and hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
        until { server.feed.comments.isEmpty() }
        // The comment count shown must be back to zero.
        waitFor("Comments (0)")
    }

    @Test
    fun anotherMemberSigningInAfterASignOutReadsTheFeedAfreshWithTheirRights() {
        val id = server.feed.ids.incrementAndGet()
        // The admin's own post, stored with the current time.
        server.feed.posts[id] = stubs.server.FeedPost(id, admin.id, "", "Hall opens early", java.time.Instant.now().toString())
        open()
        waitFor("Hall opens early")
        // While the admin is signed in, the post's edit control shows.
        assertTrue(has("Edit post"))
        tapExactly("Me")
        tap("Sign out")
        waitFor("You will need your password")
        // The Sign out inside the confirm dialog, not the menu entry.
        rule.onAllNodes(hasText("Sign out") and hasAnyAncestor(isDialog()))[0].performClick()
        waitFor("Request access")
        // The first and second text fields take the email and the password.
        field(0).performTextInput("ruth@church.example")
        field(1).performTextInput("ruth-pass")
        tapExactly("Sign in")
        // After signing in, the member opens the feed from Home.
        tapExactly("Church Life")
        // Ruth's own view of the admin's post is sent, and none of the admin's controls shows.
        until { server.feed.posts.getValue(id).viewers.containsKey(member.id) }
        // The member sees neither the edit control nor the viewer list.
        assertTrue(!has("Edit post") && !has("Who viewed"))
    }
}

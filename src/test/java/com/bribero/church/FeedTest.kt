package com.bribero.church

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.feed.ChurchLifeScreen
import com.bribero.church.data.postReactors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import stubs.server.ChurchServer
import stubs.server.Person

/**
 * Church Life feed (issue 8). The shell's section host is not in main yet, so the feed's top screen
 * is composed directly with the app's own view model and repository against the server stand-in.
 */
// A tall screen, so the list composes every post of these small feeds.
@Config(qualifiers = "w400dp-h3000dp")
@RunWith(RobolectricTestRunner::class)
class FeedTest {
    @get:Rule val rule = createComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer
    private lateinit var member: Person

    @Before
    fun start() {
        server = ChurchServer().start()
        member = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        // The offline page cache is a process-wide object that outlives each test's Application.
        com.bribero.church.data.OfflinePageCache.clear()
        runBlocking {
            app.session.setServerUrl("http://127.0.0.1:${server.boundPort}")
            app.api.signIn("admin@church.example", "admin-pass").getOrThrow()
        }
    }

    @After
    fun stop() {
        // The session store outlives the test's Application: sign out so the next test starts signed out.
        runBlocking { app.session.clear() }
        server.stop()
    }

    // Robolectric's clock is virtual, so rule.waitUntil's 10 s pass before a real HTTP answer can come back: these wait in real time.
    private fun waitFor(text: String) = until { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "condition not met in 20 s; the server had: ${server.log}" }
            Thread.sleep(20); rule.waitForIdle()
        }
    }

    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label))

    private fun tapExactly(text: String) = rule.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo().performClick()

    private fun tap(text: String) = rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performScrollTo().performClick()

    /** A call made with Ruth's own token, as her app would (the app under test is the admin's). */
    private fun asRuth(method: String, path: String, json: String): Int {
        val conn = java.net.URL("http://127.0.0.1:${server.boundPort}$path").openConnection() as java.net.HttpURLConnection
        conn.requestMethod = method; conn.doOutput = true
        conn.setRequestProperty("Authorization", "Bearer ${server.issueToken(member)}"); conn.setRequestProperty("Content-Type", "application/json")
        conn.outputStream.use { it.write(json.toByteArray()) }
        return conn.responseCode
    }

    private fun ruthPosts(body: String): Int {
        assertEquals(200, asRuth("POST", "/api/feed", """{"role":"","body":"$body"}"""))
        return server.feed.posts.values.first { it.body == body }.id
    }

    private fun open() = rule.setContent { ChurchLifeScreen(app) }

    @Test
    fun job38_theFeedShowsPostsNewestFirstUnderADayHeader() {
        ruthPosts("Sunday service at ten")
        ruthPosts("Choir practice moved")
        open()
        waitFor("Choir practice moved")
        val texts = rule.onAllNodes(hasText("Today") or hasText("Choir practice moved") or hasText("Sunday service at ten"))
            .fetchSemanticsNodes().map { it.config.toString() }
        assertTrue(texts[0].contains("Today"))
        assertTrue(texts[1].contains("Choir practice moved"))
        assertTrue(texts[2].contains("Sunday service at ten"))
    }

    @Test
    fun job40_writingAPostPublishesItToTheFeed() {
        open()
        waitFor("No posts yet")
        field("New post").performTextInput("Potluck after service")
        tap("Publish")
        waitFor("Comments (0)")
        assertEquals("Potluck after service", server.feed.posts.values.single().body)
        assertEquals(1, server.feed.posts.values.single().authorId)
    }

    @Test
    fun job40_aScheduledWeeklyPostAlsoAnnouncedToTheChurch() {
        open()
        waitFor("No posts yet")
        field("New post").performTextInput("Carols by candlelight")
        rule.onNode(isToggleable()).performScrollTo().performClick()
        field("Announcement title").performTextInput("Carol service")
        field("Schedule (yyyy-mm-dd hh:mm)").performTextInput("2030-12-20 18:30")
        tap("Weekly")
        tap("Publish")
        until { server.feed.posts.isNotEmpty() }
        val post = server.feed.posts.values.single()
        assertEquals("Carol service", post.announcementTitle)
        assertEquals("weekly", post.repeat)
        assertTrue(post.scheduledFor!!.startsWith("2030-12-") && post.scheduledFor!!.endsWith("Z"))
        // Not yet published: the author sees it, other members don't.
        waitFor("Carols by candlelight")
        assertEquals("[]", java.net.URL("http://127.0.0.1:${server.boundPort}/api/feed").openConnection()
            .apply { setRequestProperty("Authorization", "Bearer ${server.issueToken(member)}") }.getInputStream().readBytes().decodeToString())
    }

    @Test
    fun job40_photosGoUpAsMultipartAndSevenAreTooMany() {
        val photo = { i: Int -> com.bribero.church.data.PhotoAttachment("p$i.jpg", "image/jpeg", byteArrayOf(1, 2, i.toByte())) }
        val id = runBlocking { app.api.createPostWithPhotos("", "Baptism Sunday", (1..2).map(photo)) }.getOrThrow()
        assertEquals(listOf("p1.jpg", "p2.jpg"), server.feed.posts.getValue(id.toInt()).photos.map { it.fileName })
        assertTrue(runBlocking { app.api.createPostWithPhotos("", "Too many", (1..7).map(photo)) }.isFailure)
        assertEquals(1, server.feed.posts.size)
    }

    @Test
    fun job44_reactingSwitchingAndTakingBackAReaction() {
        val id = ruthPosts("Pray for the youth camp")
        open()
        waitFor("Pray for the youth camp")
        tap("🙏")
        waitFor("• 🙏 1")
        until { server.feed.posts.getValue(id).reactions[1] == "🙏" }
        // Another emoji replaces the first.
        tap("❤️")
        until { server.feed.posts.getValue(id).reactions[1] == "❤️" }
        waitFor("• ❤️ 1")
        // Who reacted: the reactors list the server hands out.
        val reactors = runBlocking { app.api.postReactors(id) }.getOrThrow()
        assertEquals(listOf("Admin" to "❤️"), reactors.map { it.memberName to it.reaction })
        // The same emoji again takes it back.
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
        tap("Reply")
        field("Comment").performTextInput("Glad you came")
        tap("Send")
        waitFor("Admin: Glad you came")
        assertEquals(server.feed.comments.values.first { it.body == "Welcome!" }.id, server.feed.comments.values.first { it.body == "Glad you came" }.parentId)
        tapExactly("Edit")
        field("Edit comment").performTextReplacement("Warm welcome!")
        tap("Save")
        waitFor("(edited)")
        // Deleting the comment takes its reply with it.
        tapExactly("Delete")
        until { server.feed.comments.isEmpty() }
        waitFor("Comments (0)")
    }

    @Test
    fun job38_theNextPageLoadsAtTheEndOfTheList() {
        (1..25).forEach { ruthPosts("Note number $it.") }
        open()
        waitFor("Note number 25.")
        // 20 come on the first page; the rest when the list's end shows.
        // Searching the list scrolls it to its end, which asks for the next page.
        until { runCatching { rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("Note number 1.")) }.isSuccess }
        // A short page ends the paging.
        until { rule.onAllNodesWithText("Loading more", substring = true).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun job39_searchSortAndPhotosOnly() {
        val older = ruthPosts("Bible study notes")
        ruthPosts("Car wash Saturday")
        asRuth("POST", "/api/feed/$older/comments", """{"body":"See you there"}""")
        open()
        waitFor("Car wash Saturday")
        field("Search").performTextInput("car")
        until { rule.onAllNodesWithText("Bible study notes").fetchSemanticsNodes().isEmpty() }
        field("Search").performTextReplacement("")
        waitFor("Bible study notes")
        tap("Most comments")
        until {
            val order = rule.onAllNodes(hasText("Bible study notes") or hasText("Car wash Saturday")).fetchSemanticsNodes()
            order.size == 2 && order[0].config.toString().contains("Bible study notes")
        }
        tap("Photos only")
        waitFor("No posts yet")
    }

    @Test
    fun job42_editMyPost() {
        runBlocking { app.api.createPost("", "Youth night at 7").getOrThrow() }
        open()
        waitFor("Youth night at 7")
        tap("Edit post")
        field("Edit post").performTextReplacement("Youth night at 8")
        tap("Save")
        until { server.feed.posts.values.single().body == "Youth night at 8" }
        until { rule.onAllNodes(hasText("Youth night at 8") and hasSetTextAction().not()).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun job43_anAdminDeletesAMembersPostAfterAWarning() {
        ruthPosts("Selling my car")
        // The shell reads the admin's rights on arrival; this test composes the feed without it.
        com.bribero.church.data.AccessRules.refresh()
        until { com.bribero.church.data.AccessRules.isAdmin }
        open()
        waitFor("Selling my car")
        waitFor("Delete post")
        tap("Delete post")
        waitFor("This is another member's post")
        tap("Delete anyway")
        until { server.feed.posts.isEmpty() }
        waitFor("No posts yet")
    }

    @Test
    fun job43_aMemberCannotDeleteSomeoneElsesPost() {
        val id = runBlocking { app.api.createPost("", "Admin notice").getOrThrow(); server.feed.posts.values.single().id }
        assertEquals(403, asRuth("DELETE", "/api/feed/$id", ""))
        assertEquals(1, server.feed.posts.size)
    }

    @Test
    fun job46_aPostOnScreenCountsAsViewedAndTheViewersShow() {
        val id = ruthPosts("Thank you all")
        open()
        waitFor("Thank you all")
        until { server.feed.posts.getValue(id).viewers.containsKey(1) }
        tap("Who viewed")
        waitFor("Views: 1")
    }

    @Test
    fun job47_copyAndShareAPost() {
        ruthPosts("Verse of the day")
        open()
        waitFor("Verse of the day")
        tap("Copy")
        val clipboard = app.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
        assertEquals("Verse of the day", clipboard.primaryClip!!.getItemAt(0).text.toString())
        tap("Share")
        val chooser = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT, android.content.Intent::class.java)!!
        assertEquals("Ruth:\nVerse of the day", send.getStringExtra(android.content.Intent.EXTRA_TEXT))
    }

    @Test
    fun job48_reportAPostOnce() {
        val id = ruthPosts("Buy cheap watches")
        open()
        waitFor("Buy cheap watches")
        tap("Report")
        tap("Spam")
        until { server.feed.posts.getValue(id).reports[1] == "spam" }
        tap("Report")
        waitFor("Already reported")
    }

    @Test
    fun job49_anAdminSeesReportCountsAndDismissesThem() {
        val id = ruthPosts("Heated debate")
        server.feed.posts.getValue(id).reports[42] = "abusive"
        open()
        waitFor("Reports: 1")
        tap("Dismiss reports")
        until { server.feed.posts.getValue(id).reports.isEmpty() }
        until { rule.onAllNodesWithText("Reports: 1").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun job50_photosOneByOneWithAReactionAndAComment() {
        val post = stubs.server.FeedPost(server.feed.ids.incrementAndGet(), member.id, "", "Retreat photos", server.feed.now())
        post.photos += stubs.server.FeedPhoto(server.feed.ids.incrementAndGet(), "a.jpg", "image/jpeg", ByteArray(3))
        post.photos += stubs.server.FeedPhoto(server.feed.ids.incrementAndGet(), "b.jpg", "image/jpeg", ByteArray(3))
        server.feed.posts[post.id] = post
        open()
        waitFor("Photos: 2")
        tap("Photos: 2")
        waitFor("Photo 1 / 2")
        tap("Next")
        waitFor("Photo 2 / 2")
        tap("Like photo")
        until { 1 in post.photos[1].reactions }
        field("Photo comment").performTextInput("Lovely view")
        tap("Send photo comment")
        waitFor("Admin: Lovely view")
        assertEquals(post.photos[1].id, server.feed.comments.values.single().attachmentId)
    }

    @Test
    fun job52_activityListFilteredByCategory() {
        val id = runBlocking { app.api.createPost("", "Harvest festival").getOrThrow(); server.feed.posts.values.single().id }
        asRuth("POST", "/api/feed/$id/comments", """{"body":"Count me in"}""")
        open()
        waitFor("Harvest festival")
        tap("Activity")
        waitFor("Ruth · comment · Harvest festival · Count me in")
        tap("Reactions")
        waitFor("Nothing new yet")
    }

    @Test
    fun job53_churchAlbums() {
        server.feed.albums["band-1"] = stubs.server.ChurchAlbumStore("band-1", "Retreat 2025", 1L).apply { photos += listOf("https://band.example/1.jpg", "https://band.example/2.jpg") }
        open()
        waitFor("No posts yet")
        tap("Albums")
        waitFor("Retreat 2025 (2)")
        tap("Retreat 2025 (2)")
        waitFor("Retreat 2025: 2 photos")
    }

    @Test
    fun job54_aMembersPageFromTheFeed() {
        ruthPosts("First post here")
        runBlocking { app.api.createPost("", "Admin post").getOrThrow() }
        open()
        waitFor("First post here")
        rule.onAllNodes(hasText("Ruth") and hasClickAction())[0].performScrollTo().performClick()
        waitFor("Member's posts")
        waitFor("· First post here")
        assertEquals(0, rule.onAllNodesWithText("· Admin post").fetchSemanticsNodes().size)
    }
}

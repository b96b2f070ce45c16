package com.bribero.church

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.test.performSemanticsAction
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 122-124: comment on a post and delete the comment, react and see who reacted with that emoji, delete one's own post (not another's). */
@RunWith(RobolectricTestRunner::class)
class YouthPostActionsTest : YouthTestBase() {
    @Test
    fun commentReactAndDelete() {
        val leo = server.newPerson("leo@church.example", "x", "Leo").apply { youth = true }
        val leoPost = server.home.youthPost(leo, "Leo's post")
        // Mia reacted to Leo's post with another emoji: the reactors sheet of Ann's emoji leaves her out.
        val mia = server.newPerson("mia@church.example", "x", "Mia Stone").apply { youth = true }
        server.youth.reactions[leoPost["id"].toString().toInt()] = java.util.concurrent.ConcurrentHashMap(mapOf(mia.id to "🙏"))
        server.home.youthPost(ann, "Ann's post")
        openYouth()
        show("Leo's post")
        // 123: a reaction counts at once and is the server's (one emoji a person).
        tap("❤️ 0")
        show("[❤️ 1]")
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.youth.reactions.values.any { it[ann.id] == "❤️" } }
        // 122: a comment on Leo's post, then deleted.
        show("Comments · 0")
        rule.onAllNodes(androidx.compose.ui.test.hasText("Comments · 0") and androidx.compose.ui.test.hasClickAction())[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        waitFor("No comments yet")
        type("Amen")
        tap("Send")
        waitFor("Amen")
        assertEquals(1, server.youth.comments.size)
        tap("Delete")
        confirm("Delete this reply?")
        gone("Amen")
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.youth.comments.isEmpty() }
        // 124: only Ann's own post offers delete.
        tap("Close")
        gone("No comments yet")
        show("Ann's post")
        assertEquals(1, rule.onAllNodes(androidx.compose.ui.test.hasText("Delete post")).fetchSemanticsNodes().size)
        rule.onAllNodes(androidx.compose.ui.test.hasText("Delete post") and androidx.compose.ui.test.hasClickAction())[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        confirm("Delete this post?")
        gone("Ann's post")
        assertTrue(server.home.youthPosts.none { it["body"].toString().contains("Ann's post") })
        assertFalse(has("Ann's post"))
        // 123: Ann's ❤️ on Leo's post, then who reacted with it (the first commit's sheet, EventSheetLambda): Ann, not Mia.
        val click = { t: String -> show(t); rule.onAllNodes(androidx.compose.ui.test.hasText(t) and androidx.compose.ui.test.hasClickAction())[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick) }
        click("❤️ 0")
        show("[❤️ 1]")
        val named = { n: String -> rule.onAllNodes(androidx.compose.ui.test.hasText(n)).fetchSemanticsNodes().size }
        click("Who reacted")
        rule.waitUntil(10_000) { named("Ann Lee") == 1 && named("❤️") == 2 }
        assertEquals(0, named("Mia Stone"))
    }

    /** Job 122: a comment's photo shows under it, from the comment photo route; a photo attached to one's comment goes up with it. */
    @Test
    fun aCommentShowsItsPhoto() {
        val leo = server.newPerson("leo@church.example", "x", "Leo").apply { youth = true }
        val leoPost = server.home.youthPost(leo, "Leo's post")["id"].toString().toInt()
        val look = stubs.server.YouthCommentRow(server.youth.ids.incrementAndGet(), leoPost, leo.id, "Look", java.time.Instant.now().toString(),
            listOf(stubs.server.YouthFile(server.youth.ids.incrementAndGet(), "a.jpg", "image/jpeg", byteArrayOf(1))))
        server.youth.comments += look
        openYouth()
        show("Comments · 1")
        rule.onAllNodes(androidx.compose.ui.test.hasText("Comments · 1") and androidx.compose.ui.test.hasClickAction())[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        waitFor("Look")
        rule.waitUntil(10_000) { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Photo")).fetchSemanticsNodes().isNotEmpty() }
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.log.contains("GET /api/youth/comments/${look.id}/photos/${look.photos[0].id}") }
        // Ann's comment with a photo attached goes up with it (the photo comment upload).
        tap("Attach photo")
        val photo = java.io.File(app.cacheDir, "reply.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 9)) }
        rule.runOnUiThread { org.robolectric.Shadows.shadowOf(activity!!).let { it.receiveResult(it.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo))) } }
        type("Me too")
        tap("Send")
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.youth.comments.any { it.body == "Me too" && it.photos.singleOrNull()?.bytes?.contentEquals(photo.readBytes()) == true } }
    }

    /** Job 45's rule (LoadCommentsTask): comments that come back after their post was closed stay off the post opened since. */
    @Test
    fun aLateCommentsAnswerStaysOffTheNextPost() {
        val leo = server.newPerson("leo@church.example", "x", "Leo").apply { youth = true }
        val leoPost = server.home.youthPost(leo, "Leo's post")["id"].toString().toInt()
        server.home.youthPost(ann, "Ann's post")
        // The stand-in holds its answer for Leo's post until the gate opens.
        val gate = java.util.concurrent.CountDownLatch(1)
        val held = object : AbstractList<stubs.server.YouthFile>() {
            override val size: Int get() = 0.also { gate.await() }
            override fun get(index: Int) = throw IndexOutOfBoundsException()
        }
        server.youth.comments += stubs.server.YouthCommentRow(server.youth.ids.incrementAndGet(), leoPost, leo.id, "Late answer", java.time.Instant.now().toString(), held)
        openYouth()
        val click = { t: String -> show(t); rule.onAllNodes(androidx.compose.ui.test.hasText(t) and androidx.compose.ui.test.hasClickAction())[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick) }
        click("Comments · 1")
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.log.contains("GET /api/youth/posts/$leoPost/comments") }
        tap("Close")
        click("Comments · 0")
        waitFor("No comments yet")
        gate.countDown()
        assertFalse(runCatching { rule.waitUntil(3_000) { has("Late answer") } }.isSuccess)
        assertTrue(has("No comments yet"))
    }
}

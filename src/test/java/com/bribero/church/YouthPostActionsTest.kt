package com.bribero.church

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import androidx.compose.ui.test.performSemanticsAction
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 122-124: comment on a post and delete the comment, react, delete one's own post (not another's). */
@RunWith(RobolectricTestRunner::class)
class YouthPostActionsTest : YouthTestBase() {
    @Test
    fun commentReactAndDelete() {
        val leo = server.newPerson("leo@church.example", "x", "Leo").apply { youth = true }
        server.home.youthPost(leo, "Leo's post")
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
        gone("Amen")
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.youth.comments.isEmpty() }
        // 124: only Ann's own post offers delete.
        tap("Close")
        gone("No comments yet")
        show("Ann's post")
        assertEquals(1, rule.onAllNodes(androidx.compose.ui.test.hasText("Delete post")).fetchSemanticsNodes().size)
        rule.onAllNodes(androidx.compose.ui.test.hasText("Delete post") and androidx.compose.ui.test.hasClickAction())[0].performSemanticsAction(androidx.compose.ui.semantics.SemanticsActions.OnClick)
        gone("Ann's post")
        assertTrue(server.home.youthPosts.none { it["body"].toString().contains("Ann's post") })
        assertFalse(has("Ann's post"))
    }
}

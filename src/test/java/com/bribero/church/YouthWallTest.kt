package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.YouthFile
import org.robolectric.RobolectricTestRunner

/** Job 121: the wall lists the posts and a post written in the "say" row's composer lands on it. */
@RunWith(RobolectricTestRunner::class)
class YouthWallTest : YouthTestBase() {
    @Test
    fun wallListsPostsAndPostsText() {
        val camp = server.home.youthPost(server.newPerson("leo@church.example", "x", "Leo").apply { youthLeader = true }, "Camp sign-up is open")
        server.youth.postPhotos[camp["id"]!!.jsonPrimitive.int] = (1..8).map { YouthFile(100 + it, "p$it.jpg", "image/jpeg", ByteArray(0)) }
        openYouth()
        show("Camp sign-up is open")
        tap("What's on your mind?")
        waitFor("Publish")
        type("See you Friday!")
        tap("Publish")
        show("See you Friday!")
        assertEquals("See you Friday!", server.home.youthPosts.last()["body"].toString().trim('"'))
        // Eight photos: six tiles, the last "+2"; a tile opens the photo full screen.
        show("+2")
        val card = rule.onNode(hasText("+2") and hasClickAction()).fetchSemanticsNode().parent!!
        val tile = card.children.first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
        rule.onNode(SemanticsMatcher("the first photo tile") { it.id == tile.id }).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }
}

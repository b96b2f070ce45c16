package com.bribero.church

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performClick
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import stubs.server.YouthFile
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 121: the wall lists the posts and a post written in the "say" row's composer lands on it, with a photo attached too. */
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
        // A photo attached in the composer goes up with the text (the multipart post).
        tap("What's on your mind?")
        tap("Attach photo")
        val photo = java.io.File(app.cacheDir, "trip.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 7)) }
        rule.runOnUiThread { shadowOf(activity!!).let { it.receiveResult(it.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo))) } }
        type("Our trip")
        tap("Publish")
        until { server.youth.postPhotos.values.any { it.singleOrNull()?.let { f -> f.name == "trip.jpg" && f.bytes.contentEquals(photo.readBytes()) } == true } }
        // Eight photos: six tiles, the last "+2"; a tile opens the photo full screen.
        show("+2")
        val card = rule.onNode(hasText("+2") and hasClickAction()).fetchSemanticsNode().parent!!
        val tile = card.children.first { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
        rule.onNode(SemanticsMatcher("the first photo tile") { it.id == tile.id }).performClick()
        rule.waitUntil(10_000) { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A lone photo keeps its own shape: a wide one is drawn wider than tall, not in the 3:4 frame of a photo of unknown size. */
    @Test
    fun aLonePhotoKeepsItsShape() {
        val post = server.home.youthPost(server.newPerson("leo@church.example", "x", "Leo").apply { youthLeader = true }, "Sunset at camp")
        val wide = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(400, 100, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        server.youth.postPhotos[post["id"]!!.jsonPrimitive.int] = listOf(YouthFile(200, "sunset.png", "image/png", wide))
        openYouth()
        show("Sunset at camp")
        // The photo is the one wide tappable node that says nothing and is no button.
        val photo = rule.onAllNodes(hasClickAction()).fetchSemanticsNodes()
            .single { node -> listOf(SemanticsProperties.Text, SemanticsProperties.ContentDescription, SemanticsProperties.Role).none { it in node.config } && node.size.width > 200 }
        assertTrue(photo.size.height < photo.size.width)
    }
}

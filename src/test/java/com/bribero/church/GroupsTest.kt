package com.bribero.church

import android.content.Context
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isEnabled
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.io.File

/** Jobs 71-74, 85-88 and 90 (74 and 88 also with a picked file, as a reply): the Groups tab, a group's chat and members, the directory, DMs, a new group. */
class GroupsTest : AppRig() {
    @Before
    fun touchMode() {
        // A phone is in touch mode; Robolectric's windows are not, and a sheet's drag handle then
        // takes keyboard focus and shows its tooltip popup, which never lets the screen idle.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    private fun type(text: String) = rule.onAllNodes(hasSetTextAction())[0].performTextInput(text)

    /** The composer's round send button (its arrow reads "Send"), once it is enabled. */
    private fun send() {
        val button = hasContentDescription("Send") and hasClickAction()
        rule.waitUntil(patience) { rule.onAllNodes(button and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(button)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Answers the chat's Attach with [file] from the system's picker, and replies to [text] from its message menu. */
    private fun attachAndReplyTo(text: String, file: File) {
        tap("Attach")
        rule.runOnUiThread {
            val shadow = shadowOf(controller!!.get())
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        waitFor("📎 ${file.name}")
        waitFor(text)
        rule.onAllNodes(hasText(text, substring = true) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnLongClick)
        tap("Reply")
        waitFor("Cancel")
    }

    /** Signs the admin in through the gate and opens the Groups tab. */
    private fun openGroups() {
        signIn()
        tap("Groups")
        waitFor("Create group")
    }

    @Test
    fun job71_theGroupsTabListsGroups() {
        server.shell.newGroup("Choir", admin.id)
        server.shell.newGroup("Hidden circle").isPublic = false
        server.shell.newGroup("Youth band", server.newPerson("bob@church.example", "pw", "Bob").id)
        openGroups()
        waitFor("Choir")
        // The admin sees private groups too.
        assertTrue(has("Youth band") && has("Hidden circle"))
        // A group made later shows with the rooms' next poll.
        server.shell.newGroup("Ushers", admin.id)
        rule.waitUntil(15_000) { has("Ushers") }
    }

    @Test
    fun job90_createAGroup() {
        openGroups()
        tap("Create group")
        waitFor("Name")
        type("Ushers")
        tap("Create")
        waitFor("Ushers")
        assertTrue(server.shell.groups.values.any { it.name == "Ushers" && admin.id in it.members })
    }

    @Test
    fun job72_joinAGroup() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob")
        val band = server.shell.newGroup("Youth band", bob.id)
        openGroups()
        waitFor("Youth band")
        tap("Join")
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); admin.id in band.members }
        // A member is offered no Join.
        waitGone("Join")
        tap("Youth band")
        // Leaving asks first, saying how to come back.
        tap("Leave group")
        waitFor("You can rejoin by invitation or from the groups list.")
        assertTrue(admin.id in band.members)
        tap("Leave")
        until { admin.id !in band.members }
    }

    @Test
    fun job73_openingAGroupReadsItsChatAndMarksItRead() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob")
        val choir = server.shell.newGroup("Choir", admin.id, bob.id)
        val message = server.shell.post(choir, bob, "Practice at six")
        openGroups()
        waitFor("Choir")
        // Its row is marked: it has a message this member has not read.
        rule.waitUntil(10_000) { rule.onAllNodes(hasContentDescription("Unread")).fetchSemanticsNodes().isNotEmpty() }
        tap("Choir")
        waitFor("Practice at six")
        val prefs = app.getSharedPreferences("fmc-read", Context.MODE_PRIVATE)
        val id = message["id"].toString().toInt()
        rule.waitUntil(10_000) { prefs.getInt("group.${choir.id}.${admin.id}", 0) == id }
        // A message posted later comes in with the next poll.
        server.shell.post(choir, bob, "Bring the new songbook")
        rule.waitUntil(15_000) { has("Bring the new songbook") }
    }

    @Test
    fun job73_aLongChatOpensAtItsNewestMessage() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob")
        val choir = server.shell.newGroup("Choir", admin.id, bob.id)
        (1..40).forEach { server.shell.post(choir, bob, "Line $it") }
        openGroups()
        tap("Choir")
        waitFor("Line 40")
    }

    @Test
    fun job73_anAdminReadsTheChatOfAGroupTheyAreNotIn() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob")
        val band = server.shell.newGroup("Band", bob.id)
        server.shell.post(band, bob, "Tuning at five")
        openGroups()
        waitFor("Band")
        tap("Band")
        waitFor("Tuning at five")
    }

    @Test
    fun job74_sendAGroupMessage() {
        val choir = server.shell.newGroup("Choir", admin.id)
        openGroups()
        waitFor("Choir")
        tap("Choir")
        waitFor("No messages yet")
        waitFor("Start the group conversation.")
        type("See you on Sunday")
        send()
        waitFor("See you on Sunday")
        assertEquals("See you on Sunday", choir.messages.single()["body"].toString().trim('"'))
    }

    @Test
    fun job74_aFileIsSentAsAReply() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob")
        val choir = server.shell.newGroup("Choir", admin.id, bob.id)
        val asked = server.shell.post(choir, bob, "Who has the rota?")["id"].toString().toInt()
        openGroups()
        tap("Choir")
        val rota = File(app.cacheDir, "rota.txt").apply { writeText("Sunday: Ann") }
        attachAndReplyTo("Who has the rota?", rota)
        type("Here it is")
        send()
        waitFor("↪ Bob: Who has the rota?")
        val sent = choir.messages.last()
        assertEquals(asked.toString(), sent["reply_to_id"].toString())
        assertTrue(sent["attachments"].toString().contains("\"file_name\":\"rota.txt\""))
        // The file is the group's shared file, with the bytes sent.
        assertEquals("Sunday: Ann", server.groupPages.files.values.single().bytes.decodeToString())
    }

    @Test
    fun job74_aPickedVideoUploadsForItsMessage() {
        val choir = server.shell.newGroup("Choir", admin.id)
        openGroups()
        tap("Choir")
        val clip = File(app.cacheDir, "shared/clip.mp4").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(0, 0, 0, 24, 1, 2)) }
        shadowOf(android.webkit.MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("mp4", "video/mp4")
        val pick = {
            tap("Attach")
            rule.runOnUiThread {
                val shadow = shadowOf(controller!!.get())
                val uri = androidx.core.content.FileProvider.getUriForFile(app, "${app.packageName}.files", clip)
                shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
            }
            waitFor("🎬 clip.mp4")
        }
        pick()
        // A picked video can be taken off the message again, and another picked.
        tap("Remove")
        waitGone("🎬 clip.mp4")
        pick()
        type("Our rehearsal")
        // Storage refuses all three tries; the chat offers to try the video again (job 153).
        server.videos.refuseNextPuts.set(3)
        send()
        waitFor("The message was sent, but the video did not upload.")
        tap("Retry the video")
        // The video goes up after the message exists, under the message's id.
        until { choir.messages.isNotEmpty() && server.videos.videos.values.any { it.parent == "group-${choir.messages.last()["id"]}" && it.ready } }
    }

    @Test
    fun job85_aGroupsMembersAreListed() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob Stone")
        server.shell.newGroup("Choir", admin.id, bob.id)
        openGroups()
        waitFor("Choir")
        tap("Choir")
        waitFor("Members")
        tap("Members")
        waitFor("Bob Stone")
        assertTrue(has("2 members"))
    }

    @Test
    fun job86_theDirectoryIsSearchedKeptOfflineAndOpensAConversation() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob Stone")
        server.profiles.of(server.newPerson("ann@church.example", "pw", "Ann Lee")).ministryRole = "Worship team"
        server.shell.newGroup("Choir", admin.id, bob.id)
        openGroups()
        tap("Members")
        waitFor("Ann Lee")
        // Her ministry shows under her name.
        waitFor("Worship team")
        assertTrue(shown("Bob Stone"))
        type("bob")
        rule.waitUntil(10_000) { !has("Ann Lee") }
        assertTrue(has("Bob Stone"))
        val saved = File(app.filesDir, "offline/member-directory.json")
        assertTrue(saved.exists() && saved.readText().contains("Ann Lee"))
        // Bob shares Choir with the admin, so his row opens a private conversation.
        tap("Bob Stone")
        waitFor("Start a private conversation")
    }

    @Test
    fun job86_theMembersDoorOpensTheDirectory() {
        server.newPerson("ann@church.example", "pw", "Ann Lee")
        signIn()
        waitFor("Sermons")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("Members"))
        tap("Members")
        waitFor("Create group")
        tap("Members")
        waitFor("Ann Lee")
    }

    @Test
    fun job87_88_aDirectMessageIsSentAndYouthSafetyClosesIt() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob Stone")
        val teen = server.newPerson("teen@church.example", "pw", "Tim Young").apply { youth = true }
        val choir = server.shell.newGroup("Choir", admin.id, bob.id, teen.id)
        openGroups()
        waitFor("Choir")
        tap("Choir")
        waitFor("Members")
        tap("Members")
        waitFor("Bob Stone")
        tap("Message")
        waitFor("Start a private conversation")
        type("Hello Bob")
        send()
        waitFor("Hello Bob")
        assertEquals(bob.id.toString(), choir.direct.single()["recipient_id"].toString())
        // Bob answers; the admin replies to that with a file.
        val answer = buildJsonObject { put("id", 999); put("group_id", choir.id); put("sender_id", bob.id); put("recipient_id", admin.id); put("body", "Thanks!"); put("created_at", "2026-12-01T10:00:00Z") }
        choir.direct += answer
        // The open conversation is read again with the rooms' poll.
        waitFor("Thanks!")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        tap("Members")
        waitFor("Bob Stone")
        tap("Message")
        attachAndReplyTo("Thanks!", File(app.cacheDir, "notes.txt").apply { writeText("Psalm 23") })
        send()
        until { choir.direct.size == 3 }
        assertTrue(choir.direct.last().toString().let { it.contains("\"reply_to_id\":999") && it.contains("\"file_name\":\"notes.txt\"") })
        // The thread shows the message answered and the file.
        waitGone("Replying to Bob Stone")
        waitFor("↪ Bob Stone: Thanks!")
        waitFor("📎 notes.txt")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        tap("Members")
        waitFor("Tim Young")
        // A teen's conversation with an adult who is no youth leader is closed: no composer.
        rule.onAllNodes(hasText("Message") and hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Adults and teens in our church family talk in group chats.")
        assertTrue(rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty())
    }
}

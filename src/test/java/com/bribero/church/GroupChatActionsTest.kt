/*
 * Exercises the long-press actions on chat messages and the group's mute switch. Each test seeds a
 * group, people and messages on the test server and opens the chat as the admin. It then checks
 * the group's actions record (pin, mutes, reports) or the intent the app started. hold()
 * long-presses through the semantics action rather than a touch gesture.
 */
package com.bribero.church

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.actions
import stubs.server.directReportsEnabled

/** Jobs 75-78 and 89: a chat message's reactions, pinning, muting a group, reporting group and direct messages. */
class GroupChatActionsTest : AppRig() {
    @Before
    fun touchMode() {
        // Every test starts with the instrumentation in touch mode.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    /** A long press on the message reading [text] opens its actions. */
    private fun hold(text: String) {
        // Several nodes can show the same text, so the first clickable one gets the long click,
        // after the rig's patience-bounded wait for the text.
        rule.waitUntil(patience) { has(text) }
        rule.onAllNodes(hasText(text) and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnLongClick)
    }

    /** Signs the admin in and opens [group]'s chat. */
    private fun openChat(group: String) {
        signIn()
        tap("Groups")
        tap(group)
        // Leave group appears only once the group's chat screen is open.
        waitFor("Leave group")
    }

    @Test
    fun job75_reactToAMessage() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob")
        val choir = server.shell.newGroup("Choir", admin.id, bob.id)
        server.shell.post(choir, bob, "Practice at six")
        openChat("Choir")
        hold("Practice at six")
        tap("👍")
        waitFor("👍 1")
        // The stored reaction names the admin as member_id, written as a JSON string.
        assertTrue(choir.messages.single()["reactions"].toString().contains("\"member_id\":\"${admin.id}\""))
        // The same reaction again takes it back.
        hold("Practice at six")
        tap("👍")
        waitGone("👍 1")
        // Share hands the message's text to the system's chooser.
        hold("Practice at six")
        tap("Share")
        // The activity's next started intent is the chooser. Its EXTRA_INTENT carries the message
        // body as EXTRA_TEXT.
        val send = shadowOf(controller!!.get()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Practice at six", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun job76_pinAndUnpinAMessage() {
        val choir = server.shell.newGroup("Choir", admin.id)
        // post returns the stored message JSON. Its id is read back as the number pinnedId must
        // equal.
        val id = server.shell.post(choir, admin, "Bring the new songbook")["id"].toString().toInt()
        openChat("Choir")
        hold("Bring the new songbook")
        tap("Pin")
        // A pinned message shows as a banner of "sender: text", which disappears on Unpin.
        waitFor("Admin: Bring the new songbook")
        assertEquals(id, choir.actions.pinnedId)
        tap("Unpin")
        waitGone("Admin: Bring the new songbook")
        assertEquals(null, choir.actions.pinnedId)
    }

    @Test
    fun job77_muteAndUnmuteAGroup() {
        val choir = server.shell.newGroup("Choir", admin.id)
        openChat("Choir")
        tap("Mute")
        // The switch shows what the server stored.
        rule.waitUntil(10_000) { rule.onAllNodes(isToggleable() and hasText("Mute") and isOn()).fetchSemanticsNodes().isNotEmpty() }
        // The mute is recorded per person, so the admin's id is in mutedBy.
        assertTrue(admin.id in choir.actions.mutedBy)
        tap("Mute")
        until { admin.id !in choir.actions.mutedBy }
    }

    @Test
    fun job78_reportAGroupMessage() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob")
        val choir = server.shell.newGroup("Choir", admin.id, bob.id)
        val id = server.shell.post(choir, bob, "Buy cheap watches")["id"].toString().toInt()
        openChat("Choir")
        hold("Buy cheap watches")
        tap("Report")
        tap("Spam")
        waitFor("Thank you. The report was sent to the church team.")
        val report = choir.actions.reports.single()
        // The report stores the reporter, the message id and the reason string the server
        // receives, which is not the button's label.
        assertEquals(listOf(admin.id, id, "Спам"), listOf(report.reporterId, report.messageId, report.reason))
        // A second report of the same message is refused.
        hold("Buy cheap watches")
        tap("Report")
        tap("Abusive")
        // The server refuses the second report of one message, and the app shows its failure text.
        waitFor("Couldn't send the report. Please try again.")
    }

    @Test
    fun job89_reportADirectMessageToTheServerOrByEmail() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob Stone")
        val choir = server.shell.newGroup("Choir", admin.id, bob.id)
        listOf("Send me your bank details", "Or else").forEach { text ->
            choir.direct += buildJsonObject {
                put("id", server.shell.nextId()); put("group_id", choir.id); put("sender_id", bob.id); put("recipient_id", admin.id)
                put("body", text); put("created_at", java.time.Instant.now().toString())
            }
        }
        openChat("Choir")
        tap("Members")
        waitFor("Bob Stone")
        // Message opens the direct conversation with Bob from his row in Members.
        tap("Message")
        hold("Send me your bank details")
        tap("Report")
        tap("Spam")
        waitFor("Thank you. The report was sent to the church team.")
        assertEquals("Спам", choir.actions.directReports.single().reason)
        // An older server without the report route: the report goes out as an e-mail.
        server.directReportsEnabled = false
        hold("Or else")
        tap("Report")
        tap("Abusive")
        until { shadowOf(app).peekNextStartedActivity() != null }
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.data.toString().startsWith("mailto:reports@hillside.example?subject="))
        // Spaces in the subject or body may be encoded as %20 or +, so both forms are accepted.
        assertTrue(Regex("Or%20else|Or\\+else").containsMatchIn(mail.data.toString()))
    }
}

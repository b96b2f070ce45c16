package com.bribero.church

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Jobs 91-93: an admin edits a group (name, summary, open or private, picture), deletes it, adds and removes members. */
class GroupEditTest : AppRig() {
    @Before
    fun touchMode() {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    }

    private fun field(label: String) = rule.onNode(hasSetTextAction() and hasText(label, substring = true))

    /** Signs the admin in and opens [name] on the Groups tab. */
    private fun openGroup(name: String) {
        signIn()
        tap("Groups")
        waitFor(name)
        tap(name)
        waitFor("Edit group")
    }

    @Test
    fun job91_editAGroupsNameSummaryPrivacyAndPicture() {
        val choir = server.shell.newGroup("Choir", admin.id)
        server.shell.newGroup("Ushers", admin.id)
        openGroup("Choir")
        tap("Edit group")
        waitFor("Open group")
        // A name another group has is refused (409) and the editor stays open with the server's reason.
        field("Name").performTextReplacement("Ushers")
        tap("Save")
        waitFor("A group with that name already exists")
        assertEquals("Choir", choir.name)
        field("Name").performTextReplacement("Singers")
        field("Description").performTextReplacement("Sunday singers")
        rule.onNode(isToggleable() and hasAnySibling(hasText("Open group"))).performSemanticsAction(SemanticsActions.OnClick)
        tap("Save")
        // The name, summary and privacy may land in more than one call: wait for all of them.
        until { choir.name == "Singers" && choir.summary == "Sunday singers" && !choir.isPublic }
        waitGone("Open group")
        waitFor("Singers")
        // The picture uploads as soon as it is picked.
        tap("Edit group")
        tap("Add photo")
        val photo = File(app.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        rule.runOnUiThread {
            val shadow = shadowOf(activity!!)
            val picker = shadow.nextStartedActivityForResult
            shadow.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        }
        until { choir.avatarVersion == 1 }
        assertTrue(choir.avatar!!.contentEquals(photo.readBytes()))
        waitFor("Change photo")
        // The editor shows the new picture.
        until { "GET /api/groups/${choir.id}/avatar" in server.log }
    }

    @Test
    fun job92_deleteAGroup() {
        val choir = server.shell.newGroup("Choir", admin.id)
        server.shell.newGroup("Ushers", admin.id)
        openGroup("Choir")
        tap("Delete group")
        waitFor("\"Choir\" and its whole conversation will be deleted. This cannot be undone.")
        tap("Delete")
        until { !server.shell.groups.containsKey(choir.id) }
        // Back on the list, which no longer has it.
        waitFor("Ushers")
        waitGone("Choir")
    }

    @Test
    fun job93_addAndRemoveGroupMembers() {
        val bob = server.newPerson("bob@church.example", "pw", "Bob Stone")
        val choir = server.shell.newGroup("Choir", admin.id)
        openGroup("Choir")
        tap("Members")
        waitFor("Bob Stone")
        tap("Add")
        until { bob.id in choir.members }
        waitFor("2 members")
        // Bob's row (after the admin's) now has its own remove button.
        rule.onAllNodes(hasText("Remove") and hasClickAction())[1].performSemanticsAction(SemanticsActions.OnClick)
        until { bob.id !in choir.members }
        waitFor("1 member")
        assertTrue(admin.id in choir.members)
    }
}

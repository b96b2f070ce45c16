/*
 * Drives the Forms and Serving doors of MainActivity end to end. Each test seeds people, groups,
 * forms or submissions straight into the test server's maps, signs in and walks the Compose UI by
 * its visible text. It then asserts on what the server stored or logged. form() both builds and
 * registers a StoredForm, so any form it returns is already on the server before the app asks for
 * it. The page cache is emptied before every test, so saved pages cannot carry over from one test
 * to the next.
 */
package com.bribero.church

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StoredForm
import stubs.server.StoredSubmission

/** Jobs 94-101 through MainActivity: the Home doors "Forms" and "Serving" against the stand-in. */
@Config(qualifiers = "w400dp-h3000dp")
class FormsTest : AppRig() {
    /**
     * OfflinePageCache is a Kotlin object that lives for the whole process, so without this a page
     * saved in one test would still be there in the next.
     */
    @Before
    fun clearPages() = com.bribero.church.data.OfflinePageCache.clear()

    /**
     * Waits, through the rig's until, for any node whose text contains [text]. The substring match
     * lets a label still match when it sits inside longer text, such as the required marker in
     * "Phone *" or "Status: Pending".
     */
    override fun waitFor(text: String) = until { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    /**
     * onNode must find exactly one editable node whose text contains [label], so the label has to
     * be unique among the fields on screen. The field is scrolled into view before typing.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label, substring = true)).performScrollTo().performTextInput(text)

    /**
     * The wait accepts only a clickable node with exactly [door]'s text, so a plain label with the
     * same words does not end it early.
     */
    private fun signIn(email: String, password: String, door: String) {
        signIn(email, password)
        until { rule.onAllNodes(hasText(door) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        tap(door)
    }

    /**
     * One required text question with id "phone" and label "Phone". Answers are read back by the
     * id, fields are found by the label, and the required flag is what produces the "Please fill
     * in “Phone”" refusal.
     */
    private val fields = Json.parseToJsonElement("""[{"id":"phone","label":"Phone","kind":"text","required":true}]""") as JsonArray
    /**
     * form() uses the server's next id and stores the form under that id. It leaves the event time
     * null and the place empty, and requires a signature unless told otherwise. A non-empty role
     * turns the form into a serving role listed on the Serving page; the Picnic check further down
     * shows that an ordinary form is not listed there.
     */
    private fun form(groupId: Int, title: String, role: String = "", signature: Boolean = true) =
        StoredForm(server.forms.nextId(), groupId, title, "", fields, signature, "", true, false, "2025-01-01T00:00:00Z", null, "", role)
            .also { server.forms.forms[it.id] = it }

    /**
     * Draws one stroke from (20,20) to (200,80) over 300 ms after scrolling the pad into view.
     * That stroke is what satisfies the signature check and produces the non-blank signatureB64
     * asserted later.
     */
    private fun sign() = rule.onNodeWithTag("signature-pad").performScrollTo().performTouchInput { swipe(Offset(20f, 20f), Offset(200f, 80f), 300) }

    @Test
    fun job94and95_fillOutAndSignThenSeeMySubmission() {
        val ruth = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        val g = server.shell.newGroup("Choir", ruth.id)
        val f = form(g.id, "Trip consent")
        signIn("ruth@church.example", "ruth-pass", "Forms")
        waitFor("Trip consent")
        // A member makes no forms: that is the forms page's managers'.
        assertTrue(!has("New form"))
        tap("Trip consent")
        waitFor("Fill out and sign"); tap("Fill out and sign")
        // Submit is pressed with everything missing. The refusals then come one at a time, in
        // order: the Phone answer, the signature, then the printed name. Each step supplies only
        // what was just asked for.
        tap("Submit")
        waitFor("Please fill in “Phone”")
        type("Phone", "555-0101")
        tap("Submit")
        waitFor("Please sign in the signature box")
        sign()
        tap("Submit")
        waitFor("Please print your name")
        type("Printed name", "Ruth A.")
        tap("Submit")
        // The list starts empty in each test, so once it holds one entry, index 0 is the
        // submission just sent.
        until { server.forms.submissions.size == 1 }
        val s = server.forms.submissions[0]
        assertEquals(f.id, s.formId); assertEquals("555-0101", s.answers["phone"]); assertEquals("Ruth A.", s.signedName)
        assertTrue(!s.signatureB64.isNullOrBlank())
        // My submissions lists each submission by its answer. Tapping "555-0101" opens it, and a
        // new submission shows as pending.
        waitFor("My submissions"); tap("555-0101")
        waitFor("Status: Pending")
    }

    @Test
    fun job94_aFormShowsItsEvent() {
        val g = server.shell.newGroup("Choir", admin.id)
        // Built by hand rather than with form() to give the form an event time and the place "Hall
        // B", with no signature.
        StoredForm(server.forms.nextId(), g.id, "Retreat sign-up", "", fields, false, "", true, false, "2025-01-01T00:00:00Z", "2030-05-01T18:00:00Z", "Hall B", "")
            .also { server.forms.forms[it.id] = it }
        signIn("admin@church.example", "admin-pass", "Forms")
        waitFor("Retreat sign-up"); tap("Retreat sign-up")
        rule.waitUntil(10_000) { has("Hall B", substring = true) }
    }

    @Test
    fun job94_aFailedReloadAfterSubmittingKeepsTheFormShown() {
        val ruth = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        val f = form(server.shell.newGroup("Choir", ruth.id).id, "Trip consent", signature = false)
        signIn("ruth@church.example", "ruth-pass", "Forms")
        waitFor("Trip consent"); tap("Trip consent")
        waitFor("Fill out and sign"); tap("Fill out and sign")
        type("Phone", "555-0101")
        tap("Submit")
        // The main looper stands still once the answer is sent, so the reload after it finds the form gone (404).
        while (server.log.none { it == "POST /api/forms/${f.id}/submissions" }) { shadowOf(android.os.Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // This loop only sleeps, so the form is removed after the server has kept the answer,
        // never before.
        while (server.forms.submissions.isEmpty()) Thread.sleep(5)
        server.forms.forms.remove(f.id)
        // The second GET of the form's submissions is the reload after submitting. With the form
        // gone it fails, and the form with its Fill out and sign button stays on screen.
        until { server.log.count { it == "GET /api/forms/${f.id}/submissions" } == 2 }
        waitFor("Fill out and sign")
    }

    @Test
    fun job94_systemBackLeavesTheFillingThenTheForm() {
        form(server.shell.newGroup("Choir", admin.id).id, "Trip consent", signature = false)
        signIn("admin@church.example", "admin-pass", "Forms")
        waitFor("Trip consent"); tap("Trip consent")
        waitFor("Fill out and sign"); tap("Fill out and sign")
        waitFor("Submit")
        // Back is sent through the activity's OnBackPressedDispatcher on the UI thread. The first
        // back closes the filling (Submit goes away) and returns to the form. The second leaves
        // the form for the list, where the admin sees New form.
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        waitGone("Submit"); waitFor("Fill out and sign")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        waitFor("New form")
    }

    @Test
    fun job97and98_leaderClosesReviewsApprovesAndSharesCsv() {
        val ruth = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        val g = server.shell.newGroup("Choir", ruth.id)
        val f = form(g.id, "Retreat")
        // A pending answer seeded directly on the server, so the form already has one submission
        // when the admin opens it.
        server.forms.submissions += StoredSubmission(server.forms.nextId(), f.id, ruth.id, "Ruth", mapOf("phone" to "555-0102"), "Ruth A.", "iVBO", "2025-01-02T00:00:00Z", "pending")
        signIn("admin@church.example", "admin-pass", "Forms")
        waitFor("Retreat"); tap("Retreat")
        waitFor("Manage"); tap("Close")
        // Close flips isOpen on this same StoredForm object, which is why until can read f
        // directly.
        until { !f.isOpen }
        waitFor("This form is closed")
        tap("Make template"); until { f.isTemplate }
        // The button's label carries the submission count, 1 here. The submission is then opened
        // by its phone answer.
        tap("Submissions (1)"); tap("555-0102")
        waitFor("Signed: Ruth A."); tap("Approve")
        until { server.forms.submissions[0].status == "approved" }
        tap("Export CSV")
        // Export CSV writes cacheDir/shared/<title>.csv and starts a chooser. The chooser's
        // EXTRA_INTENT is an ACTION_SEND of type text/csv with the file as EXTRA_STREAM.
        until { shadowOf(app).peekNextStartedActivity() != null }
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action); assertEquals("text/csv", send.type)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        val csv = java.io.File(app.cacheDir, "shared/Retreat.csv").readText()
        assertTrue(uri.toString().endsWith("Retreat.csv")); assertTrue(csv.contains("555-0102") && csv.contains("approved"))
        tap("Delete form"); waitFor("Delete the form and its answers?"); tap("Delete")
        // The confirmed delete removes the form together with its one submission.
        until { server.forms.forms.isEmpty() && server.forms.submissions.isEmpty() }
    }

    @Test
    fun job96_createAFormForAGroup() {
        // Neither group is given members. The admin can still pick either one as the owner of a
        // new form.
        server.shell.newGroup("Choir"); server.shell.newGroup("Youth")
        signIn("admin@church.example", "admin-pass", "Forms")
        waitFor("New form"); tap("New form")
        waitFor("Youth"); tap("Youth")
        waitFor("Blank form"); tap("Blank form")
        type("Title", "Camp sign-up")
        // Add turns the New question text into a field; the assertion at the end reads the first
        // label in the stored fields.
        type("New question", "Shirt size"); tap("Add")
        // The cover picture uploads as soon as it is picked; the form keeps the server's name for it.
        tap("Cover")
        // An 8x8 JPEG written with ImageIO is the file handed back from the picker.
        val picture = java.io.File(app.cacheDir, "cover.jpg").also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", it)
        }
        // Tapping Cover started an activity for a result. Its intent is taken from the activity's
        // shadow and answered with RESULT_OK and the file's URI, which starts the upload.
        rule.runOnUiThread {
            val shadow = shadowOf(controller!!.get())
            shadow.receiveResult(shadow.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(picture)))
        }
        until { server.forms.covers.isNotEmpty() }
        tap("Publish")
        until { server.forms.forms.values.any { it.title == "Camp sign-up" } }
        val f = server.forms.forms.values.single()
        assertEquals(server.shell.groups.values.single { it.name == "Youth" }.id, f.groupId)
        assertEquals("Shirt size", f.fields.toString().substringAfter("\"label\":\"").substringBefore("\""))
        // The stored cover is "img:" followed by the single key the server kept the upload under.
        assertEquals("img:" + server.forms.covers.keys.single(), f.cover)
    }

    @Test
    fun job99_theServingPageShowsItsSavedRolesWhenTheServerIsAway() {
        form(server.shell.newGroup("Worship", admin.id).id, "Sound desk", role = "sound", signature = false)
        signIn("admin@church.example", "admin-pass", "Serving")
        // The role loads once from the server. Going back, stopping the server and clearing
        // SingleFlightCache leave the page saved in OfflinePageCache on that first visit as the
        // only source for the second visit.
        waitFor("Apply and sign")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        server.stop(); com.bribero.church.data.SingleFlightCache.clear()
        tap("Serving")
        waitFor("Apply and sign")
    }

    @Test
    fun job99and100_applyToServeAndSeeMyApplication() {
        val ruth = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        val g = server.shell.newGroup("Worship", ruth.id)
        form(g.id, "Sound desk", role = "sound", signature = false)
        form(g.id, "Picnic")
        signIn("ruth@church.example", "ruth-pass", "Serving")
        waitFor("Sound desk")
        // Picnic has no role, so it must not appear among the ministries.
        assertTrue(rule.onAllNodesWithText("Picnic").fetchSemanticsNodes().isEmpty())
        tap("Apply and sign")
        waitFor("Phone *"); type("Phone", "555-0103"); tap("Submit")
        waitFor("Application pending")
        assertEquals("555-0103", server.forms.submissions[0].answers["phone"])
        // My application is listed; a member gets none of the leader's controls or counts.
        waitFor("Ruth")
        // None of these leader-only labels may appear, even as part of longer text.
        assertTrue(listOf("Approve", "Decline", "Close role", "Delete", "Applications: ").none { has(it, substring = true) })
    }

    @Test
    fun job101_leaderApprovesAnApplicationAndClosesTheRole() {
        val ruth = server.newPerson("ruth@church.example", "ruth-pass", "Ruth")
        val g = server.shell.newGroup("Worship", ruth.id)
        val role = form(g.id, "Sound desk", role = "sound", signature = false)
        // A pending application with no printed name and no signature, matching a role form that
        // asks for no signature.
        server.forms.submissions += StoredSubmission(server.forms.nextId(), role.id, ruth.id, "Ruth", mapOf("phone" to "555-0104"), "", null, "2025-01-02T00:00:00Z", "pending")
        signIn("admin@church.example", "admin-pass", "Serving")
        waitFor("Applications: 1"); waitFor("Ruth"); tap("Approve")
        until { server.forms.submissions[0].status == "approved" }
        // Once approved, the application leaves the pending list, and the server grants Ruth the
        // role's "sound" string.
        waitFor("No applications")
        assertTrue("sound" in server.forms.grantedRoles[ruth.id].orEmpty())
        // A role with applications is not deleted without its answers: the server's detail shows.
        tap("Delete"); waitFor("The form has answers")
        // The refused delete leaves the role on the server.
        assertEquals(1, server.forms.forms.size)
        // A closed role leaves the list.
        tap("Close role"); until { !role.isOpen }
        waitFor("No open ministries right now")
    }
}

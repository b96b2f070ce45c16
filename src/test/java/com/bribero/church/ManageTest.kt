package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.performTextInput
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Test
import stubs.server.Reply
import stubs.server.AccessRequest
import stubs.server.BandBand
import stubs.server.BandConnection

/** Church administration: the way into Manage church, and jobs 133 to 136. */
// A tall screen: the Manage list composes every row, also the ones below the fold.
@org.robolectric.annotation.Config(qualifiers = "w400dp-h3000dp")
class ManageTest : AppRig() {
    override val patience = 20_000L

    private fun openManage() {
        signIn(); tap("Me"); tap("Manage church")
        waitFor("Members")
    }

    /** The admin's Me tab opens Manage church over the app; its back closes it. */
    @Test fun adminOpensManageChurch() {
        openManage()
        check(has("Home page — layout") && has("Waiting members"))
        rule.onAllNodes(hasContentDescription("Back") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        waitGone("Home page — layout")
        check(has("Manage church"))
    }

    /** Job 133: the admin approves one waiting account and rejects another; the server keeps the decisions. */
    @Test fun approveOrRejectPendingAccounts() {
        val bob = server.newPerson("bob@church.example", "bob-pass", "Bob").apply { approved = false }
        val dan = server.newPerson("dan@church.example", "dan-pass", "Dan").apply { approved = false }
        openManage(); tap("Waiting members")
        waitFor("dan@church.example")
        rule.onAllNodes(androidx.compose.ui.test.hasText("Approve") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
        until { bob.approved }
        waitGone("bob@church.example")
        tap("Reject")
        until { !server.people.containsKey(dan.id) }
        waitFor("No one is waiting for approval.")
    }

    /** Job 134: a sign-in request approved as a new person issues a code; the person then waits to use it, and Re-send shows a new one. */
    @Test fun signInRequestApprovedThenCodeResent() {
        val request = AccessRequest(7, "Carol", "Lee", "carol@church.example", "t7").also { server.auth.requests[it.token] = it }
        openManage(); tap("Waiting members"); tap("Open")
        waitFor("Carol Lee")
        tap("New person"); tap("Approve and issue a code")
        until { request.status == "approved" }
        val first = request.code!!
        // The admin is shown the code to hand over.
        waitFor(first); tap("OK")
        check(server.people.values.any { it.email == "carol@church.example" })
        tap("Me"); tap("Manage church"); tap("Waiting members")
        waitFor("Waiting to use their code")
        tap("Re-send")
        until { request.code != first }
        rule.waitUntil(10_000) { has(request.code!!, substring = true) }
        check(has("Email failed") && has("The email didn't go out", substring = true))
        check(!server.auth.codes.containsKey(first) && server.auth.codes.containsKey(request.code!!))
    }

    /** Job 134: a sign-in request shows the phone it was sent with, and rejected on its screen is settled on the server. */
    @Test fun signInRequestRejected() {
        val request = AccessRequest(8, "Dora", "Finch", "dora@church.example", "t8", "555-0108").also { server.auth.requests[it.token] = it }
        openManage(); tap("Waiting members"); tap("Open")
        waitFor("Dora Finch"); waitFor("555-0108")
        tap("Reject")
        until { request.status == "rejected" }
    }

    /** Add person and Invites are for a server with a page model (can_add_people); this one stands in for it. */
    private fun openAddPerson() {
        server.route("GET", "/api/me/pages") { c ->
            server.authed(c) { Reply(200, buildJsonObject { put("user_id", it.id); put("is_admin", it.isAdmin); put("can_add_people", it.isAdmin); put("can_manage_church", it.isAdmin) }) }
        }
        signIn(); tap("Me"); tap("Manage church"); tap("Add person")
        waitFor("Add from BAND")
    }

    private fun typeAt(index: Int, text: String) = rule.onAllNodes(hasSetTextAction())[index].performTextInput(text)

    /** Job 135: a new person gets an account and an invite; the same e-mail again finds them and a new invite ends the old one; BAND is unavailable. */
    @Test fun addPersonWithInvite() {
        openAddPerson()
        typeAt(0, "Erin"); typeAt(1, "Stone"); typeAt(2, "Erin@Church.example")
        tap("Add")
        until { server.people.values.any { p -> p.email == "erin@church.example" && p.id in server.auth.codes.values } }
        val erin = server.people.values.first { it.email == "erin@church.example" }
        val first = server.auth.codes.entries.first { it.value == erin.id }.key
        waitFor("Erin Stone was added."); check(has(first, substring = true))
        tap("Add another"); typeAt(0, "Erin"); typeAt(2, "erin@church.example"); tap("Add")
        waitFor("Erin Stone is already in the church.")
        tap("Send a new invite")
        until { !server.auth.codes.containsKey(first) && erin.id in server.auth.codes.values }
        val second = server.auth.codes.entries.first { it.value == erin.id }.key
        rule.waitUntil(10_000) { has(second, substring = true) }
        tap("Add another"); tap("Add from BAND")
        waitFor("BAND is unavailable or not connected right now.")
    }

    /** Job 135 from BAND: a member of the church's chosen band is added with an invite. */
    @Test fun addPersonFromBand() {
        server.band.bands += BandBand("band-1", "Sunday Church").apply { members["m7"] = "Hana Lee" }
        server.band.connection = BandConnection(1, "Church BAND").apply { bandKey = "band-1" }
        openAddPerson(); tap("Add from BAND")
        waitFor("Hana Lee")
        rule.onAllNodes(hasText("Add") and hasClickAction() and isEnabled())[0].performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Hana Lee was added.")
        check(server.people.values.single { it.displayName == "Hana Lee" }.id in server.auth.codes.values)
    }

    /** Job 136: outstanding invites, issuing one again, and a sign-in code for a member. */
    @Test fun invitesAndSignInCodes() {
        val fay = server.newPerson("fay@church.example", "x", "Fay Moss")
        server.auth.codes["FAYCODE1"] = fay.id
        openAddPerson(); tap("Invites")
        waitFor("No unused invites.")
        back(); typeAt(0, "Gus"); tap("Add"); waitFor("Gus was added."); tap("Invites")
        waitFor("Gus")
        val gus = server.people.values.first { it.displayName == "Gus" }
        val old = server.auth.codes.entries.first { it.value == gus.id }.key
        tap("Send a new invite")
        until { !server.auth.codes.containsKey(old) }
        typeAt(0, "Fay"); tap("Issue a code")
        rule.waitUntil(10_000) { has("Fay Moss, your one-time sign-in code", substring = true) }
        check(server.auth.codes.entries.count { it.value == fay.id } == 2)
    }

    private fun back() = rule.onAllNodes(hasContentDescription("Back") and hasClickAction())[0].performSemanticsAction(SemanticsActions.OnClick)
}

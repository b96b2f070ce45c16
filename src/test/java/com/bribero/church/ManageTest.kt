package com.bribero.church

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performSemanticsAction
import org.junit.Test
import stubs.server.AccessRequest

/** Issue 16, church administration: the way into Manage church, and jobs 133 to 136. */
class ManageTest : AppRig() {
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
        check(server.people.values.any { it.email == "carol@church.example" })
        tap("Me"); tap("Manage church"); tap("Waiting members")
        waitFor("Waiting to use their code")
        tap("Re-send")
        until { request.code != first }
        rule.waitUntil(10_000) { has(request.code!!, substring = true) }
        check(!server.auth.codes.containsKey(first) && server.auth.codes.containsKey(request.code!!))
    }
}

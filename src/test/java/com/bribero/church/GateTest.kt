package com.bribero.church

import android.content.Intent
import android.net.Uri
import app.pages.RoleState
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import com.bribero.church.data.ApprovalStore
import com.bribero.church.data.UnreadTracker
import stubs.host.PushHost
import java.net.HttpURLConnection
import java.net.URL

/** Jobs 3 and 7 to 16: MainActivity opens on the sign-in gate against the server stand-in. */
class GateTest : AppRig() {
    // The approval latch outlives a test's application, so each test starts without it.
    @Before
    fun unlatch() = ApprovalStore.set(false)

    private fun open() {
        launch()
        waitFor("Forgot password?")
    }

    private fun type(vararg texts: String) = texts.forEachIndexed { i, t -> rule.onAllNodes(hasSetTextAction())[i].performTextInput(t) }

    private fun enter(password: String = "admin-pass", email: String = "admin@church.example") {
        type(email, password)
        tap("Sign in")
    }

    @Test
    fun signInAcceptTheRulesAndSignOut() {
        // Signing in registers this device's push token with the server (job 150); signing out drops it.
        PushHost.install(app, "fcm-token-1")
        val bob = server.newPerson("bob@church.example", "pw", "Bob")
        server.shell.post(server.shell.newGroup("Choir", admin.id, bob.id), bob, "Practice at six")
        open()
        enter()
        waitFor("I accept the rules")
        until { server.devices["fcm-token-1"] == 1 }
        tap("I accept the rules")
        waitFor("Events")
        tap("Events")
        waitFor("Back")
        tap("Me")
        waitFor("Edit profile")
        UnreadTracker.refresh()
        rule.waitUntil(10_000) { UnreadTracker.unreadGroupIds.isNotEmpty() }
        // The admin's role catalog, as the Manage screens leave it, goes with the session.
        RoleState.canCreate.value = true
        tap("Sign out")
        // Asked first; nothing is dropped before the answer.
        waitFor("You will need your password to get back in.")
        assertTrue(RoleState.canCreate.value)
        rule.onAllNodes(hasText("Sign out") and hasAnyAncestor(isDialog()))[0].performClick()
        waitFor("Request access")
        rule.waitUntil(10_000) { !RoleState.canCreate.value }
        rule.waitUntil(10_000) { !server.devices.containsKey("fcm-token-1") }
        // Their unread marks go with them.
        rule.waitUntil(10_000) { UnreadTracker.unreadGroupIds.isEmpty() }
        // The next person to sign in starts on Home, with nothing left open by the person before.
        server.newPerson("ann@church.example", "ann-pass", "Ann Lee").isAdmin = true
        enter("ann-pass", "ann@church.example")
        waitFor("Sermons")
        assertTrue(!has("Back") && !has("Edit profile"))
    }

    @Test
    fun aWrongPasswordStaysOnSignIn() {
        open()
        enter("wrong")
        waitFor("Wrong name or password")
        // Someone removed from the church is told so (job 7's 403).
        val ann = server.newPerson("ann@church.example", "ann-pass", "Ann Lee")
        server.peopleRoles.removed[ann.id] = stubs.server.RemovedRec(ann, "2026-01-01T00:00:00Z", "Admin")
        server.people.remove(ann.id)
        listOf("ann@church.example", "ann-pass").forEachIndexed { i, t -> rule.onAllNodes(hasSetTextAction())[i].performTextReplacement(t) }
        tap("Sign in")
        waitFor("This account was removed from the church. If that's a mistake, talk to someone at church.")
    }

    @Test
    fun anExpiredSessionGoesBackToSignIn() {
        open()
        enter()
        waitFor("I accept the rules")
        RoleState.canCreate.value = true
        server.revokeTokens(server.people.getValue(1))
        assertEquals(true, runBlocking { app.api.profile() }.isFailure)
        waitFor("Request access")
        waitFor("Your session expired. Please sign in again.")
        // The member's state goes with the session, as on signing out.
        rule.waitUntil(10_000) { !RoleState.canCreate.value }
    }

    @Test
    fun anFmcLinkIsKeptForTheShell() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fmc://post/7"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertNotNull(activity.intentState.value)
        assertEquals(null, activity.intent.data)
    }

    @Test
    fun googleWithoutAClientIdReportsFailure() {
        open()
        tap("Sign in with Google")
        waitFor("Google sign-in failed.")
        assertEquals(false, server.log.any { "/api/auth/social" in it })
    }

    @Test
    fun aRequestWaitsForApprovalThenItsCodeSignsIn() {
        open()
        tap("Request access")
        type("Ann", "Lee", "ann@x.example")
        tap("Request access")
        waitFor("Request sent")
        // Leaving the code step of a request still waiting goes back to waiting (TokenCheckAction).
        tap("I have a code")
        waitFor("Sign in with a code")
        // The empty code field, once in focus, shows the code's form.
        tap("Code")
        waitFor("ABCD 1234")
        tap("Back to sign in")
        waitFor("Request sent")
        val request = server.auth.requests.values.single()
        val admin = server.issueToken(server.people.getValue(1))
        val approve = URL("http://127.0.0.1:${server.boundPort}/api/admin/login-requests/${request.id}/approve").openConnection() as HttpURLConnection
        approve.requestMethod = "POST"
        approve.setRequestProperty("Authorization", "Bearer $admin")
        approve.doOutput = true
        approve.outputStream.write("{}".toByteArray())
        assertEquals(200, approve.responseCode)
        // The waiting step asks again after five seconds and moves to the code it is given.
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Sign in with a code").fetchSemanticsNodes().isNotEmpty() }
        // Back from the code shows the approval, which stays once asked again, and its Sign in leads to sign-in.
        val polls = server.log.count { it == "GET /api/auth/access-request/status" }
        tap("Back to sign in")
        until { server.log.count { it == "GET /api/auth/access-request/status" } > polls }
        waitFor("Request approved")
        assertTrue(rule.onAllNodesWithText("Sign in with a code").fetchSemanticsNodes().isEmpty())
        tap("Sign in")
        waitFor("Forgot password?")
        enter(request.code!!, "ann@x.example")
        waitFor("Choose your password")
    }

    @Test
    fun anInviteCodeSignsInAndItsPasswordIsChosen() { // jobs 10 and 12 after an admin's invite (job 135)
        val add = URL("http://127.0.0.1:${server.boundPort}/api/admin/people").openConnection() as HttpURLConnection
        add.requestMethod = "POST"
        add.setRequestProperty("Authorization", "Bearer ${server.issueToken(server.people.getValue(1))}")
        add.doOutput = true
        add.outputStream.write("""{"first_name":"Ann","email":"ann@x.example"}""".toByteArray())
        val code = Regex("\"code\":\"(\\w+)\"").find(add.inputStream.bufferedReader().readText())!!.groupValues[1]
        open()
        tap("I have a code")
        type(code, "ann@x.example")
        tap("Sign in")
        waitFor("Choose your password")
        type("my-own-password", "my-own-password")
        tap("Save the password")
        waitFor("I accept the rules")
    }

    @Test
    fun aForcedPasswordChangeSavesTheNewPassword() {
        val person = server.newPerson("new@church.example", "first-code", "Newcomer").apply { mustChangePassword = true }
        open()
        enter("first-code", person.email)
        waitFor("Choose your password")
        tap("Sign out")
        waitFor("You will still have to choose a password the next time you sign in.")
        tap("Cancel")
        type("my-own-password", "my-own-password")
        tap("Save the password")
        waitFor("I accept the rules")
        assertEquals("my-own-password", person.password)
    }

    @Test
    fun aResetCodeSetsANewPassword() {
        val code = server.auth.newCode().also { server.auth.codes[it] = 1 }
        open()
        tap("Forgot password?")
        type("admin@church.example", code, "new-password", "new-password")
        tap("Set the password")
        waitFor("Request access")
        enter("new-password")
        waitFor("I accept the rules")
    }

    @Test
    fun systemBackFromTheResetAndRequestScreensReturnsToSignIn() {
        open()
        tap("Forgot password?"); waitFor("Set the password")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        waitFor("Forgot password?")
        tap("Request access"); waitFor("First name")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        waitFor("Forgot password?")
    }

    @Test
    fun anAccountAwaitingApprovalSeesTheNotice() {
        server.newPerson("wait@church.example", "pass-word", "Waiting").approved = false
        open()
        enter("pass-word", "wait@church.example")
        tap("I accept the rules")
        // Any call the server holds back (403 with X-Approval-Pending) latches the notice.
        assertEquals(true, runBlocking { app.api.profile() }.isFailure)
        waitFor("A church leader has not approved your account yet. The app opens once they do.")
        // Once approved, the next answered call opens the app, and the pages refused meanwhile are read again.
        until { "GET /api/me/pages" in server.log }
        val reads = server.log.count { it == "GET /api/me/pages" }
        server.people.values.first { it.email == "wait@church.example" }.approved = true
        assertEquals(true, runBlocking { app.api.profile() }.isSuccess)
        until { server.log.count { it == "GET /api/me/pages" } > reads }
    }
}

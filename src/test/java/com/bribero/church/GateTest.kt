package com.bribero.church

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ChurchServer

/** Jobs 3, 7, 13, 15 and 16: MainActivity opens on the sign-in gate against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class GateTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer

    @Before
    fun start() {
        server = ChurchServer().start()
        runBlocking { app.session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
    }

    @After
    fun stop() = server.stop()

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    private fun signIn(password: String = "admin-pass") {
        rule.onAllNodes(hasSetTextAction())[0].performTextInput("admin@church.example")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        tap("Sign in")
    }

    @Test
    fun signInAcceptTheRulesAndSignOut() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        signIn()
        waitFor("I accept the rules")
        tap("I accept the rules")
        waitFor("Me")
        tap("Me")
        waitFor("Hello, Admin")
        tap("Sign out")
        waitFor("Request access")
    }

    @Test
    fun aWrongPasswordStaysOnSignIn() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        signIn("wrong")
        waitFor("Wrong name or password")
    }

    @Test
    fun anExpiredSessionGoesBackToSignIn() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        signIn()
        waitFor("I accept the rules")
        server.revokeTokens(server.people.getValue(1))
        assertEquals(true, runBlocking { app.api.profile() }.isFailure)
        waitFor("Request access")
    }

    @Test
    fun anFmcLinkIsKeptForTheShell() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fmc://post/7"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertNotNull(activity.intentState.value)
        assertEquals(null, activity.intent.data)
    }
}

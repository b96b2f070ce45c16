/*
 * Checks that the device's push token reaches the church server at launch and again whenever the
 * token rotates, but only while a session is signed in. Each test starts a fresh ChurchServer and
 * points the app's session at its port, then clears the session afterwards. The Compose rule is
 * empty and is used only to wait for idle work before the server stops. The test signs in through
 * the API, installs a token with PushHost, runs LaunchRegistrar itself, and then polls the
 * server's device counts with until.
 */
package com.bribero.church

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.youth.LaunchRegistrar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.host.PushHost
import stubs.server.ChurchServer

/** Job 150 in a JVM of its own: Firebase's statics outlive an earlier test's application. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    @get:Rule val rule = createEmptyComposeRule()
    /**
     * The application object Robolectric creates, cast so the test can reach its session and api.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer

    @Before
    fun start() {
        server = ChurchServer().start()
        // Clearing first drops any session left over from before, and the server URL then points
        // at the loopback port just bound, so every API call goes to the stub.
        runBlocking { app.session.clear(); app.session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
    }

    @After
    fun stop() {
        runBlocking { app.session.clear() }
        // Lets pending main-thread work settle before the server is stopped.
        rule.waitForIdle()
        server.stop()
    }

    private fun signIn() = runBlocking { app.api.signIn("admin@church.example", "admin-pass").getOrThrow() }

    /**
     * Polls [done] for up to 20 seconds, running queued main-looper tasks and sleeping 50 ms
     * between checks; the final assert turns a timeout into a failure.
     */
    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(50) }
        assertTrue(done())
    }

    @Test
    fun job150_registersAtLaunchAndWhenTheTokenRotates() {
        signIn()
        PushHost.install(app, "fcm-token-1")
        // What FmcApplication runs at launch.
        runBlocking { LaunchRegistrar(app).register() }
        // A count of exactly 1 means the token was registered once, neither missing nor repeated.
        until { server.devices["fcm-token-1"] == 1 }
        PushHost.rotate(app, "fcm-token-2")
        until { server.devices["fcm-token-2"] == 1 }
        // Signed out, a rotated token is not sent.
        runBlocking { app.session.clear() }
        PushHost.rotate(app, "fcm-token-3")
        // A fixed wait, since there is nothing to poll for when the token must not arrive.
        Thread.sleep(500)
        assertTrue(!server.devices.containsKey("fcm-token-3"))
    }
}

/*
 * Runs the app's own client against a local ChurchServer on the loopback address, with the same
 * bound port used under each host name. Each test calls use() to store a server URL, then makes
 * API calls. It checks the result against the server's request log and Session.onStandby. That
 * flag lives on a shared object, so it is reset before every test. The announcement test instead
 * builds a ChurchViewModel and polls the stored URL in real time while draining the main looper.
 */
package com.bribero.church

import android.os.Looper
import app.youth.ChurchViewModel
import com.bribero.church.data.Session
import com.bribero.church.data.SessionExpiredException
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ChurchServer

/**
 * Job 4: the app's own client reaches the server through its serverUrl setting, moves to the
 * standby host when the primary can't be reached (writes too, as they carry an Idempotency-Key),
 * adopts the address the server announces, and ends the session on a 401.
 * (src/test/resources/hosts points primary.example at an address where nothing listens.)
 */
@RunWith(RobolectricTestRunner::class)
class FailoverTest {
    /**
     * A getter reads the Application again on each use, so every test sees the instance
     * Robolectric created for it, not one kept from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    /**
     * A new server is started before each test and stopped after it, so each test checks its own
     * server instance's request log.
     */
    private lateinit var server: ChurchServer

    @Before
    fun startServer() {
        // boundPort is read only after start() returns, so the port is known only from this point
        // on.
        server = ChurchServer(host = "127.0.0.1").start()
        // onStandby sits on the Session object rather than on the Application, so without this
        // reset a previous test's switch would carry into this one.
        Session.onStandby = false
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Builds an http URL from the given host name and the server's port and stores it. runBlocking
     * makes sure the setting is written before the next API call reads it.
     */
    private fun use(host: String) = runBlocking { app.session.setServerUrl("http://$host:${server.boundPort}") }

    @Test
    fun aReadMovesToTheStandbyWhenThePrimaryIsDown() = runBlocking {
        // Signing in on the reachable host first gives a valid token, so the later read can fail
        // only because of the host and not because of authorisation.
        use("standby.example")
        app.api.signIn("admin@church.example", "admin-pass").getOrThrow()
        use("primary.example")
        // The primary cannot be reached, so the profile's name can only have come back through the
        // standby.
        assertEquals("Admin", app.api.profile().getOrThrow().displayName)
        assertTrue(Session.onStandby)
        // There are exactly two entries, so the read reached the server once and nothing else was
        // sent.
        assertEquals(listOf("POST /api/auth/login", "GET /api/profile"), server.log.toList())
    }

    @Test
    fun aWriteCarriesAnIdempotencyKeySoItMovesToTheStandbyToo() = runBlocking {
        // No sign-in comes first, so the login POST itself is the first request, and it must still
        // get through.
        use("primary.example")
        app.api.signIn("admin@church.example", "admin-pass").getOrThrow()
        assertTrue(Session.onStandby)
        // A single login entry shows the write was delivered once and was not repeated against the
        // standby.
        assertEquals(listOf("POST /api/auth/login"), server.log.toList())
    }

    @Test
    fun theAppMovesToTheAddressTheServerAnnounces() {
        use("standby.example")
        // The address is set before the view model is built, so any request it makes can already
        // see the announcement.
        server.announcedAddress = "https://church.example"
        // The view model is built only for the work it starts; the instance itself is not kept.
        ChurchViewModel(app)
        // A ten-second deadline in wall-clock time, because Robolectric's clock does not move
        // forward by itself.
        val end = System.currentTimeMillis() + 10_000
        while (runBlocking { app.session.serverUrl() } != "https://church.example") {
            check(System.currentTimeMillis() < end) { "not adopted; the server had: ${server.log}" }
            // Idling the main looper lets posted work run, and the short sleep leaves time for
            // work on other threads.
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun a401EndsTheSession() = runBlocking {
        use("standby.example")
        // A valid session comes first, so the failure below can only come from the revoked token.
        app.api.signIn("admin@church.example", "admin-pass").getOrThrow()
        var expired = 0
        // The callback is installed after sign-in, so it counts only the expiry caused by the
        // profile call below.
        app.api.onSessionExpired = { expired++ }
        // Revokes the tokens of the person stored under key 1, the account signed in above.
        server.revokeTokens(server.people.getValue(1))
        assertTrue(app.api.profile().exceptionOrNull() is SessionExpiredException)
        // A single 401 must fire the callback exactly once.
        assertEquals(1, expired)
    }
}

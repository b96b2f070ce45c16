package com.bribero.church

import app.youth.LaunchRegistrar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.host.PushHost

/** Job 150 in a JVM of its own: Firebase's statics outlive an earlier test's application. */
class PushRegistrationTest : AppRig() {

    @Test
    fun job150_registersAtLaunchAndWhenTheTokenRotates() {
        signInDirectly()
        PushHost.install(app, "fcm-token-1")
        // What FmcApplication runs at launch.
        runBlocking { LaunchRegistrar(app).register() }
        until { server.devices["fcm-token-1"] == 1 }
        PushHost.rotate(app, "fcm-token-2")
        until { server.devices["fcm-token-2"] == 1 }
        // Signed out, a rotated token is not sent.
        runBlocking { app.session.clear() }
        PushHost.rotate(app, "fcm-token-3")
        Thread.sleep(500)
        assertTrue(!server.devices.containsKey("fcm-token-3"))
    }
}

/*
 * Checks under Robolectric what the Application sets up at start and how ForegroundTracker follows
 * activity lifecycles. The first test only inspects state; the second registers a listener, then
 * drives an activity controller through setup, pause, stop and start.
 */
package com.bribero.church

import android.app.NotificationManager
import coil.Coil
import com.bribero.church.data.ForegroundTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 1: the Application's start installs the stores and services and schedules the widget refresh. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication

    @Test
    fun startBuildsTheRepositoryAndTheChannel() {
        // assertSame, not assertEquals: the API client must hold the very session instance the
        // application exposes.
        assertSame(app.session, app.api.session)
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("fmc"))
        // Coil's singleton comes from the Application, which is its LoaderFactory.
        assertNotNull(Coil.imageLoader(app))
    }

    @Test
    fun activityStartsMoveTheAppToTheForeground() {
        var calls = 0
        // The listener counts every move to the foreground the tracker reports during this test.
        ForegroundTracker.onForeground { calls++ }
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        assertTrue(ForegroundTracker.isForeground)
        activity.pause().stop()
        assertEquals(false, ForegroundTracker.isForeground)
        activity.start()
        // Two calls are expected: one from setup() bringing the activity up, one from start()
        // after stop(); pause and stop add none.
        assertEquals(2, calls)
    }
}

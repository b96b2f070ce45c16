package com.bribero.church

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 130: mark today's Bible reading from the greeting card; the week's stats sheet shows the streak. */
@RunWith(RobolectricTestRunner::class)
class YouthStreaksTest : YouthTestBase() {
    @Test
    fun checkInAndWeekStats() {
        // The page's first load writes all its lists at once; the task shows when it has landed.
        server.youth.tasks += stubs.server.YouthTaskRow(1, ann.id, "Warm-up", "2026-12-01T10:00:00Z")
        openYouth()
        show("Warm-up")
        show("Bible: 0-day streak")
        tap("I read my Bible")
        show("Bible: 1-day streak")
        assertTrue(server.youth.today() in server.youth.bibleDays.getValue(ann.id))
        assertTrue(has("Read today"))
        tap("Bible: 1-day streak")
        waitFor("My week")
        assertTrue(has("Days read"))
    }
}

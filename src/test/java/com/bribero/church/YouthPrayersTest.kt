/*
 * Signs Ann in, opens the youth page and takes one prayer through adding it, one counted prayer,
 * marking it answered and a confirmed delete, checking the screen after each tap.
 */
package com.bribero.church

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 125: youth prayers from the rail: add, pray (counted once), mark answered, delete. */
@RunWith(RobolectricTestRunner::class)
class YouthPrayersTest : YouthTestBase() {
    @Test
    fun addPrayAnswerDelete() {
        openYouth()
        tap("Prayers · 0")
        waitFor("Add prayer")
        type("Exams next week")
        tap("Add prayer")
        waitFor("Exams next week")
        tap("I prayed")
        waitFor("Prayed: 1")
        assertTrue(has("You prayed"))
        tap("Answered")
        waitFor("Answered · Prayed: 1")
        assertTrue(server.youth.prayers.single().answered)
        tap("Delete")
        confirm("Delete this prayer?")
        gone("Exams next week")
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.youth.prayers.isEmpty() }
    }
}

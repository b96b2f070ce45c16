package com.bribero.church

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 120: the youth hub opens from the Home door with the person's greeting, streaks and tasks. */
@RunWith(RobolectricTestRunner::class)
class YouthHubTest : YouthTestBase() {
    @Test
    fun hubShowsGreetingStreaksAndTasks() {
        server.youth.tasks += stubs.server.YouthTaskRow(1, ann.id, "Bring snacks", "2026-12-01T10:00:00Z")
        server.youth.bibleDays[ann.id] = java.util.concurrent.ConcurrentHashMap.newKeySet<java.time.LocalDate>().apply {
            add(server.youth.today().minusDays(1)); add(server.youth.today().minusDays(2))
        }
        openYouth()
        waitFor(", Ann")
        assertTrue(has("Good morning, Ann") || has("Hey, Ann") || has("Good evening, Ann"))
        waitFor("Bible: 2-day streak")
        show("Bring snacks")
        show("What's on your mind?")
    }

    /** The youth pages are for the youth leaders too, who need not be youth themselves. */
    @Test
    fun aYouthLeaderOpensTheYouthDoor() {
        server.newPerson("leo@church.example", "leo-pass", "Leo").youthLeader = true
        signIn("leo@church.example", "leo-pass")
        show("Youth")
        tap("Youth")
        waitFor("Tasks")
    }
}

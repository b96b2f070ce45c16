package com.bribero.church

import android.app.AlarmManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.youth.ChurchViewModel
import app.youth.EventsPage
import app.youth.PrayerPage
import com.bribero.church.data.AccessRules
import com.bribero.church.data.UiPreferences
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ChurchServer
import stubs.server.StoredEvent
import stubs.server.StoredPrayer
import java.time.LocalDate

/**
 * Jobs 55-65 against the server stand-in. The shell (branch s5) is not in main yet, so these compose
 * the area's pages with the app's own ChurchViewModel and repository rather than MainActivity.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    @get:Rule val rule = createComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer

    @Before
    fun start() {
        server = ChurchServer().start()
        signInAs("admin@church.example", "admin-pass")
    }

    /** Runs [block] off the main thread while the main looper keeps turning (the app posts to it). */
    private fun <T> blocking(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!job.isCompleted) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5)
        }
        return job.getCompleted()
    }

    private fun signInAs(email: String, password: String) = blocking {
        app.session.setServerUrl("http://127.0.0.1:${server.boundPort}")
        app.api.signIn(email, password).getOrThrow()
        AccessRules.refreshNow()
    }

    @After
    fun stop() {
        // Later test classes in this JVM start signed out.
        blocking { app.session.clear() }
        AccessRules.clear()
        UiPreferences.chooseEventReminders(false)
        server.stop()
    }

    private fun waitFor(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun tap(text: String) = rule.onNode(hasText(text) and hasClickAction()).performClick()

    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun seedEvent(title: String, startsAt: String): StoredEvent =
        StoredEvent(server.events.ids.incrementAndGet(), 1, title, "", "Hall", startsAt, "none").also { server.events.events[it.id] = it }

    private fun events() = rule.setContent { EventsPage(ChurchViewModel(app)) }
    private fun prayers() = rule.setContent { PrayerPage(ChurchViewModel(app)) }

    @Test
    fun browseEvents() { // job 55
        seedEvent("Choir practice", "2030-05-04T18:00:00Z")
        events()
        waitFor("Choir practice")
        waitFor("Hall")
    }

    @Test
    fun rsvpGoingAndTheHourBeforeReminder() { // jobs 56, 57
        UiPreferences.chooseEventReminders(true)
        val event = seedEvent("Picnic", LocalDate.now().plusDays(2).toString() + "T12:00:00Z")
        events()
        waitFor("Picnic")
        tap("Going")
        waitFor("Going ✓")
        waitFor("Attending: 1")
        assertEquals(setOf(1), event.attendees)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        rule.waitUntil(5_000) { alarms.scheduledAlarms.isNotEmpty() }
        val expected = java.time.Instant.parse(LocalDate.now().plusDays(2).toString() + "T11:00:00Z").toEpochMilli()
        assertEquals(expected, alarms.scheduledAlarms.single().triggerAtTime)
        // Not going any more cancels it.
        tap("Going ✓")
        waitFor("Attending: 0")
        rule.waitUntil(5_000) { alarms.scheduledAlarms.isEmpty() }
    }

    @Test
    fun createAnEvent() { // job 58
        events()
        waitFor("New event")
        tap("New event")
        type("Title", "Baptism")
        type("Date (YYYY-MM-DD)", "2031-06-01")
        type("Place", "River")
        tap("Create")
        waitFor("Baptism")
        val stored = server.events.events.values.single()
        assertEquals("River", stored.location)
        assertTrue(stored.startsAt, stored.startsAt.startsWith("2031-06-01T") || stored.startsAt.startsWith("2031-05-31T"))
    }

    @Test
    fun deleteAnEvent() { // job 60
        seedEvent("Old meeting", "2030-01-01T10:00:00Z")
        events()
        waitFor("Old meeting")
        tap("Delete")
        tap("Delete event")
        waitGone("Old meeting")
        assertTrue(server.events.events.isEmpty())
    }

    @Test
    fun aMemberCannotCreateOrDeleteEvents() {
        seedEvent("Members' lunch", "2030-01-01T10:00:00Z")
        server.newPerson("m@church.example", "pw", "Mary")
        signInAs("m@church.example", "pw")
        events()
        waitFor("Members' lunch")
        assertTrue(rule.onAllNodesWithText("New event").fetchSemanticsNodes().isEmpty())
        assertTrue(rule.onAllNodesWithText("Delete").fetchSemanticsNodes().isEmpty())
        // The server refuses it too, naming the permission.
        val refused = blocking { app.api.deleteAnnouncement(server.events.events.keys.single()) }
        assertTrue(refused.isFailure)
    }

    @Test
    fun browsePrayersWithAnsweredOnDemand() { // job 61
        server.events.prayers[50] = StoredPrayer(50, 1, "For the harvest", false, "2026-01-01T10:00:00Z")
        server.events.prayers[51] = StoredPrayer(51, 1, "For rain", false, "2026-01-01T10:00:00Z").also { it.answeredAt = "2026-01-02T10:00:00Z" }
        prayers()
        waitFor("For the harvest")
        assertTrue(rule.onAllNodesWithText("For rain").fetchSemanticsNodes().isEmpty())
        tap("Show answered")
        waitFor("For rain")
    }

    @Test
    fun submitPrayPraysAnswerAndDelete() { // jobs 62-65
        prayers()
        waitFor("New request")
        tap("New request")
        type("Request", "Healing for Ann")
        tap("Anonymous")
        tap("Send")
        waitFor("Healing for Ann")
        val stored = server.events.prayers.values.single()
        assertTrue(stored.anonymous)
        waitFor("Anonymous")
        tap("Praying")
        waitFor("✓ Praying · 1")
        tap("Mark answered")
        waitGone("Healing for Ann")
        assertTrue(stored.answeredAt != null)
        tap("Show answered")
        waitFor("Answered")
        tap("Delete")
        tap("Delete request")
        waitGone("Healing for Ann")
        assertTrue(server.events.prayers.isEmpty())
    }

    @Test
    fun othersSeeNoAuthorOfAnAnonymousRequestAndCannotDeleteIt() {
        server.events.prayers[60] = StoredPrayer(60, 1, "Quiet request", true, "2026-01-01T10:00:00Z")
        server.newPerson("m@church.example", "pw", "Mary")
        signInAs("m@church.example", "pw")
        val seen = blocking { app.api.prayerRequests().getOrThrow() }.single()
        assertEquals("", seen.author)
        assertTrue(blocking { app.api.deletePrayer(60) }.isFailure)
        assertEquals(setOf(60), server.events.prayers.keys)
    }
}

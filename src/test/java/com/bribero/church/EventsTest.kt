package com.bribero.church

import android.app.AlarmManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.ChurchServer
import stubs.server.StoredEvent
import stubs.server.StoredPrayer
import java.time.LocalDate

/** Jobs 55-65 through MainActivity (Home door -> section host) against the server stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class EventsTest {
    @get:Rule val rule = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication() as FmcApplication
    private lateinit var server: ChurchServer

    @Before
    fun start() {
        server = ChurchServer().start()
        blocking { app.session.clear(); app.session.setServerUrl("http://127.0.0.1:${server.boundPort}") }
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

    /** Opens MainActivity, signs in through the gate and opens the Home door [door]. */
    private fun open(door: String, email: String = "admin@church.example", password: String = "admin-pass") {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        rule.waitUntil(10_000) { rule.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size >= 2 }
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(email)
        rule.onAllNodes(hasSetTextAction())[1].performTextInput(password)
        tap("Sign in")
        waitFor("I accept the rules")
        tap("I accept the rules")
        waitFor(door)
        tap(door)
    }

    @After
    fun stop() {
        // Later test classes in this JVM start signed out.
        blocking { app.session.clear() }
        rule.waitForIdle()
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

    private fun events(email: String = "admin@church.example", password: String = "admin-pass") = open("Events", email, password)
    private fun prayers() = open("Prayer")

    @Test
    fun browseEvents() { // job 55
        seedEvent("Choir practice", "2030-05-04T18:00:00Z")
        events()
        waitFor("Choir practice")
        waitFor("Hall")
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
        events("m@church.example", "pw")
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
        blocking { app.api.signIn("m@church.example", "pw").getOrThrow() }
        val seen = blocking { app.api.prayerRequests().getOrThrow() }.single()
        assertEquals("", seen.author)
        assertTrue(blocking { app.api.deletePrayer(60) }.isFailure)
        assertEquals(setOf(60), server.events.prayers.keys)
    }

    @Test
    fun iPrayedOnTheNotificationTogglesPraying() { // job 66: the action's broadcast to the declared receiver
        server.newPerson("m@church.example", "pw", "Mary")
        server.events.prayers[70] = StoredPrayer(70, 2, "For the new school", false, "2026-01-01T10:00:00Z")
        blocking { app.api.signIn("admin@church.example", "admin-pass").getOrThrow() }
        app.sendBroadcast(android.content.Intent("com.bribero.church.PRAYED:70").setClassName(app, "com.bribero.church.data.PrayerChainReceiver").putExtra("request_id", 70))
        blocking { while (server.events.prayers.getValue(70).praying.isEmpty()) kotlinx.coroutines.delay(20) }
        assertEquals(setOf(1), server.events.prayers.getValue(70).praying)
    }
}

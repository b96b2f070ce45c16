package com.bribero.church

import android.app.AlarmManager
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import com.bribero.church.data.UiPreferences
import kotlinx.coroutines.ExperimentalCoroutinesApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.StoredEvent
import java.time.LocalDate

/** Jobs 56-57 through MainActivity: RSVP and the hour-before alarm (its own class: a fresh JVM, as the reminder setting and alarms outlive a test). */
@OptIn(ExperimentalCoroutinesApi::class)
class EventRemindersTest : AppRig() {
    /** Opens MainActivity, signs in through the gate and opens the Home door [door]. */
    private fun open(door: String, email: String = "admin@church.example", password: String = "admin-pass") {
        signIn(email, password)
        waitFor(door)
        tap(door)
    }

    /**
     * The reminder choice lives in UiPreferences beyond a single test, so it is switched off after
     * each one.
     */
    @After
    fun remindersOff() = UiPreferences.chooseEventReminders(false)

    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun seedEvent(title: String, startsAt: String): StoredEvent =
        StoredEvent(server.events.ids.incrementAndGet(), 1, title, "", "Hall", startsAt, "none").also { server.events.events[it.id] = it }

    private fun events(email: String = "admin@church.example", password: String = "admin-pass") = open("Events", email, password)
    private fun prayers() = open("Prayer")

    @Test
    fun rsvpGoingAndTheHourBeforeReminder() { // jobs 56, 57
        // The permission is granted up front, so that the fired alarm is able to post its
        // notification.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val event = seedEvent("Picnic", LocalDate.now().plusDays(2).toString() + "T12:00:00Z")
        // The setting, on the Me tab's notifications.
        open("Me")
        waitFor("Notifications")
        tap("Notifications")
        waitFor("Remind me an hour before")
        tap("Remind me an hour before")
        // Idling the main looper inside the wait lets the setting's change land before
        // UiPreferences.eventReminders is read.
        rule.waitUntil(5_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); UiPreferences.eventReminders }
        tap("Home")
        waitFor("Events")
        tap("Events")
        waitFor("Picnic")
        tap("Going")
        waitFor("Going ✓")
        waitFor("Attending: 1")
        assertEquals(setOf(1), event.attendees)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        rule.waitUntil(5_000) { alarms.scheduledAlarms.isNotEmpty() }
        // The event starts at 12:00 UTC two days ahead, so the alarm must trigger at 11:00 UTC on
        // that day, in epoch milliseconds.
        val expected = java.time.Instant.parse(LocalDate.now().plusDays(2).toString() + "T11:00:00Z").toEpochMilli()
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(expected, alarm.triggerAtTime)
        // The alarm goes off: its receiver shows the reminder, opening the event.
        alarm.operation!!.send()
        val nm = shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
        // Polls every 20 ms until the alarm's receiver has posted its notification.
        blocking { while (nm.allNotifications.isEmpty()) kotlinx.coroutines.delay(20) }
        val n = nm.allNotifications.single()
        assertEquals("Picnic", n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString())
        assertEquals("In an hour", n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        assertEquals("fmc://announcement/${event.id}", shadowOf(n.contentIntent).savedIntent.dataString)
        // Not going any more cancels it.
        tap("Going ✓")
        waitFor("Attending: 0")
        rule.waitUntil(5_000) { alarms.scheduledAlarms.isEmpty() }
    }
}

package com.bribero.church

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.performTextInput
import com.bribero.church.data.UiPreferences
import com.bribero.church.data.announcementImageUrl
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.StoredEvent
import stubs.server.StoredPrayer
import java.time.LocalDate
import java.time.format.TextStyle
import java.util.Locale
import com.bribero.church.ui.widget.WidgetRefreshWorker
import stubs.host.WidgetHost

/** Jobs 55, 58-66 through MainActivity (Home door -> section host) against the server stand-in. */
@OptIn(ExperimentalCoroutinesApi::class)
class EventsTest : AppRig() {
    /** Opens MainActivity, signs in through the gate and opens the Home door [door]. */
    private fun open(door: String, email: String = "admin@church.example", password: String = "admin-pass") {
        signIn(email, password)
        waitFor(door)
        tap(door)
    }

    @After
    fun remindersOff() { UiPreferences.chooseEventReminders(false); UiPreferences.chooseCalendarMonthView(false) }

    /**
     * Finds the one text field whose texts include label and types text into it.
     */
    private fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    private fun seedEvent(title: String, startsAt: String): StoredEvent =
        StoredEvent(server.events.ids.incrementAndGet(), 1, title, "", "Hall", startsAt, "none").also { server.events.events[it.id] = it }

    private fun events(email: String = "admin@church.example", password: String = "admin-pass") = open("Events", email, password)
    private fun prayers() = open("Prayer")

    @Test
    fun browseEvents() { // job 55: cards, the week strip, the calendar sheet and its day
        // Nine days past this week's start puts the event in the following week, so the strip has
        // to move with Next week before that day's cell can be found.
        val day = com.bribero.church.data.WeekCalendar.weekStart(LocalDate.now()).plusDays(9) // next week's Wednesday
        seedEvent("Choir practice", "${day}T18:00:00Z")
        events()
        waitFor("Choir practice")
        waitFor("Hall")
        desc("Next week")
        // A day cell's content description is the English weekday name, a comma and label(day);
        // the wait also requires the "•" marker, which the cell carries once the day has an event.
        val cell = "${day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH)}, ${label(day)}"
        rule.waitUntil(5_000) { rule.onAllNodes(hasContentDescription(cell) and hasText("•")).fetchSemanticsNodes().isNotEmpty() }
        desc(cell) // selects the day and scrolls the list to its first event
        // Scrolls the first list that supports scrolling by index back to its first item, undoing
        // the scroll that selecting the day made, before Calendar is tapped.
        rule.onAllNodes(hasScrollToIndexAction())[0].performScrollToIndex(0)
        tap("Calendar")
        waitFor("18:00 · Hall")
        assertEquals(2, rule.onAllNodesWithText("Choir practice").fetchSemanticsNodes().size) // the card and the day's row
        // Picks a neighbouring day in the same month: the day before, or the day after when the
        // event falls on the 1st, so the sheet never has to change month.
        desc(label(if (day.dayOfMonth > 1) day.minusDays(1) else day.plusDays(1)))
        waitFor("Nothing scheduled this day")
        desc("Next month")
        // The month header shows the standalone month name and the year, so after Next month it
        // must show those of day.plusMonths(1).
        waitFor(day.plusMonths(1).month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.ENGLISH) + " " + day.plusMonths(1).year)
    }

    @Test
    fun anEventLinkOpensAtItsEvent() { // job 3: a reminder's or a push's fmc://announcement/{id}
        // Eight events on consecutive days push the last one down the list, so seeing "Meeting 8"
        // shows that the link opened the list at that event and not just the section.
        val last = (1..8).map { seedEvent("Meeting $it", LocalDate.now().plusDays(it.toLong()).toString() + "T12:00:00Z") }.last()
        signIn(intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("fmc://announcement/${last.id}")))
        waitFor("Meeting 8")
    }

    @Test
    fun theMonthViewSettingShowsTheMonthOnThePage() { // job 30's calendar month view
        seedEvent("Choir practice", "${LocalDate.now()}T18:00:00Z")
        events()
        waitFor("Choir practice")
        // The preference changes while the page is open; the month header appearing proves that
        // the page follows the setting without being reopened.
        UiPreferences.chooseCalendarMonthView(true)
        waitFor(LocalDate.now().month.getDisplayName(TextStyle.FULL_STANDALONE, Locale.ENGLISH) + " " + LocalDate.now().year)
    }

    private fun label(d: LocalDate) = "${d.dayOfMonth} ${d.month.getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${d.year}"

    /**
     * Clicks the clickable node with that content description, scrolling to it first when it has a
     * scrollable parent.
     */
    private fun desc(d: String) = rule.onNode(hasContentDescription(d) and hasClickAction()).also { n -> runCatching { n.performScrollTo() } }.performClick()

    @Test
    fun frameAnEventPhoto() { // job 59
        // A stored image with image version 1 is what the card needs to offer Frame photo.
        val e = seedEvent("Baptism", "2030-06-01T10:00:00Z").apply { image = byteArrayOf(1, 2, 3); imageVersion = 1 }
        events()
        waitFor("Frame photo")
        tap("Frame photo")
        // The framer starts centred at zoom 1.00; one Right step moves the horizontal focus from
        // 50% to 60%, and two Zoom in steps reach 1.50×, so each step adds 0.25.
        waitFor("Focus 50% · 50% · Zoom 1.00×")
        desc("Right"); desc("Zoom in"); desc("Zoom in")
        waitFor("Focus 60% · 50% · Zoom 1.50×")
        tap("Done")
        blocking { while (e.zoom == null) kotlinx.coroutines.delay(20) }
        assertEquals(0.6, e.focusX!!, 1e-9); assertEquals(0.5, e.focusY!!, 1e-9); assertEquals(1.5, e.zoom!!, 1e-9)
        // Opened again, the framer starts from the saved framing.
        tap("Frame photo")
        waitFor("Focus 60% · 50% · Zoom 1.50×")
    }

    @Test
    fun createAnEvent() { // job 58, with its photo
        events()
        waitFor("New event")
        tap("New event")
        type("Title", "Baptism")
        type("Date (YYYY-MM-DD)", "2031-06-01")
        type("Place", "River")
        tap("Add a photo")
        val photo = java.io.File(app.cacheDir, "river.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 1, 2, 3)) }
        // The picker the form started is answered through the shadow activity with this file's
        // Uri, so the form takes the file as the chosen photo.
        rule.runOnUiThread { shadowOf(activity!!).run { receiveResult(nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(photo))) } }
        waitFor("Choose another photo")
        tap("Create")
        waitFor("Baptism")
        val stored = server.events.events.values.single()
        assertEquals("River", stored.location)
        // Either date is accepted, because the typed day is stored as an instant whose UTC date
        // can fall on the day before.
        assertTrue(stored.startsAt, stored.startsAt.startsWith("2031-06-01T") || stored.startsAt.startsWith("2031-05-31T"))
        until { stored.image?.contentEquals(photo.readBytes()) == true }
        // The card loads that photo from the event's image address.
        val image = java.net.URL(app.api.announcementImageUrl(stored.id, stored.imageVersion)).openConnection()
            .apply { setRequestProperty("Authorization", "Bearer ${runBlocking { app.api.session.token() }}") }.getInputStream().readBytes()
        assertTrue(image.contentEquals(photo.readBytes()))
    }

    @Test
    fun deleteAnEvent() { // job 60
        seedEvent("Old meeting", "2030-01-01T10:00:00Z")
        events()
        waitFor("Old meeting")
        tap("Delete")
        tap("Delete event")
        // Delete asks for confirmation first; the event is removed only after Delete event, and
        // only then must the card and the server's copy be gone.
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
        // Answered requests are left out of the list until Show answered is turned on.
        assertTrue(rule.onAllNodesWithText("For rain").fetchSemanticsNodes().isEmpty())
        tap("Show answered")
        waitFor("For rain")
    }

    @Test
    fun eventsAndPrayersShowTheirSavedListsWhenTheServerIsAway() { // jobs 55 and 61 are offline-first
        seedEvent("Choir practice", "${LocalDate.now().plusDays(2)}T18:00:00Z")
        server.events.prayers[50] = StoredPrayer(50, 1, "For the harvest", false, "2026-01-01T10:00:00Z")
        events()
        waitFor("Choir practice")
        // Back returns to Home so the Prayer door can be tapped; this online run loads both lists
        // once, before the server is stopped.
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        tap("Prayer")
        waitFor("For the harvest")
        rule.runOnUiThread { controller!!.pause().stop().destroy() }
        // With the server stopped and the in-memory SingleFlightCache cleared, the relaunched
        // activity can only show lists it saved earlier, which is what the waits then check.
        server.stop(); com.bribero.church.data.SingleFlightCache.clear()
        launch()
        tap("Prayer")
        waitFor("For the harvest")
        rule.runOnUiThread { controller!!.get().onBackPressedDispatcher.onBackPressed() }
        tap("Events")
        waitFor("Choir practice")
    }

    @Test
    fun submitPrayPraysAnswerAndDelete() { // jobs 62-65
        prayers()
        waitFor("New request")
        tap("New request")
        // Clicking the field first is what brings up the hint "What shall we pray for?", which the
        // next line waits for.
        rule.onNode(hasSetTextAction() and hasText("Request")).performClick()
        waitFor("What shall we pray for?")
        type("Request", "Healing for Ann")
        tap("Anonymous")
        tap("Send")
        waitFor("Healing for Ann")
        val stored = server.events.prayers.values.single()
        assertTrue(stored.anonymous)
        waitFor("Anonymous")
        tap("Praying")
        // "✓ Praying · 1" shows both that the admin is now marked as praying and that the count
        // went up to one.
        waitFor("✓ Praying · 1")
        tap("Mark answered")
        // An answered request drops out of the default list, so it is gone until Show answered is
        // turned on.
        waitGone("Healing for Ann")
        assertTrue(stored.answeredAt != null)
        tap("Show answered")
        waitFor("Answered")
        tap("Delete")
        waitFor("Nobody will see it again.")
        tap("Delete request")
        waitGone("Healing for Ann")
        assertTrue(server.events.prayers.isEmpty())
    }

    @Test
    fun othersSeeNoAuthorOfAnAnonymousRequestAndCannotDeleteIt() {
        server.events.prayers[60] = StoredPrayer(60, 1, "Quiet request", true, "2026-01-01T10:00:00Z")
        server.newPerson("m@church.example", "pw", "Mary")
        // Signs Mary in through the API only; the test checks what the server returns to a member
        // who is not the author.
        blocking { app.api.signIn("m@church.example", "pw").getOrThrow() }
        val seen = blocking { app.api.prayerRequests().getOrThrow() }.single()
        assertEquals("", seen.author)
        // The author's name comes back hidden for Mary, and her delete fails, which leaves request
        // 60 stored.
        assertTrue(blocking { app.api.deletePrayer(60) }.isFailure)
        assertEquals(setOf(60), server.events.prayers.keys)
    }

    @Test
    fun prayerChainNotificationAndItsIPrayedAction() { // job 66: the refresh worker polls, the action's receiver prays
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        server.newPerson("m@church.example", "pw", "Mary")
        server.events.prayers[69] = StoredPrayer(69, 2, "For the choir", false, "2026-01-01T10:00:00Z")
        blocking { app.api.signIn("admin@church.example", "admin-pass").getOrThrow() }
        // Runs the widget refresh worker's doWork directly with WidgetHost params and expects
        // success; each call is one poll for new prayer requests.
        val refresh = { assertEquals(androidx.work.ListenableWorker.Result.success(), blocking { WidgetRefreshWorker(app, WidgetHost.params()).doWork() }) }
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        refresh() // the first poll only records the newest request
        assertTrue(nm.allNotifications.isEmpty())
        // A request newer than the one recorded makes the next poll notify, with the title naming
        // its author, here Mary.
        server.events.prayers[70] = StoredPrayer(70, 2, "For the new school", false, "2026-01-02T10:00:00Z")
        refresh()
        val n = nm.allNotifications.single()
        assertEquals("Request from Mary", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("For the new school", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("fmc://prayer", shadowOf(n.contentIntent).savedIntent.dataString)
        assertEquals("I prayed", n.actions.single().title.toString())
        // Sending the action's PendingIntent runs its receiver, which records the signed-in admin,
        // id 1, as praying and then clears the notification.
        n.actions.single().actionIntent.send()
        blocking { while (server.events.prayers.getValue(70).praying.isEmpty()) kotlinx.coroutines.delay(20) }
        assertEquals(setOf(1), server.events.prayers.getValue(70).praying)
        assertTrue(nm.allNotifications.isEmpty())
        refresh() // nothing new: no notification again
        assertTrue(nm.allNotifications.isEmpty())
    }
}

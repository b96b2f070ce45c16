/*
 * UI tests that drive one group's pages (prayers, events, polls, media, birthdays, forms, chat
 * badges) through the app against the stub server. Each test calls openPage, which creates Bob and
 * a Choir group holding him and the admin, lets the test seed rows for that group, then signs in
 * and opens the named page. The test then acts on Compose nodes and checks both the screen and the
 * server's stored rows, waiting with until or waitFor because the app talks to the server
 * asynchronously.
 */
package com.bribero.church

import android.content.Intent
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import com.bribero.church.data.GroupPageTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.server.GroupPollRow
import stubs.server.GroupPrayerRow
import stubs.server.ShellGroup
import stubs.server.StoredEvent
import java.io.File
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/** Jobs 79-84: a group's prayers, events, polls, shared files, birthdays and the pages' unseen badges. */
class GroupPagesTest : AppRig() {
    /**
     * Looked up afresh on each read, and first throws until openPage has created Bob Stone, so it
     * is only usable after openPage.
     */
    private val bob get() = server.people.values.first { it.displayName == "Bob Stone" }

    /** A group of the admin's and Bob's, signed in and opened on [page]. */
    private fun openPage(page: String, seed: (ShellGroup) -> Unit = {}): ShellGroup {
        server.newPerson("bob@church.example", "pw", "Bob Stone")
        // The seed runs after the group exists but before sign-in, so seeded rows are already on
        // the server when the page first loads.
        val choir = server.shell.newGroup("Choir", admin.id, bob.id).also(seed)
        signIn()
        tap("Groups")
        tap("Choir")
        tap(page)
        return choir
    }

    /**
     * The node must both accept text and show the label; onNode fails if none or several match.
     */
    private fun type(label: String, text: String) =
        rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(text)

    /**
     * Only clickable nodes count, so a plain text that happens to read the same does not add to
     * the total.
     */
    private fun count(text: String) = rule.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().size

    @Test
    fun job79_prayersAreAddedAmenedAnsweredAndDeletedByTheirAuthor() {
        val choir = openPage("Prayers") { g ->
            server.groupPages.prayers[900] = GroupPrayerRow(900, g.id, server.people.values.first { it.displayName == "Bob Stone" }.id, "Safe travels", "2026-01-01T00:00:00Z")
        }
        waitFor("Safe travels")
        type("Prayer request", "Healing for Ann")
        tap("Add")
        waitFor("Healing for Ann")
        // The row is taken from the server by text and group, so it holds the id the server
        // assigned.
        val mine = server.groupPages.prayers.values.single { it.text == "Healing for Ann" && it.groupId == choir.id }
        // Only the author's own request offers "Mark answered" and "Delete".
        assertEquals(1, count("Delete"))
        tap("Amen · 0")
        until { admin.id in server.groupPages.prayers.getValue(900).amens } // Bob's request, listed first
        tap("Mark answered")
        until { mine.answered }
        waitFor("Answered")
        tap("Delete")
        until { !server.groupPages.prayers.containsKey(mine.id) }
        waitGone("Healing for Ann")
    }

    @Test
    fun job80_aGroupEventIsCreatedAtSixByDefaultAnsweredAndDeleted() {
        // The church's coming events show under their own heading; a past one does not.
        server.events.events[1] = StoredEvent(1, admin.id, "Harvest supper", "", "Hall", "2099-10-01T18:00:00", "none")
        server.events.events[2] = StoredEvent(2, admin.id, "Old picnic", "", "Park", "2020-01-01T10:00:00", "none")
        openPage("Events")
        waitFor("Church events")
        waitFor("Harvest supper")
        // Both must be absent: the past church event is filtered out, and the group has no events
        // yet to head.
        assertFalse(has("Old picnic") || has("Group events"))
        tap("New event")
        type("Title", "Rehearsal")
        type("Date", "2027-01-10")
        type("Location", "Hall")
        tap("Create")
        // Waiting for the Delete button too means the new event is on screen before single() reads
        // the server.
        until { server.groupPages.events.isNotEmpty() && has("Delete event") }
        val event = server.groupPages.events.values.single()
        // A blank time is 18:00 local, sent in UTC.
        assertEquals(LocalDateTime.parse("2027-01-10T18:00").atZone(ZoneId.systemDefault()).toInstant(), Instant.parse(event.startsAt))
        tap("I'm going")
        until { event.responses[admin.id] == "going" }
        // After the admin's single "going" response the tally is 1, 0, 0.
        waitFor("Going: 1 · Maybe: 0 · Can't: 0")
        tap("Delete event")
        until { server.groupPages.events.isEmpty() }
        waitGone("Rehearsal")
    }

    @Test
    fun job81_aPollIsCreatedVotedOnAndDeleted() {
        openPage("Polls")
        tap("New poll")
        type("Question", "Which hymn?")
        type("Option 1", "Amazing Grace")
        type("Option 2", "Holy, Holy, Holy")
        tap("Create poll")
        until { server.groupPages.polls.isNotEmpty() && has("Delete poll") }
        val poll: GroupPollRow = server.groupPages.polls.values.single()
        tap("Holy, Holy, Holy · 0")
        until { poll.votes[admin.id] == 1 }
        waitFor("Holy, Holy, Holy · 1")
        // Delete asks first: the votes go with the poll.
        tap("Delete poll")
        waitFor("The votes go with it.")
        // Opening the confirmation deletes nothing; the poll stays until the dialog's Delete is
        // tapped.
        assertTrue(server.groupPages.polls.isNotEmpty())
        tap("Delete")
        until { server.groupPages.polls.isEmpty() }
        waitGone("Which hymn?")
    }

    @Test
    fun job82_aSharedFileIsDownloadedAndOpened() {
        openPage("Media") { g -> server.groupPages.share(g, admin, "rota.txt", "text/plain", "Sunday: Ann".toByteArray()) }
        waitFor("rota.txt")
        // "Sunday: Ann" is 11 bytes (6 + 1 + 1 + 3), shown next to the sharer's name.
        waitFor("Admin · 11 B")
        tap("Open")
        var opened: Intent? = null
        // The lambda stores each started activity in opened and stops once one exists.
        until { opened = shadowOf(app).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("text/plain", opened!!.type)
        // Opening copies the download into the cache's shared folder under its own file name.
        assertEquals("Sunday: Ann", File(app.cacheDir, "shared/rota.txt").readText())
    }

    @Test
    fun job83_birthdaysListTheMembersWhoSharedOne() {
        // "0314" is read as month then day, so it shows as 14 March; the admin has no birthday and
        // is left out.
        openPage("Birthdays") { server.profiles.of(server.people.values.first { it.displayName == "Bob Stone" }).birthday = "0314" }
        waitFor("Bob Stone")
        assertTrue(has("14 March"))
        assertFalse(has("Admin"))
    }

    @Test
    fun job94_97_aFormOnTheGroupsFormsPageOpensToBeFilledOutAndLeavesItWhenDeleted() {
        // The form carries the group's id and is stored under its own id, so it is listed on this
        // group's Forms page.
        openPage("Forms") { g ->
            stubs.server.StoredForm(server.forms.nextId(), g.id, "Trip consent", "", kotlinx.serialization.json.JsonArray(emptyList()), true, "", true, false, "2025-01-01T00:00:00Z", null, "", "")
                .also { server.forms.forms[it.id] = it }
        }
        tap("Trip consent")
        waitFor("Fill out and sign")
        // Deleted from the page, it leaves the page's list.
        tap("Delete form"); waitFor("Delete the form?"); tap("Delete")
        until { server.forms.forms.isEmpty() }
        waitGone("Trip consent")
    }

    @Test
    fun job84_aPagesBadgeCountsOthersNewItemsUntilItIsSeen() {
        openPage("Chat") { g ->
            val bobId = server.people.values.first { it.displayName == "Bob Stone" }.id
            server.groupPages.prayers[900] = GroupPrayerRow(900, g.id, bobId, "Safe travels", Instant.now().toString())
            server.groupPages.prayers[901] = GroupPrayerRow(901, g.id, bobId, "New job", Instant.now().toString())
        }
        // Both prayers are Bob's and stamped now, so the Prayers tab shows a badge of 2 for the
        // admin.
        rule.waitUntil(10_000) { rule.onAllNodes(hasText("Prayers") and hasText("2")).fetchSemanticsNodes().isNotEmpty() }
        tap("Prayers")
        waitFor("New job")
        tap("Chat")
        // Leaving the page reads the badges again with the page's new seen stamp: nothing is new.
        until { server.log.count { it.endsWith("/badges") } >= 2 }
        // Visiting the page moved the group's "prayers" stamp off EPOCH, so the later badge read
        // counts nothing.
        assertTrue(GroupPageTracker.stamps(app, server.shell.groups.values.single().id)["prayers"] != GroupPageTracker.EPOCH)
        assertFalse(rule.onAllNodes(hasText("Prayers") and hasText("2")).fetchSemanticsNodes().isNotEmpty())
    }
}

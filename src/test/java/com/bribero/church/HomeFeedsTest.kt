package com.bribero.church

import kotlinx.serialization.json.JsonArray
import org.junit.Test
import stubs.server.StoredEvent
import stubs.server.StoredForm
import java.time.LocalDate

/** Job 35: the Home mini-feeds (next event, latest sermon, serving needs, youth posts) on the doors. */
class HomeFeedsTest : AppRig() {

    @Test
    fun doorsShowWhatIsNewBehindThem() {
        val tomorrow = LocalDate.now().plusDays(1)
        // An event that has passed is not "up next"; the later one is.
        server.events.events[1] = StoredEvent(1, 1, "Old picnic", "", "Park", LocalDate.now().minusDays(3).toString() + "T10:00:00", "none")
        server.events.events[2] = StoredEvent(2, 1, "Youth night", "", "Hall", "${tomorrow}T19:30:00", "none")
        server.sermons.add("Older word", "Pastor Dan", "", "", LocalDate.now().minusDays(14).toString())
        server.sermons.add("Grace upon grace", "Pastor Dan", "", "", LocalDate.now().minusDays(2).toString())
        server.forms.forms[1] = StoredForm(1, 1, "Greeters", "", JsonArray(emptyList()), false, "", true, false, "2026-01-01T00:00:00Z", null, "", "greeter")
        server.newPerson("ann@church.example", "ann-pass", "Ann").youth = true
        // The door shows the post's first line and how long ago it was posted.
        server.home.youthPost(server.people[1]!!, "Camp signup is open\nBring a friend")

        signIn("ann@church.example", "ann-pass")

        rule.waitUntil(10_000) { shown("Up next: Youth night") }
        rule.waitUntil(10_000) { shown("Newest sermon: Grace upon grace") }
        rule.waitUntil(10_000) { shown("Help wanted: Greeters") && shown("1 open role") }
        rule.waitUntil(10_000) { shown("Admin: Camp signup is open") && shown("now") }
        assert(!shown("Up next: Old picnic") && !shown("Newest sermon: Older word"))
    }
}

package com.bribero.church

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 126 and 127: a youth event and a poll made from the page reach the server with what was typed; a refused one shows why. */
@RunWith(RobolectricTestRunner::class)
class YouthEventsPollsTest : YouthTestBase() {
    @Test
    fun newEventAndPoll() {
        openYouth()
        tap("New event")
        waitFor("Date (YYYY-MM-DD)")
        type("Bowling night", 0); type("2030-05-01", 1); type("19:30", 2); type("Lanes", 3)
        tap("Save")
        rule.waitUntil(10_000) { has("New event"); server.youth.events.isNotEmpty() }
        val event = server.youth.events.single()
        assertEquals("Bowling night" to "Lanes", event.title to event.place)
        // The typed local time goes to the server in UTC. (has() idles the app so its reply lands.)
        assertEquals(java.time.LocalDateTime.parse("2030-05-01T19:30").atZone(java.time.ZoneId.systemDefault()).toInstant().toString(), event.startsAt)
        tap("New poll")
        waitFor("Options (comma-separated)")
        type("Pizza or tacos?", 0); type("Pizza, Tacos", 1)
        tap("Save")
        rule.waitUntil(10_000) { has("New poll"); server.youth.polls.isNotEmpty() }
        assertEquals(listOf("Pizza", "Tacos"), server.youth.polls.single().options)
        // A refused add shows the server's reason: a one-option poll, then an event once Ann is no longer youth.
        tap("New poll")
        waitFor("Options (comma-separated)")
        type("Pizza?", 0); type("Pizza", 1)
        tap("Save")
        waitFor("at least two options")
        tap("OK")
        gone("at least two options")
        ann.youth = false
        tap("New event")
        waitFor("Date (YYYY-MM-DD)")
        type("Late night", 0); type("2030-05-02", 1); type("20:00", 2)
        tap("Save")
        waitFor("Youth access required")
        assertEquals(1 to 1, server.youth.events.size to server.youth.polls.size)
    }

    @Test
    fun anEventTypedWhereTheLocaleWritesItsOwnDigitsReachesTheServer() {
        openYouth()
        // English words, Arabic-Indic digits: the wire's time must still be written in ASCII digits.
        val before = java.util.Locale.getDefault()
        java.util.Locale.setDefault(java.util.Locale.forLanguageTag("en-US-u-nu-arab"))
        try {
            tap("New event")
            waitFor("Date (YYYY-MM-DD)")
            type("Bowling night", 0); type("2030-05-01", 1); type("19:30", 2); type("Lanes", 3)
            tap("Save")
            rule.waitUntil(10_000) { has("New event"); server.youth.events.isNotEmpty() }
            assertEquals(java.time.LocalDateTime.parse("2030-05-01T19:30").atZone(java.time.ZoneId.systemDefault()).toInstant().toString(), server.youth.events.single().startsAt)
        } finally {
            java.util.Locale.setDefault(before)
        }
    }
}

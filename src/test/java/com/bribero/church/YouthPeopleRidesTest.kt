package com.bribero.church

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.YouthRideRow

/** Jobs 131 and 132: who is here (the page's presence marks Ann), and rides: take a seat, leave it, offer one, cancel it. */
@RunWith(RobolectricTestRunner::class)
class YouthPeopleRidesTest : YouthTestBase() {
    @Test
    fun peopleAndRides() {
        val leo = server.newPerson("leo@church.example", "x", "Leo").apply { youth = true }
        server.youth.rides += YouthRideRow(900, leo.id, "Camp", "Church lot", 1, "")
        openYouth()
        rule.waitUntil(10_000) { org.robolectric.shadows.ShadowLooper.idleMainLooper(); server.youth.here.containsKey(ann.id) }
        tap("Who's here")
        waitFor("Ann Lee · here now")
        assertTrue(has("Leo") && !has("Leo · here now"))
        tap("Close")
        tap("Rides")
        waitFor("seats left: 1")
        tap("Take a seat")
        waitFor("seats left: 0")
        assertEquals(setOf(ann.id), server.youth.rides.single().riders.toSet())
        tap("Leave seat")
        waitFor("seats left: 1")
        type("Youth night", 0); type("Main St", 1)
        tap("Offer")
        waitFor("Cancel ride")
        assertEquals(2, server.youth.rides.size)
        // The driver cancels the ride offered: it leaves the server and the list.
        tap("Cancel ride")
        gone("Cancel ride")
        assertEquals(listOf(900), server.youth.rides.map { it.id })
    }
}

package com.bribero.church.data

import android.content.Context
import android.content.SharedPreferences
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Client-side "seen" tracking for group pages, stored as this device's
 * last-viewed timestamps per group and page.
 */
object GroupPageTracker {
    const val EPOCH = "1970-01-01T00:00:00Z"
    private const val FILE = "fmc-group-pages"
    val PAGES = listOf("events", "forms", "media", "polls", "prayers")

    private fun prefs(context: Context): SharedPreferences =
        context.applicationContext.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /**
     * Stores wall-clock millis, so changing the device clock moves the stamp.
     */
    fun markSeen(context: Context, groupId: Int, page: String) {
        prefs(context)
            .edit()
            .putLong(key(groupId, page), System.currentTimeMillis())
            .apply()
    }

    // Page -> ISO-8601 seen stamp (whole seconds); a page never viewed on
    // this device maps to EPOCH.
    fun stamps(context: Context, groupId: Int): Map<String, String> {
        val prefs = prefs(context)
        return PAGES.associateWith { page ->
            val millis = prefs.getLong(key(groupId, page), 0L)
            // A missing key reads as 0 and falls through to EPOCH.
            if (millis <= 0L) {
                EPOCH
            } else {
                // Example: 1500 ms gives 1970-01-01T00:00:01Z; the fraction is dropped.
                Instant.ofEpochMilli(millis).truncatedTo(ChronoUnit.SECONDS).toString()
            }
        }
    }

    /**
     * Group 7, page polls gives groupPageSeen.7.polls; stamps only reads pages listed in PAGES.
     */
    private fun key(groupId: Int, page: String) = "groupPageSeen.$groupId.$page"
}

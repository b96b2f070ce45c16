/*
 * Returns one device id per install: it is read from private preferences, or generated as a random
 * UUID and saved, then cached in memory.
 */
package com.bribero.church.data

import android.content.Context
import java.util.UUID

/** A stable per-install device id, created once and persisted. */
object DeviceIdStore {
    @Volatile private var cached: String? = null

    fun get(context: Context): String {
        cached?.let { return it }
        // The lock rechecks cached, so two first callers cannot each create and store different
        // ids.
        return synchronized(this) {
            cached ?: run {
                val prefs = context.applicationContext
                    .getSharedPreferences("fmc-device", Context.MODE_PRIVATE)
                val existing = prefs.getString("id", null)
                val id = existing ?: UUID.randomUUID().toString().also {
                    prefs.edit().putString("id", it).apply()
                }
                cached = id
                id
            }
        }
    }
}

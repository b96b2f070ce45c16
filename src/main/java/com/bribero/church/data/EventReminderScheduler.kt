/*
 * Each announcement maps to one broadcast PendingIntent for EventReminderReceiver keyed by its id,
 * so every sync call sets or cancels that same alarm; cancelAll reuses sync with attending false.
 */
package com.bribero.church.data

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Schedules an alarm one hour before the start of every announcement the user is
 * attending, and cancels the alarm otherwise.
 */
object EventReminderScheduler {

    /**
     * One hour, 3,600,000 ms.
     */
    private const val LEAD_MILLIS = 60L * 60L * 1000L
    const val EXTRA_ID = "event_id"
    const val EXTRA_TITLE = "event_title"

    fun sync(context: Context, announcements: List<Announcement2>, attending: Boolean) {
        val alarms = context.getSystemService(AlarmManager::class.java) ?: return
        val now = System.currentTimeMillis()
        for (a in announcements) {
            val pi = pendingIntent(context, a.id, a.title, PendingIntent.FLAG_UPDATE_CURRENT)
            // An unparsable start skips the announcement, leaving any earlier alarm for it
            // untouched.
            val starts = DateParser.toEpochMillisOrNull(a.startsAt) ?: continue
            val triggerAt = starts - LEAD_MILLIS
            // The global flag, the announcement's own flag and a future trigger must all hold: a
            // start at 18:00 checked at 17:30 gives a past 17:00 trigger, so it cancels.
            if (attending && a.attending && triggerAt > now) {
                // Scheduling failures are ignored.
                runCatching { alarms.set(AlarmManager.RTC_WAKEUP, triggerAt, pi) }
            } else {
                alarms.cancel(pi)
            }
        }
    }

    fun cancelAll(context: Context, announcements: List<Announcement2>) =
        sync(context, announcements, attending = false)

    private fun pendingIntent(context: Context, id: Int, title: String, flags: Int): PendingIntent {
        val intent = Intent(context, EventReminderReceiver::class.java).apply {
            action = "com.bribero.church.REMIND_$id"
            putExtra(EXTRA_ID, id)
            putExtra(EXTRA_TITLE, title)
        }
        return PendingIntent.getBroadcast(
            context, id, intent, PendingIntent.FLAG_IMMUTABLE or flags)
    }
}

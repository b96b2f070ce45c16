package com.bribero.church.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

// Shows an "in an hour" reminder for an event, linking to its announcement.
class EventReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra("event_id", 0)
        val title = intent.getStringExtra("event_title").orEmpty()
        // A missing id extra reads as 0, so id 0 and a blank title both show nothing.
        if (id == 0 || title.isBlank()) return

        PushRegistrar.showLinked(context, title, localized("Через час", "In an hour"), "fmc://announcement/$id")
    }
}

package com.bribero.church.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.bribero.church.FmcApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Handles the prayer action on a prayer-request notification: dismisses the
 * prayer notification and toggles prayer for the `request_id` extra.
 */
class PrayerChainReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val requestId = intent.getIntExtra("request_id", 0)
        // A missing extra reads as 0, so nothing is cleared or toggled.
        if (requestId == 0) return
        PrayerNotifier.clear(context)
        val appContext = context.applicationContext as? FmcApplication ?: return
        // goAsync keeps the broadcast alive past onReceive; finally releases it even when
        // togglePrayer throws.
        val pending = goAsync()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                appContext.api.togglePrayer(requestId)
            } finally {
                pending.finish()
            }
        }
    }
}

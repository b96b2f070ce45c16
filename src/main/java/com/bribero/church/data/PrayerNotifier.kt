package com.bribero.church.data

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bribero.church.FmcApplication
import com.bribero.church.MainActivity
import com.bribero.church.R

/**
 * Prayer-chain notifier. Polls the prayer requests in the background and pops a
 * notification when a NEW open request arrives that someone else posted and
 * you're not already praying for.
 *
 * A tap opens the `fmc://prayer` deep link; the "I prayed" action is sent to
 * [PrayerChainReceiver].
 *
 * Baseline-then-diff: the first ever poll records the newest request id and notifies
 * nothing; only requests born after that fire. Inert when signed out.
 */
internal object PrayerNotifier {

    internal const val ACTION_PRAYED = "com.bribero.church.PRAYED"
    internal const val EXTRA_REQUEST_ID = "request_id"

    /**
     * One fixed id, so a later request replaces the shown notification and clear cancels whichever
     * is up.
     */
    private const val NOTIFICATION_ID = 47100

    suspend fun poll(context: Context) {
        val app = context.applicationContext as? FmcApplication ?: return
        if (app.session.token().isBlank()) return // signed-out: nothing to notify/list

        // A failed fetch returns before the baseline is touched.
        val all = app.api.prayerRequests().getOrNull() ?: return
        val active = all.filter { it.answeredAt == null }
        // With no open requests the baseline stays unchanged.
        val newest = active.maxByOrNull { it.id } ?: return
        val lastSeen = WidgetDataStore.lastPrayerId(context)
        // Saved before the checks, so a request that doesn't qualify is never reconsidered. Only
        // the newest of several new requests can notify.
        WidgetDataStore.setLastPrayerId(context, newest.id) // the newest id becomes the next baseline

        // A stored 0 counts as no baseline, so the first poll stays silent.
        if (lastSeen != 0 && newest.id > lastSeen && !newest.owned && !newest.praying) {
            // An anonymous request passes an empty author, which selects the generic title.
            show(context, newest.id, newest.body, if (newest.isAnonymous) "" else newest.author)
        }
    }

    fun show(context: Context, requestId: Int, body: String, author: String) {
        val openIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fmc://prayer")).apply {
            setClassName(context.packageName, MainActivity::class.java.name)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val prayedIntent = Intent(context, PrayerChainReceiver::class.java).apply {
            // The request id in the action and request code gives each request its own broadcast
            // PendingIntent instead of overwriting one.
            action = "$ACTION_PRAYED:$requestId"
            putExtra(EXTRA_REQUEST_ID, requestId)
        }

        val notification: Notification = NotificationCompat.Builder(context, "fmc")
            .setSmallIcon(R.drawable.ic_fmc_notification)
            .setContentTitle(if (author.isBlank()) Localizer.localized("Молитвенная просьба", "Prayer request") else Localizer.localized("Просьба: $author", "Request from $author"))
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, openIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .addAction(NotificationCompat.Action(R.drawable.ic_fmc_notification, Localizer.localized("Я помолился", "I prayed"), PendingIntent.getBroadcast(context, requestId, prayedIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)))
            .build()

        // Posting failures are swallowed so a poll never throws here.
        runCatching {
            notifyIfAllowed(context, NOTIFICATION_ID, notification)
        }
    }

    /** Dismiss a shown prayer notification (the "I prayed" action). */
    fun clear(context: Context) {
        runCatching { NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID) }
    }
}

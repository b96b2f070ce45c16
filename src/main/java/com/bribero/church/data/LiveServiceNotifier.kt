package com.bribero.church.data

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bribero.church.MainActivity
import com.bribero.church.R
import logging.ResultUtils

/**
 * Local notifications for church services. Each scheduled service gets a START alarm at its start
 * time and an END alarm two hours later, both delivered to [ServiceLiveReceiver].
 */
object LiveServiceNotifier {

    /**
     * Also the request code of the tap PendingIntent. One id means one live notification at a
     * time: a second live service replaces the first.
     */
    private const val NOTIFICATION_ID = 47001
    const val ACTION_START = "com.bribero.church.SERVICE_START"
    const val ACTION_END = "com.bribero.church.SERVICE_END"

    const val EXTRA_TITLE = "title"
    const val EXTRA_LOCATION = "location"
    const val EXTRA_STARTS_AT = "starts_at"
    const val EXTRA_KIND = "kind"
    /**
     * 2 h = 7,200,000 ms after the start time.
     */
    private const val SERVICE_MILLIS = 2L * 60L * 60L * 1000L // how long a service stays live
    /**
     * 24 h = 86,400,000 ms.
     */
    private const val HORIZON_MILLIS = 24L * 60L * 60L * 1000L // only services starting within 24h are scheduled

    /** Same payload both alarms need; only the kind (START/END) differs. */
    private fun broadcast(
        context: Context,
        kind: String,
        serviceId: Int,
        extras: Intent,
        flag: Int = PendingIntent.FLAG_UPDATE_CURRENT,
    ): PendingIntent? {
        val intent = Intent(context, ServiceLiveReceiver::class.java).apply {
            // The per-service action keeps each service's Intent distinct, so its PendingIntent
            // never replaces another service's.
            action = "$kind:$serviceId"
            putExtras(extras)
            // Added after putExtras so it overrides any kind in the given extras.
            putExtra(EXTRA_KIND, kind)
        }
        return PendingIntent.getBroadcast(
            context,
            serviceId,
            intent,
            flag or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    /** Cancels both alarms for a service (start + end). */
    private fun cancel(manager: AlarmManager, context: Context, serviceId: Int) {
        runCatching {
            // Offsets and actions must match startIntent/endIntent or the lookup misses.
            // FLAG_NO_CREATE yields null when no alarm exists.
            broadcast(context, ACTION_START, serviceId + 100000, Intent(), PendingIntent.FLAG_NO_CREATE)
                ?.let(manager::cancel)
            broadcast(context, ACTION_END, serviceId + 200000, Intent(), PendingIntent.FLAG_NO_CREATE)
                ?.let(manager::cancel)
        }.onFailure(ResultUtils::logError)
    }

    /**
     * Schedules START/END alarms for at most the first 8 services. Services already in progress
     * are shown immediately; services already over or starting beyond [HORIZON_MILLIS] have their
     * alarms cancelled.
     */
    fun sync(context: Context, services: List<WidgetService>) {
        // Without an AlarmManager nothing is scheduled or cancelled.
        val manager = context.getSystemService(AlarmManager::class.java) ?: return
        val now = System.currentTimeMillis()
        // Only the first 8 services are scheduled.
        for (service in services.take(8)) {
            // A start that cannot be parsed is skipped without cancelling its alarms.
            val start = ServiceTimeParser.serviceEpochMillis(service.startsAt) ?: continue
            val end = start + SERVICE_MILLIS
            // Service already over: cancel its alarms.
            if (end <= now) {
                cancel(manager, context, service.id)
                continue
            }
            // Starts beyond the 24h horizon: cancel any stale alarms.
            if (start - now > HORIZON_MILLIS) {
                cancel(manager, context, service.id)
                continue
            }
            // A start exactly at now counts as in progress.
            if (start <= now) {
                // Currently in progress: show the live notification now. The END alarm below still
                // fires at the window end.
                showLive(context, service.title, service.location, start)
            } else {
                runCatching {
                    startIntent(context, service)?.let {
                        manager.set(AlarmManager.RTC_WAKEUP, start, it)
                    }
                }.onFailure(ResultUtils::logError)
            }
            // Same request code and action each sync, so set() replaces the earlier END alarm
            // instead of adding another.
            runCatching {
                endIntent(context, service.id)?.let { manager.set(AlarmManager.RTC_WAKEUP, end, it) }
            }.onFailure(ResultUtils::logError)
        }
    }

    /**
     * For example, service id 5 gets request code 100005 and END gets 200005.
     */
    private fun startIntent(context: Context, service: WidgetService) = broadcast(
        context,
        ACTION_START,
        service.id + 100000,
        Intent()
            .putExtra(EXTRA_TITLE, service.title)
            .putExtra(EXTRA_LOCATION, service.location)
            .putExtra(EXTRA_STARTS_AT, ServiceTimeParser.serviceEpochMillis(service.startsAt) ?: 0L),
    )

    private fun endIntent(context: Context, serviceId: Int) = broadcast(
        context,
        ACTION_END,
        serviceId + 200000,
        Intent(),
    )

    /** Shows the ongoing notification for a service that is live now. */
    fun showLive(context: Context, title: String, location: String, whenMillis: Long) {
        val tapIntent = Intent(Intent.ACTION_VIEW, Uri.parse("fmc://calendar")).apply {
            // Explicit component, so only MainActivity receives the deep link.
            setClassName(context.packageName, MainActivity::class.java.name)
            // NEW_TASK is required when starting from a non-Activity context such as a receiver.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // On Android 8+ the notification shows only if channel "fmc" exists.
        val notification = NotificationCompat.Builder(context, "fmc")
            .setSmallIcon(R.drawable.ic_fmc_notification)
            .setContentTitle(if (title.isBlank()) localized("Богослужение", "Service") else title)
            .setContentText(if (location.isBlank()) localized("Идёт сейчас", "Happening now") else location)
            .setWhen(whenMillis)
            .setShowWhen(true)
            .setUsesChronometer(true)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setCategory(NotificationCompat.CATEGORY_EVENT)
            .setContentIntent(PendingIntent.getActivity(
                context,
                NOTIFICATION_ID,
                tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            ))
            .build()
        runCatching { notifyIfAllowed(context, NOTIFICATION_ID, notification) }
            .onFailure(ResultUtils::logError)
    }

    /**
     * Removes the single live notification only; alarms stay scheduled.
     */
    fun clear(context: Context) {
        runCatching { NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID) }
            .onFailure(ResultUtils::logError)
    }
}

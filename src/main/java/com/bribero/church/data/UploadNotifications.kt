/*
 * Builds the ForegroundInfo a WorkManager worker uses to run a video upload in the foreground.
 * Each call first makes sure the upload channel exists, then builds an ongoing, low-priority
 * notification on it.
 */
package com.bribero.church.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import com.bribero.church.R

private const val CHANNEL_ID = "fmc-uploads"
/**
 * A fixed id, so every call targets the same notification slot.
 */
private const val NOTIFICATION_ID = 7301

private fun ensureUploadChannel(context: Context) {
    // Any failure creating the channel is swallowed, so the notification is still built.
    runCatching {
        val channel = NotificationChannel(
            CHANNEL_ID,
            localized("Загрузка видео", "Video uploads"),
            NotificationManager.IMPORTANCE_LOW,
        )
        context.getSystemService(NotificationManager::class.java)
            ?.createNotificationChannel(channel)
    }
}

fun uploadForegroundInfo(context: Context): ForegroundInfo {
    ensureUploadChannel(context)
    val notification = NotificationCompat.Builder(context, CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_fmc_notification)
        .setContentTitle(localized("Загрузка видео", "Uploading a video"))
        .setContentText(localized("Видео отправляется в церковь.", "Your video is being sent to the church."))
        .setProgress(0, 0, true)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .setPriority(NotificationCompat.PRIORITY_LOW)
        .build()

    // From Android Q the data-sync foreground service type is declared; older versions use the
    // two-argument constructor.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ForegroundInfo(
            NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC,
        )
    } else {
        ForegroundInfo(NOTIFICATION_ID, notification)
    }
}

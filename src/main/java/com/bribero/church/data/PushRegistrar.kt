package com.bribero.church.data

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.core.app.NotificationCompat
import com.bribero.church.R
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlin.coroutines.resume

/**
 * Turns an FCM device token into a server-side push registration. It persists no token
 * and no flag of its own.
 *
 * [showLinked] renders a local notification and opens the given in-app link on tap.
 */
object PushRegistrar {
    /**
     * This is set only by createChannel. Until then, usable(null) is false and server registration
     * calls do nothing.
     */
    @Volatile private var appContext: Context? = null

    /** The current FCM token, or null when it is missing, blank or Firebase is unavailable. */
    private suspend fun currentToken(): String? = suspendCancellableCoroutine { cont ->
        runCatching {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) {
                    // Reading result can throw even on success. A blank token counts as missing.
                    runCatching { task.result }.getOrNull()?.takeIf { it.isNotBlank() }
                } else {
                    null
                }
                if (token == null) {
                    Log.w("FMC", "no FCM token: ${task.exception?.message}")
                }
                // The caller may already be cancelled by withTimeout, and resuming then would
                // fail.
                if (cont.isActive) cont.resume(token)
            }
        }.onFailure { if (cont.isActive) cont.resume(null) }
    }

    /**
     * Failures are swallowed, so callers can relabel after a language change without guarding.
     */
    fun relabelChannel(context: Context) = runCatching { createChannel(context) }

    fun createChannel(context: Context) {
        appContext = context.applicationContext
        // Android keeps the existing channel's name, so relabelling is best-effort.
        val channel = NotificationChannel(
            "fmc",
            Localizer.localized("Церковь", "Church"),
            NotificationManager.IMPORTANCE_DEFAULT,
        ).apply {
            description = Localizer.localized(
                "Записи, комментарии и сообщения",
                "Posts, comments and messages",
            )
        }
        context.getSystemService(NotificationManager::class.java)?.createNotificationChannel(channel)
    }

    /** Show a banner that opens [link] on tap. */
    fun showLinked(context: Context, title: String, body: String, link: String?, key: String = link ?: "") {
        // The explicit package keeps the link inside this app. Without a link the launcher intent
        // is used, and with neither nothing is shown.
        val intent = link?.let {
            Intent(Intent.ACTION_VIEW, Uri.parse(it)).setPackage(context.packageName)
        } ?: context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // key.hashCode() is both the request code and the notification id. Reusing a key updates
        // the pending intent and replaces the earlier banner, and all unlinked banners with the
        // default key share one slot.
        val pending = PendingIntent.getActivity(
            context,
            key.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(context, "fmc")
            .setSmallIcon(R.drawable.ic_fmc_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setContentIntent(pending)
            .build()
        // Failures while posting are swallowed, so a push never crashes the caller.
        runCatching {
            notifyIfAllowed(context, key.hashCode(), notification)
        }
    }

    fun registerWithServer(api: ChurchRepository) {
        // Registration needs Play services and an initialised Firebase app.
        if (!usable(null)) return
        // The device id is read now, before the asynchronous token callback runs.
        val deviceId = appContext?.let { DeviceIdStore.get(it) }
        runCatching {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                val token = if (task.isSuccessful) {
                    runCatching { task.result }.getOrNull()
                } else {
                    null
                }
                if (token != null && token.isNotBlank()) {
                    // Registering needs a live session, so it is checked at completion time.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Without a session token, nothing is sent to the server.
                        if (api.session.token().isNotBlank()) api.registerDevice(token, deviceId)
                    }
                } else {
                    Log.w("FMC", "no FCM token: ${task.exception?.message}")
                }
            }
        }.onFailure { Log.w("FMC", "FCM unavailable: ${it.message}") }
    }

    /**
     * After a sign-in: registers this device for [memberId]'s pushes. The server ties the token to
     * the session's member, so only the session is sent.
     */
    @Suppress("UNUSED_PARAMETER")
    fun registerForPush(context: Context, api: ChurchRepository, memberId: Any) = registerWithServer(api)

    /** Drop this install from the server's device registrations, bounded by [timeoutMillis]. */
    suspend fun unregisterFromServer(api: ChurchRepository, timeoutMillis: Long = 3_000) {
        if (!usable(null)) return
        // Timeouts and server errors are swallowed, so this never throws and waits at most
        // timeoutMillis.
        runCatching {
            withTimeout(timeoutMillis) {
                // With no token there is nothing to unregister.
                val token = currentToken() ?: return@withTimeout
                api.unregisterDevice(token)
            }
        }
    }

    fun usable(context: Context?): Boolean {
        // An explicit context takes precedence over the stored one.
        val ctx = context?.applicationContext ?: appContext ?: return false
        return runCatching {
            // This throws when Play services is not installed, which yields false.
            ctx.packageManager.getPackageInfo("com.google.android.gms", 0)
            FirebaseApp.getApps(ctx).isNotEmpty()
        }.getOrDefault(false)
    }
}

package com.bribero.church.data

import android.util.Log
import com.bribero.church.FmcApplication
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives Firebase pushes and shows them via [PushRegistrar]; when FCM hands
 * over a fresh token, re-registers the device if a session exists.
 */
class FmcMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // The notification tag comes first; a data-only push has no notification block, so it
        // falls back to the collapse key.
        val tag = message.notification?.tag ?: message.collapseKey
        // The place the push opens: an explicit link or url, else one derived from the tag.
        val link = message.data["link"] ?: message.data["url"] ?: DeepLinkRouter.linkFor(tag)
        val title = message.data["title"] ?: message.notification?.title
        val body = message.data["body"] ?: message.notification?.body
        if (title.isNullOrBlank() && body.isNullOrBlank()) return
        if (!DeepLinkRouter.shouldShow(tag)) {
            Log.d("FMC", "push for the chat on screen: not raised")
            return
        }
        PushRegistrar.showLinked(
            this,
            title ?: localized("Церковь", "Church"),
            body ?: "",
            link,
            // Without a tag, the link (or the title) serves as the notification key.
            tag ?: link ?: title ?: ""
        )
    }

    override fun onNewToken(token: String) {
        val app = application as? FmcApplication ?: return
        CoroutineScope(Dispatchers.IO).launch {
            // With no session, the new token is dropped here, not queued.
            if (app.api.session.token().isBlank()) return@launch  // not signed in yet
            // Registration failures are swallowed and not retried from here.
            runCatching { app.api.registerDevice(token, DeviceIdStore.get(app)) }
        }
    }
}

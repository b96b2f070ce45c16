package com.bribero.church.data

import android.app.Application
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import androidx.glance.appwidget.updateAll
import app.pages.ResetStatesSuspend
import app.widget.GlanceWidget
import app.widget.WidgetRefresher
import coil.annotation.ExperimentalCoilApi
import coil.imageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Clear the client state left by a signed-in session: view-as session, page gate,
// access rules, offline and access-request stores, approval flag, widget data,
// image caches, notifications, unread marks, a failed video upload, the feed's viewed posts, the role catalog,
// the pending deep-link thread and the last credentials.
object SessionCleanup {
    @OptIn(ExperimentalCoilApi::class)
    suspend fun run(app: Application) = withContext(Dispatchers.IO) {
        // Each resource is cleared in its own runCatching so a failure in one
        // does not skip the ones after it.
        runCatching { ViewAsSession.finish() }
        runCatching { PageGate.dismiss() }
        runCatching { AccessRules.clear() }
        runCatching { OfflineStore.clear(app) }
        runCatching { AccessRequestStore.clear(app) }
        runCatching { ApprovalStore.set(false) }
        runCatching { WidgetDataStore.clearMemberData(app) }
        // An empty keep set prunes every stored thumbnail.
        runCatching { WidgetRefresher.pruneThumbnails(app, keep = emptySet()) }
        // Runs after the widget data and thumbnails are cleared, so redrawn widgets show none of
        // the old member's data.
        runCatching { GlanceWidget(1).updateAll(app) }
        runCatching {
            // A loader without a disk or memory cache skips that clear.
            app.imageLoader.diskCache?.clear()
            app.imageLoader.memoryCache?.clear()
        }
        runCatching { NotificationManagerCompat.from(app).cancelAll() }
        // Signed out, nothing is unread; a failed video upload of the person before is abandoned.
        runCatching { UnreadTracker.refresh() }
        runCatching { VideoUploadManager.forget(app) }
        // The Church Life posts they viewed and their new-posts mark (FeedViewModel's prefs).
        runCatching { app.getSharedPreferences("church_life", Context.MODE_PRIVATE).edit().remove("viewed").remove("last_seen").apply() }
        // The role catalog and its rights (canCreate) belong to the person before.
        runCatching { (ResetStatesSuspend(2, null) as suspend CoroutineScope.() -> Unit)(this) }
        // Plain assignments, set last after every guarded step above.
        DeepLinkRouter.openThread = null
        LastCredentials.lastPassword = ""
        LastCredentials.lastIdentifier = ""
    }
}

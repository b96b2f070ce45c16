package com.bribero.church.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.books.ui.openPsalms
import app.ui4.openUrl
import state.Updater

/**
 * Actions run on behalf of the UI, chosen by [actionId]. Some of them return a
 * value for the caller; the rest return [Unit].
 */
class MenuAction(private val context: Context, private val actionId: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (actionId == 0) {
            // Only ids 0 and 6 return a value the caller uses; every other id returns Unit.
            return ChurchImageLoaders.imageLoader(context)
        }
        if (actionId == 1) {
            UpdateChecker.open(context)
            return Unit
        }
        if (actionId == 2) {
            VideoUploadManager.forget(context)
            return Unit
        }
        if (actionId == 3) {
            context.openUrl("https://app-site.example/privacy")
            return Unit
        }
        if (actionId == 4) {
            // Straight to this app's notification settings, else its app details page.
            val appSettings = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            // startActivity throws when no activity handles the intent, and runCatching turns that
            // into the fallback below.
            runCatching { context.startActivity(appSettings) }.onFailure {
                // If this also fails, the failure is swallowed and no settings screen opens.
                runCatching {
                    context.startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", context.packageName, null),
                        )
                    )
                }
            }
            return Unit
        }
        if (actionId == 5) {
            context.openUrl("https://app-site.example/delete-account")
            return Unit
        }
        if (actionId == 6) {
            // Starts from the pending email, or empty when there is none.
            val pendingEmail = AccessRequestStore.pendingEmail(context)
            return Updater.stateOf(pendingEmail ?: "")
        }
        if (actionId == 7) {
            openPsalms(context)
            return Unit
        }
        // Ids outside 0 to 7 fall through to the same action as 7.
        openPsalms(context)
        return Unit
    }
}

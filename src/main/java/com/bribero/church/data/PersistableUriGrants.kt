/*
 * Holds and releases persisted read permission for content URIs from other providers, and skips
 * non-content URIs and the app's own .files authority. Failures go to Reporter instead of being
 * thrown.
 */
package com.bribero.church.data

import android.content.Context
import android.content.Intent
import android.net.Uri
import reporting.Reporter

object PersistableUriGrants {
    // Only content URIs from other providers need a persisted permission grant.
    private fun isOwn(context: Context, uri: Uri): Boolean =
        uri.scheme != "content" || uri.authority == "${context.packageName}.files"

    fun hold(context: Context, uri: Uri) {
        if (isOwn(context, uri)) return
        try {
            // If the system refuses, for example with a SecurityException because the grant was
            // not persistable, the error is reported and swallowed, and the caller goes on without
            // the permission.
            context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (error: Throwable) {
            Reporter.reportFailure(error)
        }
    }

    fun release(context: Context, uri: Uri) {
        if (isOwn(context, uri)) return
        try {
            context.contentResolver.releasePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } catch (error: Throwable) {
            Reporter.reportFailure(error)
        }
    }
}

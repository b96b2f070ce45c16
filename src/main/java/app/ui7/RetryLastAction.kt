/*
 * Retries through VideoUploadManager.retryLast, passing the context and the application's api
 * property.
 */
package app.ui7

import android.content.Context
import com.bribero.church.FmcApplication
import com.bribero.church.data.VideoUploadManager

/** Repeats the last failed operation. */
suspend fun retryLastAction(context: Context, application: FmcApplication) {
    VideoUploadManager.retryLast(context, application.api)
}

/*
 * Copies a window area into a bitmap, suspending until the continuation resumes with the copy's
 * outcome.
 */
package app.pullrefresh

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.Window
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class WindowPixelCopy(
    private val window: Window, private val area: Rect, private val bitmap: Bitmap,
) {

    suspend fun copy(scope: CoroutineScope): Boolean {

        val success = suspendCancellableCoroutine<Boolean> { continuation ->
            try {

                PixelCopy.request(
                    window, area, bitmap, PixelCopyListener(continuation), Handler(Looper.getMainLooper())
                )

            } catch (e: Throwable) {
                // A failed request reports no copy
                if (continuation.isActive) {
                    // Resumes only while active, so a cancelled caller is never resumed by a
                    // thrown request.
                    continuation.resume(false)
                }
            }
        }
        return success


    }
}

package logging

import android.util.Log

/** Logging for failures that are handled by carrying on (a `Result`'s `onFailure`). */
object ResultUtils {
    fun logError(error: Throwable) {
        // A failure to log must not become a new failure.
        runCatching { Log.w("FMC", error.message ?: error.toString(), error) }
    }
}

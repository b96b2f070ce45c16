package reporting

import android.util.Log

/** Reports a failure the app recovers from (it is logged, never thrown on). */
object Reporter {
    fun reportFailure(error: Throwable) {
        Log.w("FMC", "non-fatal failure: ${error.message}", error)
    }
}

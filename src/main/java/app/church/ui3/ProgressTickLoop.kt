package app.church.ui3

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.delay

/** Every 50 ms sets [progress] to the seconds elapsed since [run] started; never returns. */
internal class ProgressTickLoop(val progress: MutableFloatState) {
suspend fun run() {
        val last = System.nanoTime()
        while (true) {
            delay(50L)
            // Measured from the start rather than summed per tick, so late delays never add drift.
            val dt = ((System.nanoTime() - last) / 1e9).toFloat()
            progress.floatValue = dt
        }
    }
}

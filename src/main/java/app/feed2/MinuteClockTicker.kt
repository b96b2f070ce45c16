package app.feed2

import androidx.compose.runtime.MutableState
import java.time.Instant
import kotlinx.coroutines.delay

/**
 * Coroutine that updates [clockState] with the current time, then waits until
 * the next minute boundary, forever.
 */
internal class MinuteClockTicker(private val clockState: MutableState<Instant>) {
    suspend fun run() {
        while (true) {
            clockState.value = Instant.now()
            // Time to the next epoch minute: at 45,300 ms past one it waits 14,700 ms; never 0.
            val delayMs = 60_000L - (System.currentTimeMillis() % 60_000L)
            delay(delayMs)
        }
    }
}

package app.pullrefresh

import E0.L_2
import E0.o_2
import android.os.SystemClock
import Z.c
import Z.d
import V.a
import E0.c

/**
 * Records the position and time of the latest pointer change for as long as any pointer stays pressed.
 */
internal class PressStateCollector(private val pressState: MagnifierState) {
    suspend fun collect(scope: L_2) {
        var event = scope.c(o_2.Initial)
        while (true) {
            // An event with no changes ends collection before anything is recorded.
            val pressEvent = event.a.lastOrNull() ?: return
            pressState.lastPosition = pressEvent.c
            pressState.lastEventTime = SystemClock.uptimeMillis()
            // The position and time above are recorded even for the event that ends collection.
            if (!event.a.any { change -> change.d }) {
                return
            }
            event = scope.c(o_2.Initial)
        }
    }
}

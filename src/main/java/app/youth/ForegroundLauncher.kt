package app.youth

import com.bribero.church.data.ForegroundTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

// Follows the process foreground state; each change restarts the task's work
// in the launching scope.
internal class ForegroundLauncher(private val task: ForegroundTask) {
    suspend fun launch(scope: CoroutineScope) {
        var firstEmission = true
        var running: Job? = null
        // Only one run is active at a time. Going to background cancels it and starts nothing.
        ForegroundTracker.foreground.collectLatest { foreground ->
            running?.cancel()
            // Read into a local so the launched run sees this emission's value, not the later
            // false.
            val first = firstEmission
            running = if (foreground) scope.launch { task.run(first) } else null
            firstEmission = false
        }
    }
}

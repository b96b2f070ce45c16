package scheduling

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' IO scheduler as the shrunk code reads it. */
object BlockingScheduler {
    val shared: CoroutineDispatcher get() = Dispatchers.IO
}

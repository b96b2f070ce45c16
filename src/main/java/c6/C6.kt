package c6

import kotlinx.coroutines.Job
import kotlin.coroutines.cancellation.CancellationException

/** Obfuscated kotlinx.coroutines names of package c6 (kotlinx.coroutines). */

typealias B_2 = kotlinx.coroutines.CoroutineScope
typealias h0_2 = Job

/** Job.cancel(CancellationException). */
fun Job.d(cause: CancellationException?) = cancel(cause)

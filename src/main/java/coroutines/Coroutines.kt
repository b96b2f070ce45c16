@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package coroutines

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/* Package coroutines: kotlinx.coroutines job types under readable made-up names. */

typealias CoroutineJob = Job

/** Job.Key. */
object JobKey {
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}


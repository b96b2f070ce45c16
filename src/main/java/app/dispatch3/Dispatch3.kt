package app.dispatch3

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlin.coroutines.CoroutineContext

// kotlinx.coroutines, repackaged by R8 into app.dispatch3.

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias B_2 = kotlinx.coroutines.CoroutineScope
typealias C_2 = kotlinx.coroutines.CoroutineStart
typealias Job = kotlinx.coroutines.Job
typealias y_2 = kotlinx.coroutines.Job
typealias r_2 = kotlinx.coroutines.CompletableJob
// JobImpl is internal and JobSupport is hidden; their members used here are on the public interfaces.
typealias j0_2 = kotlinx.coroutines.CompletableJob
typealias o0_2 = kotlinx.coroutines.Job
typealias Dispatchers = kotlinx.coroutines.Dispatchers

/** `Job.Key` (the companion key: `coroutineContext[Job]`). */
val kotlinx.coroutines.Job.Key.f: kotlinx.coroutines.Job.Key get() = kotlinx.coroutines.Job

/** JobImpl.complete(). */
fun CompletableJob.n0(): Boolean = complete()

/** JobSupport.join(). */
suspend fun kotlinx.coroutines.Job.u() = join()

/** Job.getCancellationException(). */
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
fun kotlinx.coroutines.Job.n(): java.util.concurrent.CancellationException = getCancellationException()

/** `launch` with nullable context/start, as CoroutineScope.launch (the block's result is ignored). */
fun kotlinx.coroutines.CoroutineScope.launch(
    context: CoroutineContext? = null,
    start: kotlinx.coroutines.CoroutineStart? = null,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Any?,
): kotlinx.coroutines.Job = CoroutineBuilders.launch(this, context, start, CoroutineBuilders.suspendBlock(block))

/** BuildersKt + CoroutineScopeKt + JobKt + ExceptionsKt top-level functions, merged by R8. */
object D_2 {
    /** `launch$default(scope, context, start, block, mask)`. */
    @JvmStatic
    fun A(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext?, start: kotlinx.coroutines.CoroutineStart?, block: Any?, mask: Int): kotlinx.coroutines.Job =
        CoroutineBuilders.launch(scope, context, start, CoroutineBuilders.suspendBlock(block!!), mask)

    /** `CancellationException(message, cause)`. */
    @JvmStatic
    fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException = CancellationException(message, cause)

    /** `coroutineScope(block)`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun l(block: Any): Any? = coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    /** `CoroutineContext.job`. */
    @JvmStatic
    fun s(context: CoroutineContext): kotlinx.coroutines.Job = context.job
}

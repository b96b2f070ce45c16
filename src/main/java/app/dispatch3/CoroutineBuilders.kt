package app.dispatch3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** kotlinx.coroutines' top-level builders (BuildersKt, CoroutineScopeKt) as the shrunk code calls them. */
object CoroutineBuilders {
    /** `launch$default`: a null context or start means the default; the mask is the default-argument bit set. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int = 3,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)

    /** `CoroutineScope(context)`. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** A `Function2` suspend block built by the shrunk code (a SuspendLambda subclass) as a suspend lambda. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun suspendBlock(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

    /** `SupervisorJob()`: the fresh job of a DataStore's default scope (DataStoreFactory: IO + SupervisorJob()). */
    @JvmStatic
    fun newJob(): CompletableJob = SupervisorJob()

    /** `CoroutineScope(context)` (a ContextScope). */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** kotlinx.coroutines' `hexAddress` (internal there): the identity hash in hex. */
    @JvmStatic
    fun hexAddress(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}

package app.glass

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The coroutineScope block of a later sync: animates both holders of [state] to their sources'
 * current values at once. (The shrunk code builds it with a null continuation.)
 */
class ValueSyncBlock(
    val state: ValueSyncState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { state.initialHolder.animateTo(state.initialValue.floatValue) }
        scope.launch { state.targetHolder.animateTo(state.targetValue.floatValue) }
    }
}

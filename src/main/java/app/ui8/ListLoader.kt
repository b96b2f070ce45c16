/*
 * Awaits loader and replaces the state's list with its result; if loader throws, the old list
 * stays.
 */
package app.ui8

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ListLoader(
    private val loader: suspend () -> List<Any?>,
    private val state: MutableState<List<Any?>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = loader()
    }
}

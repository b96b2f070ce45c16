/*
 * Runs a save from a coroutine. It passes saveFn the trimmed name, the list and the set converted
 * to a list, then clears savingState. On success it calls onSaved; on failure it puts a localized
 * retry message into errorState.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Localizer
import kotlinx.coroutines.CoroutineScope

class SaveFormAction(
    val saveFn: suspend (String, List<String>, List<Any?>) -> Boolean,
    val onSaved: () -> Unit,
    val nameState: MutableState<String>,
    val listState: MutableState<List<String>>,
    val setState: MutableState<Set<Any?>>,
    val savingState: MutableState<Boolean>,
    val errorState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val ok = saveFn(
            nameState.value.trim(),
            listState.value,
            setState.value.toList(),
        )
        // This runs after either outcome, but it is skipped if saveFn throws.
        savingState.value = false
        if (ok) {
            onSaved()
        } else {
            errorState.value = Localizer.localized(
                "Не удалось сохранить. Попробуйте ещё раз.",
                "Could not save. Please try again.",
            )
        }
    }
}

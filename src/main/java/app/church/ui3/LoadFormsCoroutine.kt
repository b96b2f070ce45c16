/*
 * Loads forms for the editor state and writes the same list into both the live form state and the
 * cached form state.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui3.EventActions
import com.bribero.church.data.ChurchRepository

private suspend fun loadFormsCoroutine(
    repository: ChurchRepository,
    formStore: EditorState,
    forms: MutableState<List<FormsTabItem>>,
    cachedForms: MutableState<List<FormsTabItem>>
) {
    val result = EventActions.loadForms(repository, formStore)
    forms.value = result
    cachedForms.value = result
}

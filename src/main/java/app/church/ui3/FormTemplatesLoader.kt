/*
 * Loads form templates from the repository into state the caller owns, then marks loading as done.
 */
package app.church.ui3

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.formTemplates
import androidx.compose.runtime.MutableState

suspend fun loadFormTemplates(
    repository: ChurchRepository,
    formTemplates: MutableState<List<FormTemplate>>,
    formTemplatesLoaded: MutableState<Boolean>
) {
    // A failure yields an empty list, and the flag is still set afterward.
    formTemplates.value = repository.formTemplates().getOrElse { emptyList() }
    formTemplatesLoaded.value = true
}

package app.church.ui3

import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.FormApi
import androidx.compose.runtime.MutableState

suspend fun loadFormTemplates(
    repository: ChurchRepository,
    formTemplates: MutableState<List<FormTemplate>>,
    formTemplatesLoaded: MutableState<Boolean>
) {
    // A failed fetch yields an empty list, and the loaded flag is still set either way.
    formTemplates.value = FormApi.formTemplates(repository).getOrElse { emptyList() }
    formTemplatesLoaded.value = true
}

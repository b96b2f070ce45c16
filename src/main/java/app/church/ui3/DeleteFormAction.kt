/*
 * Deletes one group form through the repository, setting isDeleting true for the duration of the
 * call. On success it confirms the sheet and notifies the caller; on failure it records the error
 * message.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.deleteForm
import com.bribero.church.data.GroupForm

class DeleteFormAction(
    private val repository: ChurchRepository,
    private val form: GroupForm,
    private val isDeleting: MutableState<Boolean>,
    private val items: MutableState<List<FormListItem>>,
    private val sheet: ApprovalListener,
    private val onDeleted: () -> Unit,
    private val stage: MutableState<Int>,
    private val errorMessage: MutableState<String?>,
) {
    suspend fun delete() {
        isDeleting.value = true
        // The second argument is true only when the items list is non-empty. Stage is reset to 0
        // on both outcomes.
        repository.deleteForm(form.id, items.value.isNotEmpty()).onSuccess {
            sheet.confirm()
            stage.value = 0
            onDeleted()
        }.onFailure { error ->
            stage.value = 0
            errorMessage.value = error.message
        }
        isDeleting.value = false
    }
}

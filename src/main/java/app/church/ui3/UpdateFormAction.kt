/*
 * Updates one form's active and required settings in the repository. On success it confirms the
 * sheet and passes the returned form to onSuccess; on failure it stores the error message.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.updateForm
import com.bribero.church.data.GroupForm

class UpdateFormAction(
    private val repository: ChurchRepository,
    private val form: GroupForm,
    private val active: Boolean?,
    private val required: Boolean?,
    private val sheet: ApprovalListener,
    private val onSuccess: (GroupForm) -> Unit,
    private val errorMessage: MutableState<String?>,
) {
    suspend fun update() {
        // Unlike the delete and export actions, this one toggles no progress flag.
        repository.updateForm(form.id, active, required).onSuccess { updated ->
            sheet.confirm()
            onSuccess(updated)
        }.onFailure { error ->
            errorMessage.value = error.message
        }
    }
}

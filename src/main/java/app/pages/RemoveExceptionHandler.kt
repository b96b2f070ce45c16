/*
 * Handles a chosen phone by storing it in selectedPhone and then launching setExceptionAction in
 * the given scope with the api, group and the shared states. Because the phone is written before
 * the launch, code reading selectedPhone sees it at once, while the request runs later in the
 * coroutine.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminUser
import com.bribero.church.data.Api
import com.bribero.church.data.PersonSummary
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveExceptionHandler : (String) -> Unit {
    val scope: CoroutineScope
    val selectedPhone: MutableState<String?>
    val api: Api
    val group: AdminUser
    val inProgress: MutableState<PersonSummary?>
    val errorState: MutableState<String?>
    val confirmRemove: MutableState<Boolean>

    /**
     * The constructor only copies its arguments into the fields; the state objects are the ones
     * owned by the caller, not new ones.
     */
    constructor(
        scope: CoroutineScope,
        selectedPhone: MutableState<String?>,
        api: Api,
        group: AdminUser,
        inProgress: MutableState<PersonSummary?>,
        errorState: MutableState<String?>,
        confirmRemove: MutableState<Boolean>
    ) {
        this.scope = scope
        this.selectedPhone = selectedPhone
        this.api = api
        this.group = group
        this.inProgress = inProgress
        this.errorState = errorState
        this.confirmRemove = confirmRemove
    }

    override fun invoke(phone: String) {
        this.selectedPhone.value = phone
        this.scope.launch { setExceptionAction(api, phone, group, inProgress, errorState, confirmRemove, selectedPhone) }
    }
}

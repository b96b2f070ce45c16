package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AdminUser
import com.bribero.church.data.Api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RemoveExceptionHandler : (String) -> Unit {
    val scope: CoroutineScope
    val selectedPhone: MutableState<String?>
    val api: Api
    val group: AdminUser
    val inProgress: MutableState<*>
    val errorState: MutableState<*>
    val confirmRemove: MutableState<*>

    constructor(
        scope: CoroutineScope,
        selectedPhone: MutableState<String?>,
        api: Api,
        group: AdminUser,
        inProgress: MutableState<*>,
        errorState: MutableState<*>,
        confirmRemove: MutableState<*>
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
        // The phone is stored before the launch, so selectedPhone already holds it when
        // SetExceptionAction starts. The action gets the same holder.
        this.selectedPhone.value = phone
        val action = SetExceptionAction(this.api, phone, this.group, this.inProgress, this.errorState, this.confirmRemove, this.selectedPhone)
        // There is no busy check here, so each call launches its own job.
        this.scope.launch(block = action)
    }
}

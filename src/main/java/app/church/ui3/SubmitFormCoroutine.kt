/*
 * Sends the form's field values, the signature and the trimmed printed name. It then plays a
 * success haptic and calls onSuccess, or on failure plays an error haptic and sets a message.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.theme.FmcHaptics
import com.bribero.church.data.Api
import com.bribero.church.data.GroupForm
import com.bribero.church.data.Localizer
import com.bribero.church.data.submitForm

internal suspend fun submitFormCoroutine(
    api: Api,
    form: GroupForm,
    signatureDataUrl: String?,
    fieldValues: MutableState<Map<String, String>>,
    nameState: MutableState<String>,
    haptics: FmcHaptics,
    onSuccess: () -> Unit,
    errorState: MutableState<String?>,
    submittingState: MutableState<Boolean>,
) {
    api.submitForm(
        form.id,
        fieldValues.value,
        signatureDataUrl,
        nameState.value.trim(),
    ).onSuccess {
        haptics.success()
        onSuccess()
    }.onFailure { e ->
        haptics.error()
        // A null or blank exception message falls back to a localized connection hint, so the user
        // is never shown an empty error.
        errorState.value = e.message.takeUnless { it.isNullOrBlank() }
            ?: Localizer.localized("Проверьте подключение.", "Check your connection.")
    }
    // Cleared after either branch so the form becomes usable again.
    submittingState.value = false
}

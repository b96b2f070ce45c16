/*
 * Stores the question with the input when the check raises one. Otherwise it saves, signals
 * approval and pops the route.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.AudienceInput

/** Save, or ask the safety question the check raises. */
suspend fun runSafeAction(action: AudiencePickRoute, input: AudienceInput, resource: ApprovalListener, navigator: RouteStack, pendingSave: MutableState<Pair<GuardQuestion, AudienceInput>?>, message: MutableState<String?>, saving: MutableState<Boolean>) {
    try {
        // A null check counts as no question.
        val question = action.check?.invoke(input)
        if (question != null) {
            pendingSave.value = question to input
        } else {
            action.save(input)
            resource.onApproved()
            navigator.pop()
        }
    } catch (error: Exception) {
        // An Exception from the check, the save, onApproved or pop only sets the message.
        message.value = errorMessage(error)
    }
    // Runs after every outcome, including a caught failure.
    saving.value = false
}

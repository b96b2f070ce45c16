package app.serving

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.decideServing
import com.bribero.church.data.ServingApplication

/**
 * Отправляет решение по заявке; при успехе уведомляет [listener] и убирает заявку
 * из [rolesState]. В любом случае после ответа сбрасывает [pendingState].
 */
internal class DecideServingRole(
    private val repository: ChurchRepository,
    private val role: ServingApplication,
    private val approved: Boolean,
    private val listener: ApprovalListener,
    private val rolesState: MutableState<List<ServingApplication>?>,
    /** true при неудаче, false при успехе. */
    private val busyState: MutableState<Boolean>,
    private val pendingState: MutableState<ServingApplication?>,
) {
    suspend fun decide() {
        val result = repository.decideServing(role.id, approved)
        if (result.isSuccess) {
            // The listener is notified before the list changes; a null list stays null after
            // filtering.
            listener.onDecided(approved)
            rolesState.value = rolesState.value?.filterNot { it.id == role.id }
            busyState.value = false
        }
        if (result.isFailure) {
            busyState.value = true
        }
        // Runs after either outcome, so the pending application is cleared even when the decision
        // failed.
        pendingState.value = null
    }
}

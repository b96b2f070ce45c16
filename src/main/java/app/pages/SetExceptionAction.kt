/*
 * Sets the user's approval exception on the keyed item to ApprovalMode.None, then reloads that
 * person's state into the caller's holders. On failure it reports a localized error instead.
 */
package app.pages

import com.bribero.church.data.AdminUser
import com.bribero.church.data.ApprovalMode
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PersonSummary
import com.bribero.church.data.setException
import androidx.compose.runtime.MutableState

internal suspend fun setExceptionAction(
    church: ChurchRepository,
    key: String,
    item: AdminUser,
    isLoading: MutableState<PersonSummary?>,
    errorMessage: MutableState<String?>,
    selection: MutableState<Boolean>,
    pendingError: MutableState<String?>
) {
    setException(church, key, item.id, ApprovalMode.None)
        .onSuccess {
            // The reload reuses the same isLoading, errorMessage and selection holders, so the
            // screen reflects the new exception.
            loadPersonState(
                church,
                item,
                isLoading,
                errorMessage,
                selection
            )
        }
        .onFailure { e ->
            errorMessage.value = localizedErrorMessage(e)
        }

    // pendingError is cleared after either outcome, because failures are reported through
    // errorMessage.
    pendingError.value = null
}

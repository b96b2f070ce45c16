/*
 * Applies a permission grant for one member, passing isAdmin through, and then reloads that
 * member's summary into caller-owned states.
 */
package app.pages

import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Permission
import com.bribero.church.data.PersonSummary
import com.bribero.church.data.setGrant
import androidx.compose.runtime.MutableState

internal class SetGrantAction(
    private val repository: ChurchRepository,
    private val groupInfo: Permission,
    private val memberInfo: AdminUser,
    private val isAdmin: Boolean,
    private val resultState: MutableState<PersonSummary?>,
    private val errorState: MutableState<String?>,
    private val loadingState: MutableState<Boolean>
) : suspend () -> Unit {
    override suspend fun invoke() {
        val result = setGrant(repository, groupInfo, memberInfo.id, isAdmin)
        result.onSuccess {
            // Only on success is loadPersonState called, and it gets the same states, so updating
            // the result and loading flag is left to it.
            loadPersonState(repository, memberInfo, resultState, errorState, loadingState)
        }
        // This failure path sets only the error message and does not touch loadingState.
        result.onFailure { error -> errorState.value = error.errorMessage() }
    }
}

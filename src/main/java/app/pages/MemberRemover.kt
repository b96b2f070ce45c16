/*
 * Restores one removed person through the repository and updates the shared screen state. On
 * success that person leaves the removed list; on failure an error message is stored. The saving
 * flag is cleared either way.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.RemovedPerson
import com.bribero.church.data.restoreToChurch

internal class MemberRemover(
    private val repository: ChurchRepository,
    private val member: RemovedPerson,
    private val membersState: MutableState<List<RemovedPerson>?>,
    private val errorState: MutableState<String?>,
    private val savingState: MutableState<Boolean?>
) {
    suspend operator fun invoke() {
        // A null list stays null. Filtering by id drops every entry with that id, so duplicate
        // entries for the same person go too.
        repository.restoreToChurch(member.id).fold(
            onSuccess = { membersState.value = membersState.value?.filter { person -> person.id != member.id } },
            onFailure = { error -> errorState.value = errorMessage(error) }
        )
        // This runs after both branches, so the saving indicator clears whether or not the restore
        // worked.
        savingState.value = null
    }
}

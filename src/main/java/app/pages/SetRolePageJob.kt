/*
 * Runs one save through AdminApi.setRolePage and branches on its Result. On success it notifies
 * the listener, updates the list and then refreshes the access rules. On failure it only writes
 * error text and leaves the list untouched.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AdminApi
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Involvement
import com.bribero.church.data.RolePageRow

/** Saves a page change, then swaps the saved row into the page list and refreshes access rules. */
class SetRolePageJob(
    private val repository: ChurchRepository,
    private val position: Int,
    private val page: RolePageRow,
    private val role: Involvement,
    private val approvalListener: ApprovalListener,
    private val pagesState: MutableState<List<RolePageRow>?>,
    private val errorState: MutableState<String?>,
) {
    suspend operator fun invoke() {
        AdminApi.setRolePage(
            repository, position, page.key, role,
        ).onSuccess { updated ->
            approvalListener.success()
            // Only rows whose key matches the returned row are replaced, and list order is kept. A
            // null list stays null, and no match leaves every row as it was.
            pagesState.value =
                pagesState.value?.map { if (it.key == updated.key) updated else it }
            AccessRules.refreshNow()
        }.onFailure { errorState.value = it.errorMessage() }
    }
}

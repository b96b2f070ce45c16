/*
 * Decides whether a role-page change needs a confirmation question before it is applied. The apply
 * action is built first, so the same instance either runs at once or is handed to the caller.
 * pageRoles turns the page name into the two labels passed as roleRu and roleKk.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.donate.DeferredLaunchAction
import app.common.checkConfirmation
import app.common.pageRoles
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Involvement
import com.bribero.church.data.RolePageRow
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadPageJob(
    private val page: RolePageRow,
    private val scope: CoroutineScope,
    private val repository: ChurchRepository,
    private val position: Int,
    private val role: Involvement,
    private val approvalListener: ApprovalListener,
    private val pagesState: MutableState<List<RolePageRow>?>,
    private val errorState: MutableState<String?>,
    private val resultState: MutableState<Pair<GuardQuestion, () -> Unit>?>,
) {
    suspend operator fun invoke() {
        val apply = DeferredLaunchAction(
            scope, repository, position, page, role, approvalListener, pagesState, errorState,
        )
        try {
            val (ru, kz) = pageRoles(page.name.text)
            val d = checkConfirmation(
                RolePageLookup(repository, position, page, role), roleRu = ru, roleKk = kz,
            )
            // A non-null question is stored together with the apply action so it can run after the
            // user answers; without a question the change is applied immediately.
            if (d != null) resultState.value = d to apply else apply()
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general Exception catch, so a cancelled
            // coroutine is not turned into error text.
            throw e
        } catch (e: Exception) {
            // Other failures from the lookup or the apply step become error text instead of propagating.
            errorState.value = e.errorMessage()
        }
    }
}

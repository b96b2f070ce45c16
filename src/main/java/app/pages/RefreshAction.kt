/*
 * Handles the pick of an Involvement for a role page row. It clears the selected row at once, then
 * launches an InvolvementUpdate on the given scope. The update carries the request, repository,
 * page number, chosen involvement, filter, and the pages, keys and card states.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Involvement
import com.bribero.church.data.RolePageRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshAction(
    private val loadRequest: RolePageRow,
    private val scope: CoroutineScope,
    private val selectedRowState: MutableState<RolePageRow?>,
    private val repository: ChurchRepository,
    private val page: Int,
    private val filter: ApprovalListener,
    private val pagesState: MutableState<List<Page>?>,
    private val keysState: MutableState<List<String>?>,
    private val cardState: MutableState<PageCard?>,
) : Function1<Involvement, Unit> {
    override fun invoke(involvement: Involvement) {
        // This runs before the launch, so the selection is gone while the update is still running,
        // and stays cleared if the update fails.
        selectedRowState.value = null
        scope.launch(
            block = InvolvementUpdate(
                loadRequest,
                scope,
                repository,
                page,
                involvement,
                filter,
                pagesState,
                keysState,
                cardState,
                null
            )
        )
    }
}

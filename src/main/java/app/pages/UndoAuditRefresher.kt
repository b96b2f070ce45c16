/*
 * On success it notifies the listener, replaces pages with a fresh first page and clears the
 * error; on failure only the error is set.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AuditEntry
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.permissionAudit
import com.bribero.church.data.undoAudit

// Отменяет запись аудита, затем перечитывает журнал и права доступа.
internal suspend fun undoAuditRefresher(
	repo: ChurchRepository,
	filter: AuditEntry,
	changeNotifier: ApprovalListener,
	pages: MutableState<List<AuditEntry>>,
	hasMore: MutableState<Boolean>,
	error: MutableState<String?>,
	loading: MutableState<Boolean?>
) {
	// Unlike loadMorePages, the reload passes no entry id and replaces pages instead of appending
	// to them.
	repo.undoAudit(filter.id).fold(onSuccess = {
		changeNotifier.success()
		permissionAudit(repo).onSuccess { fresh ->
			pages.value = fresh
			hasMore.value = fresh.size >= 100
		}
		error.value = null
		AccessRules.refreshNow()
	}, onFailure = { error.value = errorMessage(it) })
	// Loading is set to null rather than false, whichever way the undo ends.
	loading.value = null
}

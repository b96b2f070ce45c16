package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AuditEntry
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.permissionAudit

internal suspend fun loadMorePages(
	repo: ChurchRepository,
	filter: AuditEntry,
	pages: MutableState<List<AuditEntry>>,
	hasMore: MutableState<Boolean>,
	loading: MutableState<Boolean>
) {
	// On failure pages and hasMore keep their previous values; only the loading flag is cleared
	// below.
	permissionAudit(repo, filter.id).onSuccess { more ->
		pages.value = pages.value + more
		// Полная порция (100 записей) — значит, дальше может быть ещё.
		hasMore.value = more.size >= 100
	}
	loading.value = false
}

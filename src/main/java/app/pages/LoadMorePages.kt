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

/**
 * The launched block that loads the audit entries after [filter] ([loadMorePages]); the
 * continuation argument is the compiled lambda's and is not used.
 */
class LoadMorePages(
	private val repo: ChurchRepository,
	private val filter: AuditEntry,
	private val pages: MutableState<List<AuditEntry>>,
	private val hasMore: MutableState<Boolean>,
	private val loading: MutableState<Boolean>,
	@Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
	override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = loadMorePages(repo, filter, pages, hasMore, loading)
}

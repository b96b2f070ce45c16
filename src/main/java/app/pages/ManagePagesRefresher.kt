/*
 * Refreshes the managed page list via the offline cache and maps the outcome to loading and error
 * states.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.PageEntry
import com.bribero.church.data.managedPages
import kotlinx.serialization.builtins.ListSerializer

// Обновляет список страниц через офлайн-кеш; ошибка показывается, только если страниц нет.
internal suspend fun managePagesRefresher(
	pages: MutableState<List<PageEntry>>,
	loading: MutableState<Boolean>,
	repo: ChurchRepository,
	error: MutableState<String?>
) {
	// The apply callback can update pages and clear loading before refresh returns.
	val synced = OfflinePageCache.refresh(
		"manage-pages", ListSerializer(PageEntry.serializer()), pages.value.isNotEmpty(),
		apply = { pages.value = it; loading.value = false },
		fetch = { managedPages(repo) }
	)
	// Cleared again here because apply may not have run.
	loading.value = false
	// Success, or already shown pages, resets the error to null and clears any earlier message.
	error.value = if (!synced && pages.value.isEmpty()) Localizer.localized("Не удалось загрузить страницы.", "Couldn't load the pages.") else null
}

/*
 * Fetches the submissions for one form by its id and publishes them through two states.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.formSubmissions
import com.bribero.church.data.FormDetail
import kotlinx.coroutines.CoroutineScope

/** Загружает ответы на форму; при ошибке записывает пустой список. */
class LoadFormSubmissions(
    private val eventRepository: ChurchRepository,
    private val event: FormDetail,
    private val loadingState: MutableState<Any?>,
    private val readyState: MutableState<Boolean>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val id = event.id
        val result = eventRepository.formSubmissions(id)
        loadingState.value = result.getOrDefault(emptyList())
        // This is set only after the list is stored, so a reader that sees readyState true also
        // finds the loaded list.
        readyState.value = true
    }
}

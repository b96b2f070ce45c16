/*
 * Clears a home card's picture by its key, refreshes the shared home card store on success, and
 * reports any failure as one localized message.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.clearHomeCardImage
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import app.feed2.EventKind

internal suspend fun ChurchRepository.removeHomeCardImage(
    cardState: EventKind,
    errorMessage: MutableState<String?>,
    loading: MutableState<Boolean>,
) {
    val outcome = clearHomeCardImage(this, cardState.key)
    if (outcome.isSuccess) HomeCardStore.refresh()
    val failure = outcome.exceptionOrNull()
    // The exception itself is dropped, and every failure shows the same text.
    if (failure != null) {
        errorMessage.value = Localizer.localized(
            "Не удалось убрать картинку.",
            "Couldn't remove that picture.",
        )
    }
    loading.setFlag(false)
}

/*
 * Saves the edited setting of one home card, then refreshes the shared store and calls onSaved on
 * success, or shows a localized permission hint on failure.
 */
package app.pages

import androidx.compose.runtime.MutableState
import app.feed2.EventKind
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeCardSetting
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer

internal suspend fun ChurchRepository.saveHomeCard(
    cardState: EventKind,
    cardValueState: MutableState<HomeCardSetting>,
    onSaved: () -> Unit,
    errorState: MutableState<String?>,
    loadingState: MutableState<Boolean>,
) {
    // The package-qualified name calls the data-layer saveHomeCard, not this extension of the same
    // name.
    val saved = com.bribero.church.data.saveHomeCard(this, cardState.key, cardValueState.value)
    if (saved.isSuccess) {
        HomeCardStore.refresh()
        onSaved()
    }
    val failure = saved.exceptionOrNull()
    if (failure != null) {
        // Any failure is reported as a missing Home permission, whatever its actual cause.
        errorState.value = Localizer.localized(
            "Не сохранилось. Нужен доступ «Главная».",
            "Didn't save. This needs the Home permission.",
        )
    }
    loadingState.setFlag(false)
}

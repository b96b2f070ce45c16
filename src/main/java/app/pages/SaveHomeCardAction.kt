/*
 * Saves a role's home card and reports the outcome through shared state.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeCardSetting
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.Localizer
import com.bribero.church.data.saveHomeCard

/** Сохраняет карточку; при успехе обновляет кеш карточек и вызывает [onSaved]. */
internal suspend fun saveHomeCardAction(
	repo: ChurchRepository,
	roleId: String,
	card: MutableState<HomeCardSetting>,
	onSaved: () -> Unit,
	error: MutableState<String?>,
	loading: MutableState<Boolean>
) {
	// Read once so the same card is sent even if the state changes meanwhile.
	val body = card.value
	saveHomeCard(repo, roleId, body)
		.onSuccess { HomeCardStore.refresh(); onSaved() }
		.onFailure { error.value = Localizer.localized("Не сохранилось.", "Didn't save.") }
	// Cleared after success and failure alike.
	loading.value = false
}

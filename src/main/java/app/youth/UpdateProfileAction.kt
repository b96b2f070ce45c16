package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

/**
 * update profile.
 *
 * - Sets busy = true in state
 * - Saves the profile via repository.updateProfile()
 * - On success stores the returned account
 * - On failure sets a localized error
 * - Clears busy = false in both cases
 */
class UpdateProfileAction(
    private val viewModel: ScreenContext,
    private val name: String,
    private val surname: String,
    private val email: String,
    private val phone: String,
    private val notifyEnabled: Boolean,
    private val publicProfile: Boolean
) {
    suspend operator fun invoke() {
        // Busy is set before the request so the screen shows progress during the round-trip.
        viewModel.state.value = viewModel.state.value.copy(busy = true)

        // Both branches clear busy. Success replaces the account. Failure keeps the old account.
        viewModel.repository
            .updateProfile(name, surname, email, phone, notifyEnabled, publicProfile)
            .onSuccess { account ->
                viewModel.state.value = viewModel.state.value.copy(
                    busy = false,
                    account = account
                )
            }
            .onFailure {
                // The failure's own message is dropped in favour of a fixed localized text.
                viewModel.state.value = viewModel.state.value.copy(
                    busy = false,
                    error = Localizer.localized("Не удалось сохранить профиль.", "Could not save the profile.")
                )
            }
    }
}

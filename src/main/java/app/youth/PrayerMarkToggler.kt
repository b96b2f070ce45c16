/*
 * Toggles the prayer mark on one request through the repository. It then replaces the request with
 * the matching ID in state by the copy the server returns.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

/** Applies a prayer-mark response locally and reports failures. */
internal class PrayerMarkToggler(
    private val viewModel: ScreenContext,
    private val requestId: Int,
) {
    suspend operator fun invoke() {
        // No state changes before this call, so a failure leaves the prayer list as it was and
        // only sets the error.
        viewModel.repository.togglePrayer(requestId)
            .onSuccess { updated ->
                viewModel.state.value = viewModel.state.value.copy(
                    prayers = viewModel.state.value.prayers.map { request ->
                        if (request.id == updated.id) updated else request
                    },
                )
            }
            .onFailure {
                viewModel.state.value = viewModel.state.value.copy(
                    error = Localizer.localized(
                        "Не удалось поставить отметку.",
                        "Could not save your mark.",
                    ),
                )
            }
    }
}

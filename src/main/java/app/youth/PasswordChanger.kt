package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

/** Changes the account password as a chain of steps; shows an error if the chain fails. */
private suspend fun passwordChanger(host: ScreenContext, oldPassword: String, newPassword: String) {
    host.state.value = host.state.value.copy(busy = true)
    // The steps run in this order: password change, server unregister, step three, then home
    // refresh.
    SuspendChain.run(
        { passwordChanger2(host, oldPassword, newPassword) },
        { serverUnregisterCoroutine(host) },
        { passwordChangerStep3(host) },
        host.homeRefresher
    ).onFailure {
        // This function clears busy only on failure.
        host.state.value = host.state.value.copy(busy = false, error = Localizer.localized(
            "Не удалось изменить пароль.", "Could not change the password."))
    }
}

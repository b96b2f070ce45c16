/*
 * Sends the trimmed email and password to change the account email, passes the email the server
 * returns to onDone, and on failure sets a localized error chosen by the HTTP status.
 */
package app.signin

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ApiException
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.changeEmail

internal suspend fun runChangeEmail(
    api: ChurchRepository,
    email: MutableState<String>,
    password: MutableState<String>,
    onDone: (String) -> Unit,
    err: MutableState<String?>,
    saving: MutableState<Boolean>
) {
    // Only the email is trimmed; the password is sent exactly as typed.
    api.changeEmail(email.value.trim(), password.value)
        .onSuccess { onDone(it.email) }
        .onFailure {
            // Map the server's HTTP status to a user-facing message
            err.value = when ((it as? ApiException)?.status) {
                400 -> Localizer.localized("Неверный пароль.", "That password is wrong.")
                409 -> Localizer.localized("Этот адрес уже у другого участника.", "Another member already uses that address.")
                422 -> Localizer.localized("Введите настоящий адрес почты.", "Enter a real email address.")
                else -> Localizer.localized("Не удалось сохранить. Проверьте связь.", "Couldn't save. Check your connection.")
            }
        }
    // Runs after whichever branch fired, so the saving flag is cleared on both success and
    // failure.
    saving.value = false
}

/*
 * Redeems an access code by sending it with the saved request token and the display string, then
 * reports the result through a callback or an error state. On success the saved token is discarded
 * and the caller learns whether the user must change their password. On failure the problem is
 * worded in the current language. The busy flag is cleared last, after either branch.
 */
package app.signin

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bribero.church.data.AccessRequestStore
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.LoginFailure
import com.bribero.church.data.ProblemException
import com.bribero.church.data.redeemCode

/** Redeems the typed code, posting the saved request token along with it. */
internal suspend fun RedeemCodeJob(
    repository: ChurchRepository,
    typed: String,
    context: Context,
    display: String,
    onRedeemed: (mustChange: Boolean?) -> Unit,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
) {
    // May be null when no request was saved; it is passed on as is.
    val token = AccessRequestStore.token(context)
    val outcome = redeemCode(repository, typed, token, display)
    // The token is cleared only after success, so a failed try can be repeated with the same
    // token.
    outcome.onSuccess { auth ->
        AccessRequestStore.clear(context)
        onRedeemed(auth.user.mustChangePassword)
    }.onFailure { caught ->
        val problem = (caught as? ProblemException)?.problem ?: LoginFailure.Unreachable
        error.value = when (problem) {
            LoginFailure.WrongOrExpired -> Localizer.localized(
                "Код неверный или устарел. После 5 неверных попыток код перестаёт работать — тогда попросите руководителя прислать новый.",
                "That code is wrong or has expired. After 5 wrong tries a code stops working; then ask a leader to send a new one.",
            )
            LoginFailure.TooManyTries -> Localizer.localized(
                "Слишком много попыток. Подождите 15 минут и попробуйте снова.",
                "Too many tries. Wait 15 minutes and try again.",
            )
            LoginFailure.PasswordRefused -> Localizer.localized(
                "Этот пароль нельзя использовать. Выберите другой.",
                "That password can't be used. Please choose a different one.",
            )
            LoginFailure.Removed -> Localizer.localized(
                "Этот аккаунт закрыт. Поговорите с кем-нибудь в церкви.",
                "This account has been closed. Please talk to someone at church.",
            )
            LoginFailure.Unreachable -> Localizer.localized(
                "Не удалось связаться с церковью. Проверьте интернет и попробуйте ещё раз.",
                "Couldn't reach the church. Check your connection and try again.",
            )
        }
    }
    // Runs after both branches so the form can be used again.
    busy.value = false
}

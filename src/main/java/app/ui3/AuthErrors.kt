/*
 * Turns a failed Google sign-in or link state into one sentence for the user, each given in
 * Russian and English to Localizer.localized, which picks the language. Only Refused2 carries a
 * FailureReason, so it alone gets a nested choice; the singleton states and any other AuthState
 * get fixed texts.
 */
package app.ui3

import com.bribero.church.data.AuthState
import com.bribero.church.data.FailureReason
import com.bribero.church.data.GoogleFailedState
import com.bribero.church.data.Localizer
import com.bribero.church.data.NoGoogleAccountState
import com.bribero.church.data.Refused2

/** The text shown for a Google sign-in or link that did not go through. */
fun authErrorMessage(state: AuthState): String = when (state) {
    // Matched by equality with the singleton instance, not by type, so only that object takes this
    // branch.
    NoGoogleAccountState.INSTANCE -> Localizer.localized(
        "На этом устройстве нет аккаунта Google.",
        "There is no Google account on this device.",
    )
    is Refused2 -> when (state.problem) {
        // The nested when has no else, so it compiles only while it names every FailureReason; a
        // new reason needs its own text here.
        FailureReason.Refused -> Localizer.localized("Google отказал во входе.", "Google sign-in was refused.")
        FailureReason.Removed -> Localizer.localized(
            "Этот аккаунт закрыт. Поговорите с кем-нибудь в церкви.",
            "This account has been closed. Please talk to someone at church.",
        )
        FailureReason.TooMany -> Localizer.localized(
            "Слишком много попыток. Подождите и попробуйте снова.",
            "Too many tries. Wait a little and try again.",
        )
        FailureReason.NotAvailable -> Localizer.localized(
            "Вход через Google сейчас недоступен.",
            "Google sign-in is not available right now.",
        )
        FailureReason.AlreadyLinked -> Localizer.localized(
            "Этот аккаунт Google уже привязан к другому человеку.",
            "This Google account is already linked to someone else.",
        )
        FailureReason.LastMethod -> Localizer.localized(
            "Это ваш единственный способ входа.",
            "This is your only way to sign in.",
        )
        FailureReason.Unreachable -> Localizer.localized(
            "Не удалось связаться с церковью. Проверьте интернет и попробуйте ещё раз.",
            "Couldn't reach the church. Check your connection and try again.",
        )
    }
    // Gives the same text as the else branch, so removing this line would not change what the user
    // sees.
    GoogleFailedState.INSTANCE -> Localizer.localized("Не удалось войти через Google.", "Google sign-in failed.")
    else -> Localizer.localized("Не удалось войти через Google.", "Google sign-in failed.")
}

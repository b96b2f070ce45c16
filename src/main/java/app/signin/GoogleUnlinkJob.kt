/*
 * Unlinks the "google" method through the repository, then mirrors the result into settings and
 * reloadTick or shows the failure as a message.
 */
package app.signin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import app.ui3.authErrorMessage
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Refused2
import com.bribero.church.data.SocialAuthRepository

/** Unlinks Google from the signed-in account. */
internal suspend fun GoogleUnlinkJob(
    repository: ChurchRepository,
    settings: ApprovalListener,
    acting: MutableState<Boolean>,
    reloadTick: MutableIntState,
    message: MutableState<String?>,
) {
    val failure = SocialAuthRepository.unlinkMethod(repository, "google")
    // Cleared before branching, so the acting flag resets whether or not the unlink worked.
    acting.value = false
    when (failure) {
        // A null failure means the unlink succeeded; otherwise it is wrapped in Refused2 for
        // authErrorMessage.
        null -> {
            settings.setGoogleLinked(false)
            reloadTick.intValue++
        }
        else -> message.value = authErrorMessage(Refused2(failure))
    }
}

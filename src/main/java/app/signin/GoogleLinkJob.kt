/*
 * Runs the Google link flow; on success it records the link in settings and bumps reloadTick,
 * otherwise it shows a worded error.
 */
package app.signin

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import app.ui3.authErrorMessage
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GoogleAuthFlow

/** Links Google to the signed-in account. */
internal suspend fun GoogleLinkJob(
    context: Context,
    repository: ChurchRepository,
    settings: ApprovalListener,
    linking: MutableState<Boolean>,
    reloadTick: MutableIntState,
    message: MutableState<String?>,
) {
    val outcome = GoogleAuthFlow.runGoogleLink(context, repository)
    // Cleared before the outcome is handled, so the flag drops on both success and failure.
    linking.value = false
    when (outcome) {
        // A null outcome means no error.
        null -> {
            settings.setGoogleLinked(true)
            reloadTick.intValue++
        }
        else -> message.value = authErrorMessage(outcome)
    }
}

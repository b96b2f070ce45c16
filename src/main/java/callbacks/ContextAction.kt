package callbacks

import account.RequestStep
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ui3.authErrorMessage
import app.youth.AuthViewModel
import com.bribero.church.data.GoogleAuthFlow
import com.bribero.church.data.QuietState
import com.bribero.church.data.SignedInState
import com.bribero.church.data.Waiting
import kotlinx.coroutines.launch

/** R8-merged `() -> Unit` actions that need a Context, picked by [kind]. */
class ContextAction(
    private val context: Context,
    private val viewModel: AuthViewModel,
    private val requestStep: MutableState<RequestStep?>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // "Sign in with Google": a known person is signed in (the session is saved, the gate
            // moves on); a newcomer's request waits for approval; a cancel says nothing.
            9 -> viewModel.viewModelScope.launch {
                viewModel.clearMessages()
                when (val outcome = GoogleAuthFlow.runGoogleSignIn(context, viewModel.session)) {
                    SignedInState.INSTANCE, QuietState.INSTANCE -> Unit
                    is Waiting -> requestStep.value = RequestStep.Waiting
                    else -> viewModel.uiState.value = viewModel.uiState.value.copy(error = authErrorMessage(outcome))
                }
            }
            else -> throw IllegalArgumentException("ContextAction kind $kind")
        }
    }
}

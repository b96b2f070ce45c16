/*
 * Renders the authentication gate as a full-screen box that picks one screen from the signed-in
 * state, the UI state, a pending request step and the stored terms flag. The public constructor
 * packs its seven arguments into generic private fields, and Content casts them back to their real
 * types, so the field order and the casts must stay in step. Each callback passed to a screen is a
 * wrapper object kept with remember. Recomposition re-runs the screen choice whenever a state it
 * reads changes.
 */
package app.youth

import account.RequestStep
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.protobuf.a0_2
import callbacks.ContextAction
import com.bribero.church.data.TermsStore
import com.bribero.church.data.UserSession
import home.MainContent
import home.RequestScreen
import login.LoginScreen
import screens.ResetPasswordScreen
import screens.TermsScreen
import theme.backgroundBrush

/** Composable content selected by [branch]: the auth gate (0) or one of several button slots. */
@Suppress("UNCHECKED_CAST")
class AuthRouteContent private constructor(
    private val branch: Int,
    private val owner: Any,
    private val source: Any,
    private val input: Any,
    private val extra: Any,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
    private val holder: Any,
) {
    /**
     * Fixes branch at 0 and maps arguments by position: requestStep to primaryState, context to
     * source, mainViewModel to input, focusStates to extra, userSession to secondaryState and
     * uiState to holder.
     */
    constructor(
        authViewModel: AuthViewModel,
        requestStep: MutableState<*>,
        context: Context,
        mainViewModel: MainViewModel,
        focusStates: ScreenFocusStates,
        userSession: MutableState<*>,
        uiState: MutableState<*>,
    ) : this(0, authViewModel, context, mainViewModel, focusStates, requestStep, userSession, uiState)

    @Composable
    fun Content() {
        // Only branch 0 has content, so any other value draws nothing.
        when (branch) {
            0 -> {
                Box(
                    Modifier.fillMaxSize().background(backgroundBrush()),
                    contentAlignment = Alignment.Center,
                ) {
                    // These casts are unchecked because generics are erased, so a state holding
                    // the wrong type fails only when its value is read.
                    val userSession = secondaryState as State<UserSession>
                    val uiState = holder as State<UiState>
                    val authViewModel = owner as AuthViewModel
                    // Checks run in priority order. A signed-out user who is resetting the
                    // password sees the reset screen even with a request step pending: for
                    // example, signedIn false, resettingPassword true and step Request still shows
                    // ResetPasswordScreen.
                    if (!userSession.value.signedIn && uiState.value.resettingPassword) {
                        ResetPasswordScreen(
                            uiState.value.busy,
                            uiState.value.error,
                            authViewModel::resetPassword,
                            remember(authViewModel) { AuthAction(authViewModel, 11) },
                        )
                    } else {
                        // A null step means no request flow is open, which lets the login screen
                        // show.
                        val requestStep = primaryState as MutableState<RequestStep?>
                        if (!userSession.value.signedIn && requestStep.value != null) {
                            // The elvis fallback only acts if the value becomes null between the
                            // check and this read. The remember keys rebuild a wrapper only when
                            // the view model or the step holder changes, so recompositions reuse
                            // the same callback objects.
                            RequestScreen(
                                requestStep.value ?: RequestStep.Request,
                                remember(requestStep, authViewModel) { RequestStepHandler(authViewModel, requestStep, 0) },
                                remember(requestStep, authViewModel) { RequestStepAction(authViewModel, requestStep, 0) },
                            )
                        } else if (!userSession.value.signedIn) {
                            val context = source as Context
                            LoginScreen(
                                uiState.value.busy,
                                uiState.value.error,
                                authViewModel::signIn,
                                remember(authViewModel) { AuthAction(authViewModel, 12) },
                                uiState.value.sessionNotice,
                                remember(requestStep, context, authViewModel) { ContextAction(context, authViewModel, requestStep, 9) },
                                remember(requestStep, authViewModel) { RequestStepAction(authViewModel, requestStep, 1) },
                                remember(authViewModel) { AuthAction(authViewModel, 13) },
                                remember(requestStep, authViewModel) { RequestStepAction(authViewModel, requestStep, 2) },
                            )
                        } else if (userSession.value.mustChangePassword) {
                            // Reached only by a signed-in user who is flagged to change the
                            // password, and checked before the terms gate.
                            a0_2.c(
                                userSession.value.displayName,
                                uiState.value.busy,
                                uiState.value.error,
                                authViewModel::changePassword,
                                authViewModel::signOut,
                            )
                        } else if (!TermsStore.termsAccepted) {
                            // The terms gate comes after the password gate, so a user changes the
                            // password before accepting terms.
                            TermsScreen(TermsStore::acceptTerms)
                        } else {
                            // Reached only when the user is signed in, no password change is
                            // pending and the terms are accepted.
                            MainContent(
                                authViewModel,
                                input as MainViewModel,
                                userSession.value,
                                uiState.value,
                                extra as ScreenFocusStates,
                            )
                        }
                    }
                }
            }
        }
    }
}

package app.signin

import androidx.compose.runtime.MutableState
import com.bribero.church.data.AuthState

/**
 * The state a Google sign-in writes back (runGoogleSignIn): [loggedIn] is set false once the
 * attempt returns, [token] holds the attempt's outcome.
 */
class LoginState(
    val loggedIn: MutableState<Boolean>,
    val token: MutableState<AuthState?>,
)

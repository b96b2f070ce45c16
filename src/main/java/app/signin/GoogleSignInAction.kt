/*
 * Runs the Google sign-in flow and stores the resulting AuthState in state.token, with loggedIn
 * reset to false. It then hands the same AuthState to onResult.
 */
package app.signin

import android.content.Context
import com.bribero.church.data.AuthState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GoogleAuthFlow

suspend fun runGoogleSignIn(
    context: Context,
    repository: ChurchRepository,
    state: LoginState,
    onResult: (AuthState) -> Unit
) {
    val result = GoogleAuthFlow.runGoogleSignIn(context, repository)
    state.loggedIn.value = false
    state.token.value = result
    onResult(result)
}

/*
 * Requests a sign-in code for a member by id. The PasswordReset result goes into resultState and a
 * failure's message into errorState. Neither state is reset before the call, so earlier values
 * remain until replaced.
 */
package app.pages

import com.bribero.church.data.AdminUser
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.PasswordReset
import com.bribero.church.data.signInCode
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SignInCoroutine(
    private val api: ChurchRepository,
    private val member: AdminUser,
    private val resultState: MutableState<PasswordReset?>,
    private val errorState: MutableState<String?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        signInCode(api, member.id).onSuccess { resultState.value = it }
            .onFailure { errorState.value = it.errorMessage() }
    }
}

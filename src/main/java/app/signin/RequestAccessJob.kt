/*
 * Sends an access request. Once the server returns a token, it saves the token with the email,
 * marks the request Pending and moves the form to the Waiting step. Failures become a localized
 * message chosen by HTTP status. Busy is cleared at the end in either case.
 */
package app.signin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui5.AutofillBridge
import com.bribero.church.data.AccessRequestStore
import com.bribero.church.data.ApiException
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Localizer
import com.bribero.church.data.requestAccess

/** Submits an access request, persisting the token once accepted. */
internal suspend fun RequestAccessJob(
    repository: ChurchRepository,
    name: String,
    last: String,
    email: String,
    phone: String,
    context: Context,
    verifiedEmail: MutableState<String>,
    status: MutableState<RequestStatus>,
    error: MutableState<String?>,
    busy: MutableState<Boolean>,
    step: MutableState<RequestStep>,
) {
    val outcome = repository.requestAccess(name, last, email, phone)
    outcome.onSuccess { token ->
        AccessRequestStore.save(context, email, token)
        verifiedEmail.value = email.trim().lowercase()
        status.value = RequestStatus.Pending
        AutofillBridge.resetState(
            error = error,
            busy = busy,
            stepState = step,
            nextStep = RequestStep.Waiting,
        )
    }
    outcome.onFailure { caught ->
        val api = caught as? ApiException
        // A non-API error has a null status and falls through to the connection message.
        error.value = when (api?.status) {
            429 -> Localizer.localized(
                "Слишком много запросов. Попробуйте через несколько минут.",
                "Too many requests. Try again in a few minutes.",
            )
            // Both 400 and 422 are treated as bad name or email input.
            400, 422 -> Localizer.localized(
                "Проверьте имя и адрес почты.",
                "Check your name and email address.",
            )
            else -> Localizer.localized(
                "Не удалось связаться с церковью. Проверьте интернет и попробуйте ещё раз.",
                "Couldn't reach the church. Check your connection and try again.",
            )
        }
    }
    busy.value = false
}

package app.pages

import androidx.compose.runtime.MutableState
import app.theme.ApprovalListener
import com.bribero.church.data.AudienceInput

/**
 * The launched block of an audience picker's Save ([runSafeAction]): save the chosen audience, or
 * ask the question its check raises. The continuation argument is the compiled lambda's and is
 * not used.
 */
class BuildReportSuspend(
    private val action: AudiencePickRoute,
    private val input: AudienceInput,
    private val resource: ApprovalListener,
    private val navigator: RouteStack,
    private val pendingSave: MutableState<Pair<GuardQuestion, AudienceInput>?>,
    private val message: MutableState<String?>,
    private val saving: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        runSafeAction(action, input, resource, navigator, pendingSave, message, saving)
}

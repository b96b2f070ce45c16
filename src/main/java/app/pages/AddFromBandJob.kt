/*
 * Sends a request to add a band member as a person with the chosen primary and secondary
 * assignments. On success it swaps the current navigation entry for a result page, and on failure
 * it shows an error message. ScreenActionFunction sets busy to true before launching this job, and
 * the job sets it back to false after either outcome.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.Api
import com.bribero.church.data.BandCandidate
import com.bribero.church.data.BandPersonInput
import com.bribero.church.data.ChurchApi3
import kotlinx.coroutines.CoroutineScope

class AddFromBandJob(
    val api: Api,
    val candidate: BandCandidate,
    val choice: AssignmentChoice,
    val nav: ManageNav,
    val error: MutableState<String?>,
    val busy: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val input = BandPersonInput(
            candidate.bandMemberKey,
            choice.primary.value.toList(),
            choice.secondary.value.toList()
        )
        val result = ChurchApi3.addFromBand(api, input)
        result.onSuccess { added ->
            val entry = AddResult(added)
            val stack = nav.routes
            // Replace the current top entry with the added person
            if (!stack.isEmpty()) {
                // For example, routes [List, Pick] become [List, AddResult], while an empty stack
                // just gets the result pushed.
                stack.removeAt(stack.lastIndex)
            }
            stack.add(entry)
        }
        val failure = result.exceptionOrNull()
        if (failure != null) {
            val msg = ButtonWithLabel.errorMessage(failure)
            error.value = msg
        }
        busy.value = false
    }
}

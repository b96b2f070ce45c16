/*
 * Sends the event draft through YouthApi with the composer's api; success calls submit and failure
 * hands the error to showError.
 */
package app.youth

import com.bribero.church.data.YouthApi
import com.bribero.church.data.YouthEventDraft

internal class AddEventAction(
    private val viewModel: PostComposer,
    private val event: YouthEventDraft,
) {
    suspend fun run() {
        YouthApi.youthAddEvent(viewModel.api, event).fold(
            onSuccess = {
                viewModel.submit()
            },
            onFailure = { error ->
                viewModel.showError(error)
            },
        )
    }
}

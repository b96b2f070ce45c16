package app.youth

import com.bribero.church.data.youthDeleteAsk

/** Deletes an ask and, on success, removes it from the list in the UI state. */
class DeleteAskJob(private val viewModel: MainViewModel, private val memberId: Int) {
    suspend fun run() {
        // A failed delete leaves the list untouched; success drops every ask whose id matches
        // memberId.
        if (viewModel.session.youthDeleteAsk(memberId).isFailure) return
        viewModel.mutableState.value = viewModel.mutableState.value.copy(
            asks = viewModel.mutableState.value.asks.filter { it.id != memberId },
        )
    }
}

/*
 * Posts a poll question and its options through YouthApi; on success the composer's submit runs,
 * on failure showError receives the error.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class AddPoll(
    private val viewModel: PostComposer,
    private val question: String,
    private val options: List<String>,
) {
    suspend fun run() {
        YouthApi.youthAddPoll(viewModel.api, question, options).fold(
            onSuccess = {
                viewModel.submit()
            },
            onFailure = { error ->
                viewModel.showError(error)
            },
        )
    }
}

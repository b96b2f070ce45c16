/*
 * Adds a prayer text through YouthApi; success reports the new id and then submits, failure goes
 * to showError.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class AddPrayer(
    private val viewModel: PostComposer,
    private val text: String,
    private val onAdded: (Int) -> Unit,
) {
    suspend fun run() {
        YouthApi.youthAddPrayer(viewModel.api, text).fold(
            onSuccess = {
                onAdded(it.id)
                viewModel.submit()
            },
            onFailure = { error ->
                viewModel.showError(error)
            },
        )
    }
}

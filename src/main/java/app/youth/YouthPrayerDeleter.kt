/*
 * Deletes a youth prayer through YouthApi, then calls submit on success or showError with the
 * failure.
 */
package app.youth

import com.bribero.church.data.YouthApi

class YouthPrayerDeleter(
    private val viewModel: PostComposer,
    private val prayerId: Int,
) {
    suspend fun run() {
        val r = YouthApi.youthDeletePrayer(viewModel.api, prayerId)
        if (r.isSuccess) {
            viewModel.submit()
        }
        r.onFailure(viewModel::showError)
    }
}

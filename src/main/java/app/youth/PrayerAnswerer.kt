/*
 * Answers a prayer through the youth API, then submits the composer on success or shows the error.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class PrayerAnswerer(
    private val context: PostComposer,
    private val prayerID: Int
) {
    suspend fun run() {
        YouthApi.youthAnswerPrayer(context.repository, prayerID)
            .onSuccess {
                context.submit()
            }
            .onFailure { context.showError(it) }
    }
}

/*
 * Fetches the youth polls list, giving null when the request fails.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class YouthPollsFetcher(private val holder: YouthCenterHolder) {
    suspend fun fetch() = YouthApi.youthPolls(holder.repository).getOrNull()
}

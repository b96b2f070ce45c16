/*
 * Fetches the youth posts list, giving null when the request fails.
 */
package app.youth

import com.bribero.church.data.YouthApi

internal class YouthPostsFetcher(private val holder: YouthCenterHolder) {
    suspend fun fetch() = YouthApi.youthPosts(holder.repository).getOrNull()
}

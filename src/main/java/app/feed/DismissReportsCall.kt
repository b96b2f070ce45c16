/*
 * Dismisses a post's reports, and only on success sets that post's reportCount to zero through
 * updatePost; on failure the displayed count stays as it was.
 */
package app.feed

import com.bribero.church.data.dismissReports
import kotlinx.coroutines.CoroutineScope

internal class DismissReportsCall(
  val viewModel: FeedViewModel,
  val reportId: Int
): suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val result = viewModel.repository.dismissReports(reportId)
    if(result.isSuccess) viewModel.updatePost(reportId) { it.copy(reportCount = 0) }
  }
}

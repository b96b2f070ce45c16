/*
 * Suspend function object that runs sharedAnnouncements against the view model's repository and
 * returns its Result untyped.
 */
package app.feed

import com.bribero.church.data.sharedAnnouncements

internal class SharedAnnouncementsCall(
  val viewModel: FeedViewModel
): suspend () -> Result<*> {
  override suspend fun invoke(): Result<*> = sharedAnnouncements(viewModel.repository)
}

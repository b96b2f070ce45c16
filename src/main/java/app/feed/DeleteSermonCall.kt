/*
 * Suspend function object that deletes one sermon by id through the view model's repository.
 */
package app.feed

internal class DeleteSermonCall(
  val viewModel: FeedViewModel,
  val sermonId: Int
): suspend () -> Result<*> {
  override suspend fun invoke(): Result<*> = viewModel.repository.deleteSermon(sermonId)
}

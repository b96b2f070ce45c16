/*
 * Suspend function object that deletes one prayer by id through the view model's repository.
 */
package app.feed

internal class DeletePrayerCall(
  val viewModel: FeedViewModel,
  val prayerId: Int
): suspend () -> Result<*> {
  override suspend fun invoke(): Result<*> = viewModel.repository.deletePrayer(prayerId)
}

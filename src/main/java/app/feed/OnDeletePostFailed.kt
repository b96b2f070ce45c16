package app.feed

import com.bribero.church.data.Localizer

/** launchOperation's error handler for a failed post delete (FeedActionHandler kind 4): the post stays, the error shows. */
internal fun onDeletePostFailed(viewModel: FeedViewModel, id: Int) {
    viewModel.setError(Localizer.localized("Не удалось удалить запись.", "Could not delete the post."))
}

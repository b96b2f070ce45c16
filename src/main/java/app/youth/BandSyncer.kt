/*
 * Runs a remote sync through the screen's repository and keeps the busy flag set while it runs. On
 * success it writes a localized summary of the imported post, comment and photo counts, then
 * reloads the feed and the content. On failure it clears busy and sets a localized error.
 */
package app.youth

import app.screen.ScreenContext
import com.bribero.church.data.Localizer

/** Runs the BAND sync, reports the imported counts and reloads the feed. */
internal class BandSyncer(
    private val viewModel: ScreenContext,
) {
    suspend operator fun invoke() {
        // Clearing lastSyncMessage here keeps the summary from an earlier run from showing while
        // this run is in progress.
        viewModel.state.value = viewModel.state.value.copy(busy = true, lastSyncMessage = null)
        viewModel.repository.bandSync()
            .onSuccess { result ->
                viewModel.state.value = viewModel.state.value.copy(
                    busy = false,
                    lastSyncMessage = "${Localizer.localized("Записей", "Posts")}: ${result.importedPosts}, " +
                        "${Localizer.localized("комментариев", "comments")}: ${result.importedComments}, " +
                        Localizer.localized("фото", "photos") + ": ${result.importedPhotos}",
                )
                viewModel.reloadFeed()
                viewModel.refreshContent()
            }
            .onFailure {
                // The failure branch leaves lastSyncMessage null, because it was cleared before
                // the call.
                viewModel.state.value = viewModel.state.value.copy(
                    busy = false,
                    error = Localizer.localized("Синхронизация не удалась.", "The sync failed."),
                )
            }
    }
}

/*
 * Waits for the given job to finish, and only then refreshes the feed's events.
 */
package app.feed

import kotlinx.coroutines.Job

internal suspend fun AlbumRefreshFlowJob(job: Job, feedViewModel: FeedViewModel) {
    job.join()
    feedViewModel.refreshEvents()
}

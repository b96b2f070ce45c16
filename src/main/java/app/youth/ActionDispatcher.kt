/*
 * Turns an integer kind into one fixed call on a ChurchViewModel, so one callable class can serve
 * as many no-argument callbacks. Some kinds call the view model directly; others launch work in a
 * controller's scope.
 */
package app.youth

import kotlinx.coroutines.launch

internal class ActionDispatcher(
    private val target: ChurchViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Several kinds share a target: 0, 4 and 6 refresh groups, 2 and 7 refresh the feed, and 3
        // and 10 load prayer requests identically.
        when (kind) {
            0 -> target.refreshGroups()
            1 -> target.eventEditor.scope.launch { LoadSermons(target.eventEditor) }
            2 -> target.refreshFeed()
            3 -> target.eventEditor.scope.launch { LoadPrayerRequests(target.eventEditor, false) }
            4 -> target.refreshGroups()
            5 -> target.refreshPrayers()
            6 -> target.refreshGroups()
            7 -> target.refreshFeed()
            8 -> target.videoController.scope.launch { LoadGroupsAndMembers(target.videoController) }
            9 -> target.startSync()
            10 -> target.eventEditor.scope.launch { LoadPrayerRequests(target.eventEditor, false) }
            11 -> target.setRefreshing(false)
            12 -> target.setRefreshing(true)
            13 -> target.finishSync(false)
            14 -> target.clearGroupState()
            15 -> target.groupController.scope.launch { PrayerRequestContinuation(target.groupController, false) }
            16 -> target.groupController.scope.launch { PrayerRequestContinuation(target.groupController, true) }
            else -> target.mediaController.scope.launch {
                FeedRefresher(target.mediaController, true, target.mediaController.state.value.filter)
            }
        }
    }
}

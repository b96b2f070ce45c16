/*
 * Sends a UI callback, chosen by the index fixed at construction, to a view-model call or to a
 * coroutine launched in a controller's own scope. Launched work does not block, so invoke returns
 * before it finishes. Each value is cast unchecked to its branch's type, and a mismatch throws
 * ClassCastException. Indices 1, 8, 11, 13, 14 and above, and negative indices all call loadGroup
 * with the Int. Index 9 does the same but clears the error first.
 */
package app.youth

import com.bribero.church.data.Member
import com.bribero.church.data.MessageAttachment
import com.bribero.church.data.ContentType
import kotlinx.coroutines.launch

internal class ScreenEventHandler(
    private val viewModel: ChurchViewModel,
    private val index: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                val done = value as Boolean
                val screen = viewModel.eventEditor
                // The coroutine runs in the event editor's scope, with the Boolean passed through.
                screen.scope.launch { LoadPrayerRequests(screen, done)() }
            }

            1 -> {
                val hours = value as Int
                viewModel.loadGroup(hours)
            }

            2 -> {
                val m = value as Member
                viewModel.selectVideo(m.id)
            }

            3 -> {
                val a = value as MessageAttachment
                val owner = viewModel.attachmentController
                // Branches 3 and 4 differ only in the first argument to DownloadFileAction, false
                // here and true below.
                owner.scope.launch { DownloadFileAction(false, owner, a)() }
            }

            4 -> {
                val a = value as MessageAttachment
                val owner = viewModel.attachmentController
                owner.scope.launch { DownloadFileAction(true, owner, a)() }
            }

            5 -> {
                val loadCount = value as Int
                // Unlike branches 2 and 12, this one clears the video state before selecting. The
                // Int value itself is passed as the selection.
                viewModel.clearVideoState()
                viewModel.selectVideo(loadCount)
            }

            6 -> {
                val s = value as Int
                val controller = viewModel.eventsController
                // Branches 6 and 7 differ only in the Boolean passed to ReviewUser.
                controller.scope.launch { ReviewUser(controller, s, true)() }
            }

            7 -> {
                val s = value as Int
                val controller = viewModel.eventsController
                controller.scope.launch { ReviewUser(controller, s, false)() }
            }

            8 -> {
                val hours = value as Int
                viewModel.loadGroup(hours)
            }

            9 -> {
                val hours = value as Int
                viewModel.clearError()
                viewModel.loadGroup(hours)
            }

            10 -> {
                val topic = value as ContentType
                val mediaController = viewModel.mediaController
                // FeedRefresher gets false and the chosen ContentType, and runs in the media
                // controller's scope.
                mediaController.scope.launch { FeedRefresher(mediaController, false, topic)() }
            }

            11 -> {
                val hours = value as Int
                viewModel.loadGroup(hours)
            }

            12 -> {
                val d = value as Int
                viewModel.selectVideo(d)
            }

            13 -> {
                val hours = value as Int
                viewModel.loadGroup(hours)
            }

            else -> {
                val hours = value as Int
                viewModel.loadGroup(hours)
            }
        }
    }
}

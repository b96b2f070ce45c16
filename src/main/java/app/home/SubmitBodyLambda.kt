/*
 * Unpacks five untyped arguments and forwards them to ChurchViewModel.submitPost, inserting the
 * stored onDone between the video and the post kind. Both kind branches do the same thing.
 */
package app.home

import app.youth.ChurchViewModel
import app.ui7.PostKind
import app.ui7.PostSchedule
import com.bribero.church.data.StagedVideo

/** Passes a composed post on to [ChurchViewModel.submitPost] with [onDone]. */
class SubmitBodyLambda(
    val viewModel: ChurchViewModel,
    val onDone: () -> Unit,
    val kind: Int,
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?) {
        when (kind) {
            0 -> {
                val body = p1 as String
                // The body and the post kind must be non-null, while the video and the schedule
                // may be null. The photo list is checked only as a List, not by its element type.
                val photos = p2 as List<*>
                val video = p3 as StagedVideo?
                val postKind = p4 as PostKind
                val schedule = p5 as PostSchedule?
                viewModel.submitPost(body, photos, video, onDone, postKind, schedule)
            }
            else -> {
                val body = p1 as String
                val photos = p2 as List<*>
                val video = p3 as StagedVideo?
                val postKind = p4 as PostKind
                val schedule = p5 as PostSchedule?
                viewModel.submitPost(body, photos, video, onDone, postKind, schedule)
            }
        }
    }
}

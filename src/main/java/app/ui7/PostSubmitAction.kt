/*
 * Collects the post editor's state holders into a single onSubmit call when invoked as a
 * no-argument handler. Body and title are trimmed first. A schedule is built from the date, time
 * and title only when scheduled is true; otherwise null is passed and the title is dropped.
 * Attachments, the video and the kind are forwarded as they are read.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.util.TextJoin
import com.bribero.church.data.StagedVideo
import java.time.LocalDateTime

class PostSubmitAction(
    val onSubmit: (String, List<Any?>, StagedVideo?, PostKind, PostSchedule?) -> Unit,
    val scheduled: Boolean,
    val body: MutableState<String>,
    val title: MutableState<String>,
    val attachments: MutableState<List<Any?>>,
    val audience: MutableState<StagedVideo?>,
    val group: MutableState<PostKind>,
    val scheduledDate: MutableState<LocalDateTime>,
    val scheduledTime: MutableState<String>,
) : Function0<Unit> {
    override fun invoke() {
        val bodyText: String = body.value.trim()
        val titleText: String = title.value.trim()
        val scheduled = this.scheduled
        // A scheduled post with a title gets the title prepended to the body.
        val text = if (scheduled && titleText.length > 0) TextJoin.join(titleText, "\n\n", bodyText) else bodyText
        val attachmentList = attachments.value
        val video = audience.value
        val kind = group.value
        val schedule: PostSchedule?
        if (scheduled) {
            val date = scheduledDate.value
            val time = scheduledTime.value
            // The trimmed title also travels inside PostSchedule, separately from its use in the
            // text.
            schedule = PostSchedule(date, time, titleText)
        } else {
            schedule = null
        }
        onSubmit(text, attachmentList, video, kind, schedule)
    }
}

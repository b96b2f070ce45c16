/*
 * Sends a direct message, with optional files, reply target and staged video, to the member open
 * in a DirectRoomSync conversation, and writes the outcome into its stateFlow. It returns with no
 * state change when no member or group is open, there is nothing to send, or the group is closed
 * for youth; otherwise posting is set until the result is in. A send error outranks a video error
 * in the shown message, and the sent message is appended only if the same member is still open.
 */
package app.youth

import android.net.Uri
import app.dm.sync.DirectRoomSync
import app.ui7.g3_2 as ComposeHelpers // the outline holder (ComposeHelpers.kt is still out)
import com.bribero.church.data.ApiException
import com.bribero.church.data.DirectMessageId
import com.bribero.church.data.DmState
import com.bribero.church.data.Localizer
import com.bribero.church.data.StagedVideo
import com.bribero.church.data.UiStrings
import com.bribero.church.data.VideoUploadManager
import com.bribero.church.data.friendlyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MessageSender(
    private val conversation: DirectRoomSync,
    private val text: String,
    private val attachments: List<Uri>,
    private val video: StagedVideo?,
    private val replyId: Int?,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        val open = conversation.stateFlow.value.openMember ?: return
        val groupId = open.dmGroupId ?: return
        // Any one of text, attachments or video is enough to send; blank text on its own is not.
        if (text.isBlank() && attachments.isEmpty() && video == null) return
        // A group closed for youth takes no new messages.
        if (open.dmClosedForYouth) return
        val app = conversation.app
        conversation.stateFlow.value = conversation.stateFlow.value.copy(posting = true)
        // Files are read on the IO dispatcher, and only when attachments were picked.
        val files = if (attachments.isEmpty()) emptyList() else withContext(Dispatchers.IO, ReadOutgoingFilesAction(conversation, attachments, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<com.bribero.church.data.OutgoingFile>)
        // An empty file list, whether nothing was attached or reading returned nothing, goes to
        // the plain-text endpoint.
        val result = if (files.isEmpty()) {
            conversation.messageRepo.sendDirect(groupId, open.id, text, replyId = replyId)
        } else {
            conversation.messageRepo.sendDirectWithFiles(groupId, open.id, text, files, replyId = replyId)
        }
        // The message is sent; now upload the attached video, best-effort.
        val sentMessage = result.getOrNull()
        val videoAttach = if (sentMessage != null && video != null) {
            // The video is keyed to the new message's id, so it can only be attached after the
            // server has created the message.
            VideoUploadManager.attach(app, conversation.source, video, DirectMessageId(sentMessage.id))
        } else {
            null
        }
        // A failure whose permission is safety:youth_dm marks the group as closed for youth.
        if (result.isSuccess) onComplete()
        val failure = result.exceptionOrNull()
        if ((failure as? ApiException)?.permission == "safety:youth_dm") {
            conversation.updateDmState(open.id, DmState.CLOSED_FOR_YOUTH)
        }
        conversation.stateFlow.value = conversation.stateFlow.value.copy(
            posting = false,
            error = failure?.let {
                // The youth-DM permission replaces the generic error detail with the closed-group
                // text.
                val closed = (it as? ApiException)?.permission == "safety:youth_dm"
                ComposeHelpers.concat(
                    Localizer.localized("Сообщение не отправлено. ", "Message not sent. "),
                    if (closed) UiStrings.youthDmClosedText() else friendlyError(it),
                )
            } ?: videoAttach?.exceptionOrNull()?.let {
                Localizer.localized(
                    "Сообщение отправлено, но видео не загрузилось.",
                    "The message was sent, but the video did not upload.",
                )
            },
        )
        // Append the sent message to the open thread right away, then mark it read.
        result.getOrNull()?.let { sent ->
            conversation.sendTracker.sent = true
            // State is re-read because openMember may have changed while the send was suspended;
            // the message is added only to the thread it was sent to.
            val now = conversation.stateFlow.value
            if (now.openMember?.id == open.id) {
                conversation.stateFlow.value = now.copy(directMessages = now.directMessages + sent)
                conversation.markDirectRead()
            }
        }
    }
}

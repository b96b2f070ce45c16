/*
 * Checks that a group is open and there is some content, marks the state busy, then sends either a
 * plain message or a message with files. A staged video is attached only after the send succeeds,
 * using the returned message id. The error comes from the send failure first, otherwise from a
 * failed video attach, and busy is cleared in the same update. After a successful send, the room's
 * messages are fetched again and applied only if the same group is still open.
 */
package app.youth

import app.chat.ChatViewModel
import com.bribero.church.data.GroupMessageId
import com.bribero.church.data.VideoUploadManager
import com.bribero.church.data.friendlyError
import com.bribero.church.data.localized
import com.bribero.church.data.roomMessages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Sends a room message (with optional files and video), then reloads the room's messages.
class SendMessageAction(
    val host: ChatViewModel,
    val text: kotlin.String,
    val attachments: kotlin.collections.List<android.net.Uri>,
    val attachment: com.bribero.church.data.StagedVideo?,
    val replyToId: kotlin.Int?,
    val onSent: () -> kotlin.Unit
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        val group = host.state.value.group ?: return
        // With nothing to send, state is left untouched. A staged video alone counts as content.
        if (text.isBlank() && attachments.isEmpty() && attachment == null) return
        host.state.value = host.state.value.copy(busy = true)
        // Attachments are prepared off the main thread.
        val files = if (attachments.isEmpty()) emptyList() else withContext(Dispatchers.IO) { com.bribero.church.data.OutgoingFileReader.readOutgoingFiles(host.app, attachments) }
        // An empty file list takes the plain send path. This happens when no attachments were
        // given or when reading them produced nothing.
        val sent = if (files.isEmpty()) {
            host.api.sendRoomMessage(group.id, text, replyToId)
        } else {
            host.api.sendRoomMessageWithFiles(group.id, text, replyToId, files)
        }
        val sentMessage = sent.getOrNull()
        // attachResult stays null when the send failed or there is no video, and the error logic
        // below treats null as no video problem.
        val attachResult = if (sentMessage != null && attachment != null) {
            val msgId = GroupMessageId(sentMessage.id)
            VideoUploadManager.attach(host.app, host.repo, attachment, msgId)
        } else {
            null
        }
        // onSent runs before the state update, while busy is still true.
        if (sent.isSuccess) {
            onSent()
        }
        val failed = sent.exceptionOrNull()
        host.state.value = host.state.value.copy(busy = false, error = failed?.let {
            localized(
                ru = "Сообщение не отправлено. ",
                en = "Message not sent. ",
            ) + friendlyError(it)
        } ?: if (attachResult != null && attachResult.isFailure) {
            localized(
                ru = "Сообщение отправлено, но видео не загрузилось.",
                en = "The message was sent, but the video did not upload.",
            )
        } else {
            null
        })
        // A failed send skips the reload.
        if (failed != null) return
        // If the reload fails, the messages already in state are kept.
        val messages = host.api.roomMessages(group.id).getOrDefault(host.state.value.messages)
        val current = host.state.value.group
        // Only apply the reload if the user is still in the same room.
        if (current != null && current.id == group.id) {
            host.state.value = host.state.value.copy(messages = messages)
            // The group is marked read only when the reloaded messages are applied.
            host.markGroupRead()
        }
    }
}

/*
 * Draws single chat messages with their action sheets for group and direct chats, the
 * pinned-message bar, and the shared report-reason dialog. Each message item keeps two local
 * flags, one for its action sheet and one for its report dialog; Report in the sheet raises the
 * second, and the reason picked is handed to a report job launched in the view model's scope. The
 * outcome text goes into the caller's status state, which the chat screen shows above its list.
 * Pinning and unpinning are given the caller's page state, which the bar reads.
 */
package app.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.album.ui.reactionSummary
import app.church.ui3.loadGroupPageState
import app.church.ui3.pinGroupMessage
import app.ui.showDirectReportOutcome
import app.ui7.CompositeAction
import app.ui7.Content
import app.ui7.PinGroupMessageJob
import app.youth.ChurchViewModel
import app.youth.DirectChat
import app.youth.DirectMessageCoroutine
import app.youth.MessageReactor
import app.youth.ReportJob
import com.bribero.church.data.DirectRoomMessage
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageState
import com.bribero.church.data.Localizer
import com.bribero.church.data.groupAttachmentUrl
import com.bribero.church.data.RoomMessage
import kotlinx.coroutines.launch

/**
 * A group chat message with its reactions; a tap or a long press opens its actions in a sheet (react,
 * pin for the group's managers, report). A report asks for a reason and [status] tells how it went.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun GroupMessageItem(
    churchViewModel: ChurchViewModel,
    group: Group,
    message: RoomMessage,
    page: MutableState<GroupPageState>,
    canManage: Boolean,
    status: MutableState<String?>,
    replyTo: RoomMessage? = null,
    onReply: (() -> Unit)? = null,
) {
    // Both flags are per item and survive recomposition; the sheet and the report dialog have
    // separate flags, so the dialog can show whether or not the sheet is still open.
    var menu by remember { mutableStateOf(false) }
    var reporting by remember { mutableStateOf(false) }
    val scope = churchViewModel.scope
    val context = LocalContext.current
    Box {
        // A plain tap on the message does nothing; only a long press, or the reaction summary's
        // callback, sets menu.
        Column(Modifier.fillMaxWidth().combinedClickable(onClick = {}, onLongClick = { menu = true })) {
            Text(message.author, style = MaterialTheme.typography.labelLarge)
            // The message answered, and the files sent with this one.
            replyTo?.let { Text("↪ ${it.author}: ${it.body}", style = MaterialTheme.typography.bodySmall, maxLines = 1) }
            // A message with only files and blank text shows no body line, just the attachment
            // names.
            if (message.body.isNotBlank()) Text(message.body, style = MaterialTheme.typography.bodyLarge)
            for (file in message.attachments) Text("📎 " + file.fileName, style = MaterialTheme.typography.bodyMedium)
            reactionSummary(message.reactions) { menu = true }
        }
        if (menu) ModalBottomSheet(onDismissRequest = { menu = false }) {
            // Copy, block and delete are passed as null here, and pin is passed only for managers;
            // react, reply, share and report are always given.
            Content(
                onReact = { reaction -> scope.launch { MessageReactor(churchViewModel, message.id, reaction)() } },
                onReply = onReply,
                onCopy = null,
                // The first commit's Share: the first file's address, else the text.
                onShare = { CompositeAction(context, message, { id: Int -> churchViewModel.repo.groupAttachmentUrl(group.id, id) }, 1).invoke() },
                onPin = if (canManage) {
                    {
                        // The pin is awaited before the page state is loaded again, so the bar
                        // above the chat reads the new pin. Both run in the view model's scope and
                        // go on if the sheet closes.
                        scope.launch {
                            PinGroupMessageJob(churchViewModel.repo, group, message)()
                            loadGroupPageState(churchViewModel.repo, group, page)
                        }
                    }
                } else null,
                onReport = { reporting = true },
                onBlock = null,
                onDelete = null,
                onDismiss = { menu = false },
                senderName = message.author,
                isAdmin = canManage,
            )
        }
    }
    // The dialog sits outside the Box and the sheet. The flag is cleared before the job launches,
    // so the dialog closes at once rather than after the send.
    if (reporting) {
        ReportReasonsDialog(onDismiss = { reporting = false }) { reason ->
            reporting = false
            scope.launch {
                // ReportJob hands back a success flag, turned here into a thank-you or a retry
                // text in status; the chat screen keeps it until the group changes.
                ReportJob({ ok ->
                    status.value = if (ok) {
                        Localizer.localized("Спасибо. Жалоба отправлена служителям церкви.", "Thank you. The report was sent to the church team.")
                    } else {
                        Localizer.localized("Не удалось отправить жалобу. Попробуйте ещё раз.", "Couldn't send the report. Please try again.")
                    }
                }, churchViewModel, message.id, reason).run()
            }
        }
    }
}

/** The group's pinned message over the chat; the group's managers can unpin it. */
@Composable
fun PinnedMessageBar(churchViewModel: ChurchViewModel, group: Group, page: MutableState<GroupPageState>, canManage: Boolean) {
    // No pinned message means no bar at all.
    val pinned = page.value.pinned ?: return
    Surface(color = MaterialTheme.colorScheme.secondaryContainer, modifier = Modifier.fillMaxWidth()) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(Localizer.localized("Закреплено", "Pinned"), style = MaterialTheme.typography.labelMedium)
                // Author and body share at most two lines, so a long pinned message cannot push
                // the chat far down.
                Text("${pinned.author}: ${pinned.body}", style = MaterialTheme.typography.bodyMedium, maxLines = 2)
            }
            // Unpin is offered only to managers; it calls pinGroupMessage with the same page state
            // the bar reads.
            if (canManage) {
                TextButton(onClick = { churchViewModel.scope.launch { pinGroupMessage(churchViewModel.repo, group, page) } }) {
                    Text(Localizer.localized("Открепить", "Unpin"))
                }
            }
        }
    }
}

/**
 * A direct message from the other member; a tap or a long press offers to report it. The report
 * goes to the server, or, where the server has no report route, into an e-mail to the church.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterial3Api::class)
@Composable
fun DirectMessageItem(churchViewModel: ChurchViewModel, chat: DirectChat, message: DirectRoomMessage, status: MutableState<String?>, onReply: (() -> Unit)? = null) {
    // The same two-flag scheme as GroupMessageItem, local to this message.
    var menu by remember { mutableStateOf(false) }
    var reporting by remember { mutableStateOf(false) }
    val context = LocalContext.current
    Box {
        // Only the text itself takes the long press; the attachment rows DirectChatContent draws
        // beside it open nothing.
        Text(
            message.body,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier.combinedClickable(onClick = {}, onLongClick = { menu = true }),
        )
        if (menu) ModalBottomSheet(onDismissRequest = { menu = false }) {
            // Arguments by position: only reply, report and dismiss are given, with the peer's
            // name as sender and isAdmin false; react, copy, share, pin, block and delete are
            // null.
            Content(null, onReply, null, null, null, { reporting = true }, null, null, { menu = false }, chat.peer.displayName, false)
        }
    }
    if (reporting) {
        ReportReasonsDialog(onDismiss = { reporting = false }) { reason ->
            reporting = false
            // The result is cast to SendState? and passed, with the peer, reason and message, to
            // showDirectReportOutcome, which decides what status shows.
            churchViewModel.scope.launch {
                DirectMessageCoroutine({ result ->
                    showDirectReportOutcome(result as com.bribero.church.data.SendState?, context, chat.peer, reason, message, status)
                }, churchViewModel, chat.groupId, message.id, reason).run()
            }
        }
    }
}

/** Asks why a message is reported; the first of each pair is the reason sent, whatever the language. */
@Composable
fun ReportReasonsDialog(onDismiss: () -> Unit, onReason: (String) -> Unit) {
    // Each pair is the value sent and the label shown. In English, for example, the first button
    // reads Spam while the value sent stays the first string of its pair, so the server gets the
    // same reasons in either language.
    val reasons = listOf(
        "Спам" to Localizer.localized("Спам", "Spam"),
        "Оскорбление" to Localizer.localized("Оскорбление", "Abusive"),
        "Не по теме" to Localizer.localized("Не по теме", "Off topic"),
        "Другое" to Localizer.localized("Другое", "Something else"),
    )
    // There is no confirm action: a tap on a reason both picks and submits it, and Cancel or
    // dismissing calls onDismiss with no reason.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(Localizer.localized("Пожаловаться на сообщение", "Report this message")) },
        text = {
            Column {
                for ((reason, label) in reasons) {
                    TextButton(onClick = { onReason(reason) }, modifier = Modifier.fillMaxWidth()) { Text(label) }
                }
            }
        },
        confirmButton = {},
        dismissButton = { TextButton(onClick = onDismiss) { Text(Localizer.localized("Отмена", "Cancel")) } },
    )
}

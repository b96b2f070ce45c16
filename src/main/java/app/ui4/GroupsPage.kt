/*
 * Builds the Groups tab as one screen that switches between three views from uiState: a private
 * conversation if one is open, else an open group, else the group list. GroupsPage picks the view
 * and runs the polling loop; GroupChatContent and DirectChatContent draw the two chats and share
 * the Composer and VideoRetry helpers. Each chat keeps a ChatDraft in remembered state that
 * Composer edits and the send action's callback empties. Back buttons and the system back gesture
 * call closeDirect or closeGroup, and the next state emission switches the view.
 */
package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.activity.compose.BackHandler
import app.church.ui.GroupMuteToggle
import app.church.ui3.VoteSpecs
import app.church.ui3.loadGroupPageState
import app.ui7.GroupList
import com.bribero.church.data.GroupPageState
import com.bribero.church.data.DirectRoomMessage
import app.youth.ChurchViewModel
import app.youth.DirectChat
import app.youth.BackoffState
import app.youth.FlagToggleCoroutine
import app.youth.PollBackoffLoop
import kotlin.jvm.internal.Ref
import app.youth.MessageSender
import app.youth.SendMessageAction
import app.chat.ChatViewModel
import app.ui7.AnimatedSendButton
import app.ui7.ChatDraft
import app.ui7.ShadowStyles
import app.ui7.MediaPickHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import com.bribero.church.data.Localizer
import com.bribero.church.data.UiStrings

/**
 * The Groups tab: the group list and directory (GroupsContentKt.GroupList), a group's chat and
 * members when one is open, and a private conversation over either.
 */
@Composable
fun GroupsPage(churchViewModel: ChurchViewModel, canCreateGroups: Boolean) {
    // Collected once here; every branch below reads the same snapshot.
    val state by churchViewModel.uiState.collectAsState()
    // Groups are refreshed once, when the tab first composes.
    LaunchedEffect(Unit) { churchViewModel.refreshGroups() }
    // The open conversation: UiState's open member, carried by its DM group.
    val chat = state.openMember?.let { peer -> peer.dmGroupId?.let { DirectChat(it, peer, state.directMessages, error = state.error) } }
    // A member without dmGroupId gives no chat. When both a conversation and a group are open, the
    // when below shows the conversation.
    val open = state.openGroup
    // The rooms are polled while their list or a private conversation shows (which each poll reads
    // again, as opening one restarts the rooms' collecting): every 3 s (the unread marks every 10th time), backing off after failures.
    val listing = chat != null || open == null
    // Keyed on listing, so flipping it cancels the running loop and starts a new one. A fresh
    // flag, counter and backoff state are built each time, so the backoff and the poll count start
    // over.
    LaunchedEffect(listing) { PollBackoffLoop(Ref.BooleanRef().apply { element = true }, this, Ref.IntRef(), BackoffState(this, FlagToggleCoroutine(churchViewModel)), listing) }
    when {
        chat != null -> {
            // Registered only in this branch, so back closes the conversation first and, if a
            // group is open under it, the group on the next press.
            BackHandler { churchViewModel.closeDirect() }
            DirectChatContent(chat, churchViewModel)
        }
        open != null -> {
            BackHandler { churchViewModel.closeGroup() }
            // canCreateGroups is passed as canManage, so the same flag decides who may pin and
            // unpin in the chat.
            GroupChatContent(churchViewModel, canCreateGroups)
        }
        else -> GroupList(
            groups = state.groups,
            members = state.members,
            isFiltered = false,
            isLoading = state.loadingGroups || state.loadingMembers,
            selectedId = null,
            hasError = state.error != null,
            showEmptyState = true,
            onRetry = churchViewModel::refreshGroups,
            avatarUrl = { _, _ -> "" },
            groupAvatarUrl = churchViewModel::getGroupAvatarUrl,
            onJoin = churchViewModel::joinGroup,
            onOpen = { id -> state.groups.firstOrNull { it.id == id }?.let(churchViewModel::openGroup) },
            onOpenMember = { id ->
                state.members.firstOrNull { it.id == id }?.let { member ->
                    member.dmGroupId?.let { churchViewModel.openDirect(it, member) }
                }
            },
            onShowMembers = churchViewModel::refreshMembers,
            showHeader = canCreateGroups,
            onCreateGroup = churchViewModel::createGroup,
            contentPadding = PaddingValues(0.dp),
        )
    }
}

/** An open group: its chat (read with polling, a composer) and its members, and leaving it. */
@Composable
fun GroupChatContent(churchViewModel: ChurchViewModel, canManage: Boolean = false) {
    val state by churchViewModel.uiState.collectAsState()
    // Without an open group nothing is drawn; the state can change between GroupsPage's check and
    // this read.
    val group = state.openGroup ?: return
    // rememberSaveable keeps the selected tab over configuration changes; it has no group key.
    val tab = rememberSaveable { mutableIntStateOf(0) }
    // An admin reads every group's chat, as the server lets them.
    val reads = group.isMember || com.bribero.church.data.AccessRules.isAdmin
    // Polling starts only when reads is true, and restarts when the group or reads changes, for
    // example after joining.
    LaunchedEffect(group.id, reads) { if (reads) churchViewModel.pollGroupMessages(group.id) }
    // The group's page state (muted, pinned message) and how the last report went.
    val page = remember(group.id) { mutableStateOf(GroupPageState()) }
    // Keyed to the group, so a report outcome from one group does not show in the next.
    val status = remember(group.id) { mutableStateOf<String?>(null) }
    // Loads the mute and pin state into page under the same keys as the polling.
    LaunchedEffect(group.id, reads) { if (reads) loadGroupPageState(churchViewModel.repo, group, page) }
    // One ChatViewModel per churchViewModel; here it serves only the group's send action.
    val chatViewModel = remember(churchViewModel) { ChatViewModel(churchViewModel) }
    // The draft is per group id, so another group starts with an empty composer.
    val draft = remember(group.id) { mutableStateOf(ChatDraft()) }
    val leaving = remember(group.id) { mutableStateOf(false) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = churchViewModel::closeGroup) { Text(Localizer.localized("Назад", "Back")) }
            Text(group.displayName, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
            // Members get the mute toggle and Leave; others get Join, which calls joinGroup at
            // once without asking.
            if (group.isMember) {
                GroupMuteToggle(page, churchViewModel.scope, churchViewModel.repo, group)
                TextButton(onClick = { leaving.value = true }) { Text(Localizer.localized("Выйти из группы", "Leave group")) }
            } else {
                TextButton(onClick = { churchViewModel.joinGroup(group.id) }) { Text(Localizer.localized("Вступить", "Join")) }
            }
        }
        // Leaving asks first, in the first commit's words (GroupDialogContent's "Leave <group>?"; VoteSpecs: how to come back, Leave, Cancel).
        if (leaving.value) AlertDialog(
            onDismissRequest = { leaving.value = false },
            confirmButton = { TextButton(onClick = { leaving.value = false; churchViewModel.leaveGroup(group.id) }) { VoteSpecs.voteStartSpec.invoke(this, currentComposer, 0) } },
            dismissButton = { TextButton(onClick = { leaving.value = false }) { VoteSpecs.voteEndSpec.invoke(this, currentComposer, 0) } },
            title = { app.ui7.GroupDialogContent(group, 2).invoke(currentComposer, 0) },
            text = { VoteSpecs.voteHeaderSpec.invoke(currentComposer, 0) },
        )
        // Admin tools show for any admin, member or not, above the tabs.
        if (com.bribero.church.data.AccessRules.isAdmin) GroupAdminActions(churchViewModel, group)
        // Chat and Members switch through pages.select as the extra tabs do, so pages sees every
        // change of tab.
        val pages = app.church.ui3.rememberGroupPages(group, churchViewModel.repo)
        androidx.compose.material3.ScrollableTabRow(selectedTabIndex = tab.intValue, edgePadding = 0.dp) {
            Tab(tab.intValue == 0, { pages.select(tab, 0) }, text = { Text(Localizer.localized("Чат", "Chat")) })
            Tab(tab.intValue == 1, { pages.select(tab, 1) }, text = { Text(Localizer.localized("Участники", "Members")) })
            // The extra tabs follow Chat and Members; their indexes start at GroupPages.FIRST.
            app.church.ui3.GroupPageTabs(pages, tab)
        }
        // The view model's error shows under the tabs, whichever tab is selected.
        state.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        VideoRetry(churchViewModel)
        status.value?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
        // Index 0 is the chat, indexes from GroupPages.FIRST are the extra pages, and any other
        // index shows the member list.
        if (tab.intValue == 0) {
            PinnedMessageBar(churchViewModel, group, page, canManage)
            // A chat opens at its newest message and follows the new ones (scrollToLastRoutine).
            val listState = rememberLazyListState()
            // Keyed on the message count, so the list scrolls again when a message arrives or the
            // group changes, but not when a message changes in place.
            LaunchedEffect(group.id, state.groupMessages.size) { app.ui7.scrollToLastRoutine(state.groupMessages, listState) }
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The first commit's empty state: "No messages yet" and the hint under it.
                if (state.groupMessages.isEmpty()) item { app.ui7.ButtonStyles.buttonStyle.invoke(this, currentComposer, 0) }
                // Messages are keyed by id, so each item keeps its remembered flags when new ones
                // arrive.
                items(state.groupMessages, key = { it.id }) { message ->
                    val replyTo = message.replyToId?.let { id -> state.groupMessages.firstOrNull { it.id == id } }
                    // The quote lookup searches only loaded messages, so a reply to one not loaded
                    // shows no quote. The trailing lambda puts this message's id in the draft as
                    // replyToId.
                    GroupMessageItem(churchViewModel, group, message, page, canManage, status, replyTo) { draft.value = draft.value.copy(replyToId = message.id) }
                }
            }
            // Non-members can read, as admins do, but get no composer.
            if (group.isMember) {
                // Only the author's name is passed; if the answered message is not loaded, nothing
                // follows "Replying to".
                val replyTo = draft.value.replyToId?.let { id -> state.groupMessages.firstOrNull { it.id == id }?.author }
                Composer(state.sendingMessage, draft, replyTo) {
                    // The draft is captured at the tap, so the action sends the values shown then;
                    // its callback replaces the draft with an empty one.
                    val d = draft.value
                    churchViewModel.scope.launch { SendMessageAction(chatViewModel, d.body, d.files, d.video, d.replyToId) { draft.value = ChatDraft() }(this) }
                }
            }
        } else if (tab.intValue >= app.church.ui3.GroupPages.FIRST) {
            // The extra pages also get the group's members.
            app.church.ui3.GroupPageContent(pages, tab.intValue, state.groupRoomMembers, Modifier.weight(1f).fillMaxWidth())
        } else {
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The member count heads the list, followed by one row per member.
                item { Text(app.ui7.formatMemberCount(state.groupRoomMembers.size), style = MaterialTheme.typography.bodyMedium) }
                items(state.groupRoomMembers, key = { it.id }) { member ->
                    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        Text(member.displayName, style = MaterialTheme.typography.bodyLarge, modifier = Modifier.weight(1f))
                        // Message is offered only to members with a DM group; it opens a
                        // conversation, which GroupsPage then shows over this group.
                        if (member.dmGroupId != null) {
                            TextButton(onClick = { churchViewModel.openDirect(group.id, member) }) {
                                Text(Localizer.localized("Написать", "Message"))
                            }
                        }
                        if (com.bribero.church.data.AccessRules.isAdmin) RemoveMemberButton(churchViewModel, group, member)
                    }
                }
                // For admins the add candidates are appended to this LazyColumn, below the
                // members.
                if (com.bribero.church.data.AccessRules.isAdmin) groupMemberCandidates(churchViewModel, group, state)
            }
        }
    }
}

/** A private conversation: its messages, and a composer unless it is closed for youth. */
@Composable
fun DirectChatContent(chat: DirectChat, churchViewModel: ChurchViewModel) {
    val status = remember(chat.peer.id) { mutableStateOf<String?>(null) }
    // Status and draft are keyed to the peer, so report outcomes and drafts do not carry from one
    // conversation to another.
    val draft = remember(chat.peer.id) { mutableStateOf(ChatDraft()) }
    // Only the posting flag is collected, mapped from uiState; the mapped flow is remembered so it
    // is not rebuilt on each recomposition, and it starts as false.
    val posting by remember { churchViewModel.uiState.map { it.posting } }.collectAsState(false)
    // Who wrote a message: the other person, or "You".
    val author = { r: DirectRoomMessage -> if (r.senderId == chat.peer.id) chat.peer.displayName else Localizer.localized("Вы", "You") }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = churchViewModel::closeDirect) { Text(Localizer.localized("Назад", "Back")) }
            Text(chat.peer.displayName, style = MaterialTheme.typography.titleLarge)
        }
        // The chat's error was copied from uiState when GroupsPage built the DirectChat.
        chat.error?.let { Text(it, color = MaterialTheme.colorScheme.error, modifier = Modifier.padding(16.dp)) }
        VideoRetry(churchViewModel)
        status.value?.let { Text(it, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) }
        val listState = rememberLazyListState()
        // The same scroll rule as the group chat, keyed to the peer and the message count.
        LaunchedEffect(chat.peer.id, chat.messages.size) { app.ui7.scrollToLastRoutine(chat.messages, listState) }
        LazyColumn(Modifier.weight(1f).fillMaxWidth(), listState, contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // An empty conversation shows ShadowStyles.shadowStyle's content instead of messages.
            if (chat.messages.isEmpty()) item { ShadowStyles.shadowStyle.invoke(this, currentComposer, 0) }
            items(chat.messages, key = { it.id }) { message ->
                val mine = message.senderId != chat.peer.id
                // Any message whose sender is not the peer counts as the user's own and aligns to
                // the end; a message with senderId equal to peer.id aligns to the start.
                Column(Modifier.fillMaxWidth(), horizontalAlignment = if (mine) Alignment.End else Alignment.Start) {
                    // The message answered, and the files sent with this one.
                    chat.messages.firstOrNull { it.id == message.replyToId }?.let { r ->
                        Text("↪ ${author(r)}: ${r.body}", style = MaterialTheme.typography.bodySmall, maxLines = 1)
                    }
                    // Only the peer's messages are wrapped in DirectMessageItem, so the user's own
                    // messages have no report menu; its reply lambda targets that message.
                    if (mine) Text(message.body, style = MaterialTheme.typography.bodyLarge)
                    else DirectMessageItem(churchViewModel, chat, message, status) { draft.value = draft.value.copy(replyToId = message.id) }
                    for (file in message.attachments) Text("📎 " + file.fileName, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
        // When closedForYouth is set, a notice takes the composer's place, so nothing can be sent
        // from here.
        if (chat.state.closedForYouth) {
            Text(UiStrings.youthDmClosedText(), modifier = Modifier.padding(16.dp), style = MaterialTheme.typography.bodyMedium)
        } else {
            // The answered author goes through the same author lambda, so a reply to one's own
            // message reads "You".
            Composer(posting, draft, chat.messages.firstOrNull { it.id == draft.value.replyToId }?.let(author)) {
                val d = draft.value
                // Sent through MessageSender rather than the group's SendMessageAction; the
                // callback empties the draft.
                churchViewModel.scope.launch { MessageSender(churchViewModel, d.body, d.files, d.video, d.replyToId) { draft.value = ChatDraft() }.run() }
            }
        }
    }
}

/** After a video's tries failed (its message or post went out): the last upload is tried again (job 153), then [done]. */
@Composable
internal fun VideoRetry(churchViewModel: ChurchViewModel, done: suspend () -> Unit = {}) {
    // Reads VideoUploadManager's shared progress, so every screen using VideoRetry sees the same
    // failed upload.
    val upload by com.bribero.church.data.VideoUploadManager.progress.collectAsState()
    val context = LocalContext.current
    // The button shows only while the phase is Failed; with no upload at all it stays hidden.
    if (upload?.phase == com.bribero.church.data.UploadState.Failed) {
        // done runs after retryLastAction returns, in the view model's scope.
        TextButton(onClick = { churchViewModel.scope.launch { app.ui7.retryLastAction(context, churchViewModel.app); done() } }) {
            Text(Localizer.localized("Повторить видео", "Retry the video"))
        }
    }
}

/**
 * The chat composer: the message answered (Cancel drops it), the picked files and video, Attach (the
 * system's picker, MediaPickHandler sorting videos from files), the text and the send button.
 */
@Composable
private fun Composer(sending: Boolean, draft: MutableState<ChatDraft>, replyTo: String?, onSend: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The handler is remembered per draft state and writes picked items back into the draft. The
    // scope is this composable's, so any coroutine the handler launches there is cancelled when
    // the composer leaves.
    val pick = remember(draft) { MediaPickHandler({ draft.value = it }, scope, context, draft) }
    // GetMultipleContents hands back a list, empty on cancel, passed whole to the handler.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { pick(it) }
    val d = draft.value
    Column(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        if (d.replyToId != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(Localizer.localized("Ответ: ", "Replying to ") + replyTo.orEmpty(), style = MaterialTheme.typography.labelMedium, modifier = Modifier.weight(1f))
                TextButton(onClick = { draft.value = draft.value.copy(replyToId = null) }) { Text(Localizer.localized("Отмена", "Cancel")) }
            }
        }
        // Each file row shows the uri's last path segment, cut again after any slash it still
        // holds.
        for (uri in d.files) Text("📎 " + uri.lastPathSegment.orEmpty().substringAfterLast('/'), style = MaterialTheme.typography.bodySmall)
        d.video?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("🎬 " + it.fileName, style = MaterialTheme.typography.bodySmall, modifier = Modifier.weight(1f))
                // ModeAction's other kind hands back the draft without its video.
                TextButton(onClick = { app.ui7.ModeAction({ v: Any? -> draft.value = v as ChatDraft }, d, 1).invoke() }) { Text(Localizer.localized("Убрать", "Remove")) }
            }
        }
    }
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Attach asks for any MIME type and is disabled while sending.
        TextButton(onClick = { picker.launch("*/*") }, enabled = !sending) { Text(Localizer.localized("Прикрепить", "Attach")) }
        OutlinedTextField(
            value = d.body,
            onValueChange = { draft.value = draft.value.copy(body = it) },
            placeholder = { Text(Localizer.localized("Сообщение", "Message")) },
            modifier = Modifier.weight(1f),
        )
        // Send is enabled with text, files or a video; a draft with only a picked file and blank
        // text can still be sent.
        AnimatedSendButton(sending, d.body.isNotBlank() || d.files.isNotEmpty() || d.video != null, onSend)
    }
}

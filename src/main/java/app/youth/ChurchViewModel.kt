package app.youth

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.DeepLinkRouter
import com.bribero.church.data.LastCredentials
import com.bribero.church.data.Localizer
import com.bribero.church.data.PushRegistrar
import com.bribero.church.data.SessionCleanup
import com.bribero.church.data.WrongCredentialsException
import com.bribero.church.data.friendlyError
import com.bribero.church.data.ApiException
import com.bribero.church.data.DmState
import com.bribero.church.data.GroupChat
import com.bribero.church.data.Member
import com.bribero.church.data.OfflineStore
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.Announcement
import kotlinx.serialization.builtins.ListSerializer
import com.bribero.church.data.ReadStatusStore
import com.bribero.church.data.UnreadTracker
import com.bribero.church.data.leaveGroup
import com.bribero.church.data.roomMessages
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.youth.resetPassword as resetPasswordJob
import app.youth.createEvent as createEventJob
import androidx.compose.runtime.mutableStateOf
import app.chat.ChatViewModel

/** The sign-in gate's view model is the app's main one. */
typealias AuthViewModel = ChurchViewModel

/**
 * The app's main view model (ViewModelFactory kind 0). Only what the sign-in gate calls is here:
 * sign-in, password reset and change, sign-out and the 401 hand-back to sign-in; the areas behind
 * the gate add theirs.
 */
class ChurchViewModel(@JvmField val app: FmcApplication) : AndroidViewModel(app) {
    /** The church server's calls (the application's one repository). */
    val session: ChurchRepository = app.api

    val uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())

    /** The repository under the names the area jobs (ScreenContext, StateHolder) use. */
    val repository: ChurchRepository get() = session
    val repo: ChurchRepository get() = session
    val state: MutableStateFlow<UiState> get() = uiState
    val stateFlow: MutableStateFlow<UiState> get() = uiState
    val _state: MutableStateFlow<UiState> get() = uiState
    val messageRepo: ChurchRepository get() = session
    val scope: kotlinx.coroutines.CoroutineScope get() = viewModelScope

    /** Reloads the Me tab's content (profile, notification settings, hidden members, activity). */
    fun refreshContent() {
        viewModelScope.launch { ProfileLoader(this@ChurchViewModel).run() }
    }

    val onSessionExpired: () -> Unit = { viewModelScope.launch { expireSession() } }

    init {
        // A 401 on any signed-in call ends the session and brings the person back to sign-in.
        session.onSessionExpired = onSessionExpired
        // Moves to the address the server announces, if it is another HTTPS one.
        viewModelScope.launch { AdoptAddressCoroutine(this@ChurchViewModel) }
    }

    override fun onCleared() {
        if (session.onSessionExpired === onSessionExpired) session.onSessionExpired = null
    }

    fun signIn(email: String, password: String) {
        uiState.value = uiState.value.copy(busy = true, error = null, sessionNotice = null)
        viewModelScope.launch {
            // Kept for the forced password change, which signs in again with the new password. Set
            // before the session is saved, since the gate shows that screen as soon as it is.
            LastCredentials.lastIdentifier = email.trim()
            LastCredentials.lastPassword = password
            session.signIn(email, password).onSuccess {
                uiState.value = UiState()
            }.onFailure {
                LastCredentials.lastPassword = ""
                // Wrong credentials and a removed account carry their own text.
                val message = if (it is WrongCredentialsException || it is IllegalStateException) it.message else it.friendlyError()
                uiState.value = uiState.value.copy(busy = false, error = message)
            }
        }
    }

    fun resetPassword(email: String, code: String, password: String) {
        viewModelScope.launch { resetPasswordJob(email, code, password) }
    }

    /** Shows or hides the reset-password screen; the old error goes either way. */
    fun showResetPassword(visible: Boolean) {
        uiState.value = uiState.value.copy(resettingPassword = visible, error = null, sessionNotice = null)
    }

    /** Clears the error and notice the sign-in screens show. */
    fun clearMessages() {
        uiState.value = uiState.value.copy(error = null, sessionNotice = null)
    }

    fun changePassword(current: String, newPassword: String) {
        uiState.value = uiState.value.copy(busy = true, error = null)
        viewModelScope.launch {
            // A changed password ends the session on the server's side; the person is signed in
            // again with the new one.
            val result = session.changePassword(current, newPassword)
            val ident = LastCredentials.lastIdentifier
            if (result.isSuccess && ident.isNotBlank()) {
                signIn(ident, newPassword)
            } else {
                uiState.value = uiState.value.copy(
                    busy = false,
                    error = result.exceptionOrNull()?.let { it.message ?: it.friendlyError() },
                    sessionNotice = if (result.isSuccess) {
                        Localizer.localized("Пароль изменён. Войдите с новым паролем.", "Password changed. Sign in with the new password.")
                    } else {
                        null
                    },
                )
            }
        }
    }

    fun signOut() {
        viewModelScope.launch {
            // The device stops getting this member's pushes before the token is dropped.
            PushRegistrar.unregisterFromServer(session)
            app.session.clear()
            // As SignOutCoroutine: widget data, caches, notifications and the rest of the member's state.
            SessionCleanup.run(app)
            LastCredentials.lastPassword = ""
            LastCredentials.lastIdentifier = ""
            uiState.value = UiState()
        }
    }

    /** Ends the session on this device (as signOut, after its push unregistration): token, member data and state. */
    suspend fun logout() {
        app.session.clear()
        SessionCleanup.run(app)
        LastCredentials.lastPassword = ""
        LastCredentials.lastIdentifier = ""
        uiState.value = UiState()
    }

    // ---- Events and prayer (jobs 55-66) ----

    /**
     * Loads the events; a failure keeps the shown list and sets the error. Offline-first, as the
     * Church Life events tab: the list saved as "church-life-events" shows until the server answers.
     */
    fun loadEvents() {
        viewModelScope.launch {
            val fresh = OfflinePageCache.refresh("church-life-events", ListSerializer(Announcement.serializer()), uiState.value.announcements.isNotEmpty(),
                apply = { uiState.value = uiState.value.copy(announcements = it) }) {
                session.announcements().onFailure { uiState.value = uiState.value.copy(error = it.friendlyError()) }
            }
            if (fresh) syncEventReminders()
        }
    }

    /** Re-schedules the hour-before reminders for the events shown (job 57). */
    fun syncEventReminders() {
        SyncEventReminders(app, mutableStateOf(uiState.value), null).invoke(null, null)
    }

    fun toggleRsvp(id: Int) {
        viewModelScope.launch { RsvpToggler(this@ChurchViewModel, id).toggle(); syncEventReminders() }
    }

    fun createEvent(title: String, details: String, date: String, time: String, place: String, photo: app.feed2.EventPhoto?) =
        viewModelScope.launch { createEventJob(title, details, date, time, place, photo) }

    /** Saves an event photo's focus point and zoom for the cards (job 59). */
    fun frameEventPhoto(id: Int, framing: app.feed2.DoorFraming) {
        viewModelScope.launch { AnnouncementFramingUpdater(this@ChurchViewModel, id, framing).run() }
    }

    fun deleteEvent(id: Int) {
        viewModelScope.launch { DeleteAnnouncement(this@ChurchViewModel, id)() }
    }

    /** After a create: the list is read again so the new event shows. */
    fun onDone() = loadEvents()

    /** Uploads the event's photo; a failure leaves the event without one and sets the error. */
    suspend fun attachPhoto(id: Int, photo: app.feed2.EventPhoto) {
        @Suppress("UNCHECKED_CAST")
        val read = ReadOutgoingFileAction2(this, photo, null) as suspend kotlinx.coroutines.CoroutineScope.() -> com.bribero.church.data.OutgoingFile?
        val file = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO, read)
        val result = file?.let { session.uploadAnnouncementImage(id, it.bytes, it.fileName) }
        if (result?.isSuccess != true) {
            uiState.value = uiState.value.copy(error = Localizer.localized("Не удалось загрузить фото.", "Could not upload the photo."))
        }
    }

    fun loadPrayers() {
        uiState.value = uiState.value.copy(loadingPrayers = true)
        // Offline-first, as the Church Life prayer tab ("church-life-prayers").
        viewModelScope.launch {
            OfflinePageCache.refresh("church-life-prayers", ListSerializer(Prayer.serializer()), uiState.value.prayers.isNotEmpty(),
                apply = { uiState.value = uiState.value.copy(prayers = it) }) {
                session.prayerRequests().onFailure { uiState.value = uiState.value.copy(error = it.friendlyError()) }
            }
            uiState.value = uiState.value.copy(loadingPrayers = false)
        }
    }

    fun sendPrayer(body: String, anonymous: Boolean) {
        viewModelScope.launch { sendPrayerRequest(body, anonymous) }
    }

    fun togglePrayer(id: Int) {
        viewModelScope.launch { PrayerMarkToggler(this@ChurchViewModel, id)() }
    }

    fun markPrayerAnswered(id: Int) {
        viewModelScope.launch { PrayerAnsweredMarker(this@ChurchViewModel, id).run() }
    }

    fun deletePrayer(id: Int) {
        viewModelScope.launch { DeletePrayerAction(this@ChurchViewModel, id).run() }
    }

    // ---- After a post (job 41): "Add to events?" / "Add to the prayer page?" ----

    /** The prompts a new post asks: an event for an announced post, a prayer when the server hints one. */
    fun promptAfterPost(post: com.bribero.church.data.Post, announcementTitle: String?) {
        uiState.value = uiState.value.copy(
            prayerPrompt = post.prayerHint?.let { PrayerPrompt(post.id, it, post.body) },
            announcementPrompt = announcementTitle?.takeIf { post.announcementHint },
        )
    }

    fun clearAnnouncementPrompt() {
        uiState.value = uiState.value.copy(announcementPrompt = null)
    }

    fun clearPrayerPrompt() {
        uiState.value = uiState.value.copy(prayerPrompt = null)
    }

    /** The announced post as an event at [date] [time]; the post stays in the feed either way. */
    fun addPromptedEvent(details: String, date: String, time: String) {
        val title = uiState.value.announcementPrompt ?: return
        clearAnnouncementPrompt()
        createEvent(title, details, date, time, "", null)
    }

    /** The prompted post on the prayer page, as a request or as an answered prayer. */
    fun addPromptedPrayer(answered: Boolean) {
        val prompt = uiState.value.prayerPrompt ?: return
        clearPrayerPrompt()
        viewModelScope.launch {
            session.addPrayerRequest(prompt.body, false)
                .onSuccess { if (answered) session.markPrayerAnswered(it.id) }
                .onFailure { uiState.value = uiState.value.copy(error = it.friendlyError()) }
        }
    }

    private suspend fun expireSession() {
        app.session.clear()
        SessionCleanup.run(app)
        uiState.value = UiState(
            error = Localizer.localized(
                "Сессия истекла. Войдите снова.",
                "Your session expired. Please sign in again."
            )
        )
    }
    // Groups, group chat, the member directory and direct messages (jobs 71 to 93).

    /** The repository MessageSender uploads a DM's video with. */
    val source: ChurchRepository get() = session

    /** The newest feed post this member has seen (LoadAnnouncements counts the posts above it). */
    val feedStore = com.bribero.church.data.FeedStore(app)

    /** Set when a direct message went out. */
    val sendTracker = SendTracker()

    private val reads = ReadStatusStore(app)

    private suspend fun myId(): Int = app.session.state.first().userId

    /** Loads the Groups tab's list; a failure keeps the groups already shown. */
    fun refreshGroups() {
        uiState.value = uiState.value.copy(loadingGroups = true)
        viewModelScope.launch {
            val result = session.groups()
            uiState.value = uiState.value.copy(
                groups = result.getOrDefault(uiState.value.groups),
                loadingGroups = false,
                error = result.exceptionOrNull()?.friendlyError(),
            )
        }
    }

    /** The member directory, offline first: the saved copy shows at once, then the server's. */
    fun refreshMembers() {
        viewModelScope.launch {
            val me = myId()
            if (uiState.value.members.isEmpty()) {
                OfflineStore.loadDirectory(app, me)?.let { uiState.value = uiState.value.copy(members = it.value) }
            }
            uiState.value = uiState.value.copy(loadingMembers = true)
            session.members().onSuccess { OfflineStore.saveDirectory(app, me, it) }.let { result ->
                uiState.value = uiState.value.copy(members = result.getOrDefault(uiState.value.members), loadingMembers = false)
            }
        }
    }

    fun joinGroup(groupId: Int) {
        viewModelScope.launch {
            session.joinGroup(groupId).onSuccess { joined ->
                uiState.value = uiState.value.copy(groups = uiState.value.groups.map { if (it.id == joined.id) joined else it })
                if (uiState.value.openGroup?.id == joined.id) openGroup(joined)
            }.onFailure {
                uiState.value = uiState.value.copy(error = localizedText("Не удалось вступить в группу.", "Could not join the group."))
            }
        }
    }

    fun leaveGroup(groupId: Int) {
        viewModelScope.launch {
            session.leaveGroup(groupId).onSuccess {
                closeGroup()
                refreshGroups()
            }.onFailure { uiState.value = uiState.value.copy(error = it.friendlyError()) }
        }
    }

    /** Creates a group (admin); the new group joins the list. */
    fun createGroup(name: String, description: String, symbol: String) {
        viewModelScope.launch {
            session.createGroup(name, description, symbol, isPrivate = false)
                .onSuccess { uiState.value = uiState.value.copy(groups = uiState.value.groups + it, error = null) }
                .onFailure { uiState.value = uiState.value.copy(error = it.message ?: it.friendlyError()) }
        }
    }

    // Editing a group (jobs 91-93): RenameGroupAction, GroupAvatarUploader, DeleteGroup and the
    // member editors call these after the server took the change.

    /** After a rename: the open group is read again, so its new name and summary show. */
    fun onRenamed() = refreshGroup()

    fun onRefresh() = refreshGroups()

    /** After a delete: the list is read again. */
    fun refreshAction() = refreshGroups()

    /** Reads the open group again from the server's list (a group no longer listed stays as shown). */
    fun refreshGroup() {
        val open = uiState.value.openGroup ?: return
        viewModelScope.launch {
            session.groups().onSuccess { groups ->
                val fresh = groups.firstOrNull { it.id == open.id } ?: return@onSuccess
                uiState.value = uiState.value.copy(groups = groups, openGroup = fresh.takeIf { uiState.value.openGroup?.id == open.id } ?: uiState.value.openGroup)
            }
        }
    }

    // The church's BAND connection (job 144): SelectBandAction and BandSyncer call these.

    /** Reads the BAND status and, while connected, the account's bands. */
    fun reload() {
        viewModelScope.launch { LoadBands(this@ChurchViewModel).run() }
    }

    /** Asks the Church Life feed to read its posts again (after a BAND sync brought new ones in). */
    val feedReloads: MutableStateFlow<Int> = MutableStateFlow(0)

    fun reloadFeed() { feedReloads.value++ }

    /** Replaces one post, by id, in every list of the state that holds it (feed, member posts, open comments). */
    fun updatePost(postId: Int, transform: (com.bribero.church.data.Post) -> com.bribero.church.data.Post) {
        uiState.value = uiState.value.replaceById(postId, transform)
    }

    /** The group's picture, or "" while it has none. */
    fun getGroupAvatarUrl(groupId: Int): String {
        val group = uiState.value.groups.firstOrNull { it.id == groupId } ?: return ""
        return if (group.avatarVersion == 0) "" else "${session.session.serverUrlBlocking()}/api/groups/$groupId/avatar?v=${group.avatarVersion}"
    }

    fun openGroup(group: GroupChat) {
        // The chat on screen: its pushes raise no banner while the app is in front (FmcMessagingService).
        DeepLinkRouter.openThread = DeepLinkRouter.threadOfGroup(group.id)
        uiState.value = uiState.value.copy(openGroup = group, groupMessages = emptyList(), groupRoomMembers = emptyList())
        viewModelScope.launch {
            session.groupMembers(group.id).onSuccess { uiState.value = uiState.value.copy(groupRoomMembers = it) }
        }
    }

    fun closeGroup() {
        DeepLinkRouter.openThread = null
        uiState.value = uiState.value.copy(openGroup = null, groupMessages = emptyList(), groupRoomMembers = emptyList())
    }

    /**
     * Reads the open group's messages while [active] returns true: every 3 s while calls succeed,
     * backing off (3, 5, 8, 13, 20 s) after failures. The newest message read is marked read.
     */
    suspend fun pollGroupMessages(groupId: Int) {
        var failures = 0
        while (uiState.value.openGroup?.id == groupId) {
            if (loadGroupMessages(groupId)) failures = 0 else failures = minOf(failures + 1, POLL_DELAYS.size - 1)
            delay(POLL_DELAYS[failures])
        }
    }

    private suspend fun loadGroupMessages(groupId: Int): Boolean {
        val result = session.roomMessages(groupId)
        result.onSuccess { messages ->
            if (uiState.value.openGroup?.id != groupId) return@onSuccess
            uiState.value = uiState.value.copy(groupMessages = messages)
            messages.maxOfOrNull { it.id }?.let { newest ->
                val me = myId().toString()
                if (newest > reads.lastReadGroup(groupId, me)) reads.markGroupRead(groupId, me, newest)
                UnreadTracker.refresh()
            }
        }
        return result.isSuccess
    }

    /** Opens the private conversation with [member] carried by [groupId] (UiState.openMember) and reads its messages. */
    fun openDirect(groupId: Int, member: Member) {
        val open = if (member.dmGroupId == groupId) member else member.copy(messageGroupId = groupId)
        uiState.value = uiState.value.copy(openMember = open, directMessages = emptyList(), error = null)
        viewModelScope.launch { loadDirect() }
    }

    fun closeDirect() {
        uiState.value = uiState.value.copy(openMember = null, directMessages = emptyList(), error = null)
    }

    private suspend fun loadDirect() {
        val open = uiState.value.openMember ?: return
        val groupId = open.dmGroupId ?: return
        session.directRoom(groupId, open.id).onSuccess { messages ->
            if (uiState.value.openMember?.id != open.id) return@onSuccess
            uiState.value = uiState.value.copy(directMessages = messages)
            markDirectRead()
        }.onFailure { uiState.value = uiState.value.copy(error = it.friendlyError()) }
    }

    /** Marks the open conversation's newest message read. */
    suspend fun markDirectRead() {
        val open = uiState.value.openMember ?: return
        val groupId = open.dmGroupId ?: return
        val newest = uiState.value.directMessages.maxOfOrNull { it.id } ?: return
        reads.markDirectRead(myId(), groupId.toString(), open.id, newest)
    }

    /** Gives the member [memberId] a new DM state (e.g. closed for youth) wherever the member shows. */
    fun updateDmState(memberId: Int, state: DmState) {
        fun Member.with() = if (id == memberId) copy(dm = state.copy(groupId = dm?.groupId ?: state.groupId)) else this
        val ui = uiState.value
        uiState.value = ui.copy(
            openMember = ui.openMember?.with(),
            members = ui.members.map { it.with() },
            groupRoomMembers = ui.groupRoomMembers.map { it.with() },
        )
    }

    /** The chat rooms' code (DirectRoomSync) reads the open group's messages and marks them read as the chat does. */
    suspend fun markGroupRead2() = ChatViewModel(this).markGroupRead()

    /** The rooms' poll step: reloads the Groups tab's list (full: the unread marks too) and an open conversation; false when the server failed. */
    suspend fun refreshRooms(full: Boolean): Boolean {
        val result = session.groups()
        result.onSuccess { uiState.value = uiState.value.copy(groups = it) }
        if (full) UnreadTracker.refresh()
        if (uiState.value.openMember != null) loadDirect()
        return result.isSuccess
    }

    private fun localizedText(ru: String, en: String) = Localizer.localized(ru, en)

    companion object {
        /** Poll delays: the first after success, then after 1..5 failures in a row. */
        val POLL_DELAYS = longArrayOf(3000, 3000, 5000, 8000, 13000, 20000)

        /** The rooms with messages newer than the member's last read (UnreadTracker's set). */
        @JvmStatic
        suspend fun collectUnreadRoomIds(owner: ChurchViewModel) = UnreadTracker.refresh()

        /** Puts the server's copy of an announcement in the list (null: unchanged) and clears busy. */
        fun applyAnnouncement(context: ChurchViewModel, announcement: com.bribero.church.data.Announcement2?) {
            val list = context.uiState.value.announcements
            context.uiState.value = context.uiState.value.copy(
                busy = false,
                announcements = if (announcement == null) list else list.map { if (it.id == announcement.id) announcement else it },
            )
        }
    }
}

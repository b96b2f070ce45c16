package app.chat

import app.youth.ChurchViewModel
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ReadStatusStore
import com.bribero.church.data.UnreadTracker
import kotlinx.coroutines.flow.first

/**
 * The group chat's view model (SendMessageAction's host). The app's main view model holds the open
 * group and its messages, so [state] reads and writes its UiState: group = openGroup,
 * messages = groupMessages, busy = sendingMessage, error = error.
 */
class ChatViewModel(val main: ChurchViewModel) {
    val app: FmcApplication get() = main.app
    val repo: ChurchRepository get() = main.repo
    val api: ChurchRepository get() = main.session

    val state = State()

    inner class State {
        var value: ChatState
            get() = main.uiState.value.let { ChatState(it.openGroup, it.groupMessages, it.sendingMessage, it.error) }
            set(v) {
                main.uiState.value = main.uiState.value.copy(openGroup = v.group, groupMessages = v.messages, sendingMessage = v.busy, error = v.error)
            }
    }

    /** Marks the open group's newest message read (as the chat's poll does). */
    suspend fun markGroupRead() {
        val group = state.value.group ?: return
        val newest = state.value.messages.maxOfOrNull { it.id } ?: return
        val me = app.session.state.first().userId.toString()
        val reads = ReadStatusStore(app)
        if (newest > reads.lastReadGroup(group.id, me)) reads.markGroupRead(group.id, me, newest)
        UnreadTracker.refresh()
    }
}

package app.church.ui

import androidx.compose.runtime.MutableState
import app.church.ui3.setGroupMuted
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Asks the server to mute or unmute [group]; the page state takes the muted value it answers with. */
internal fun toggleGroupMute(scope: CoroutineScope, state: MutableState<GroupPageState>, repository: ChurchRepository, group: Group, muted: Boolean) {
    scope.launch { setGroupMuted(repository, group, muted, state) }
}

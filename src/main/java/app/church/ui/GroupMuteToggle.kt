package app.church.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageState
import kotlinx.coroutines.CoroutineScope

/** The group menu's mute switch (moved out of Account.kt, whose other parts are still out). */
@Composable
internal fun GroupMuteToggle(
    state: MutableState<GroupPageState>,
    scope: CoroutineScope,
    repository: ChurchRepository,
    group: Group
) {
    val muted = state.value.muted
    // The switch shows muted from the page state. A change hands the requested value to
    // toggleGroupMute instead of flipping it here.
    MuteSwitch(muted, { value -> toggleGroupMute(scope, state, repository, group, value) }, null, false)
}

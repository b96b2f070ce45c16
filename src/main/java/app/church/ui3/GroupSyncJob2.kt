package app.church.ui3

import androidx.compose.runtime.MutableState
import app.album.ui.loadFormDetails
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupPageState

/**
 * Delegates entirely to loadFormDetails, passing the header, body and footer states through in
 * that order.
 */
internal suspend fun GroupSyncJob2(repository: ChurchRepository, groupId: Int, headerState: MutableState<Group?>, bodyState: MutableState<GroupPageState>, footerState: MutableState<ComposeBundle?>) {
    loadFormDetails(repository, groupId, headerState, bodyState, footerState)
}

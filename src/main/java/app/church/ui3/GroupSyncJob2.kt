/*
 * Forwards its repository, group id and the three states, in the same order, to loadFormDetails
 * and does nothing else.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.album.ui.loadFormDetails
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.GroupForm

internal suspend fun GroupSyncJob2(repository: ChurchRepository, groupId: Int, headerState: MutableState<GroupForm?>, bodyState: MutableState<Boolean>, footerState: MutableState<List<*>>) {
    loadFormDetails(repository, groupId, headerState, bodyState, footerState)
}

/*
 * Forwards its repository, group and the forms and loading states unchanged to loadGroupForms and
 * does nothing else.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.album.ui.loadGroupForms
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupForm

internal suspend fun GroupLoadJob(repository: ChurchRepository, group: Group, groupsState: MutableState<List<GroupForm>?>, loadingState: MutableState<Boolean>) {
    loadGroupForms(repository, group, groupsState, loadingState)
}

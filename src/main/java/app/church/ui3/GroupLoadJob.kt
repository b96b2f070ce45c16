package app.church.ui3

import androidx.compose.runtime.MutableState
import app.album.ui.loadGroupForms
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group

/**
 * Delegates entirely to loadGroupForms, passing groupsState and loadingState through for it to
 * update.
 */
internal suspend fun GroupLoadJob(repository: ChurchRepository, group: Group, groupsState: MutableState<List<Group>>, loadingState: MutableState<Boolean>) {
    loadGroupForms(repository, group, groupsState, loadingState)
}

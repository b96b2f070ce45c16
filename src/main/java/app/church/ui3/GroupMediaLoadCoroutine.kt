/*
 * Loads a group's media list into Compose state, then marks loading as done.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group
import com.bribero.church.data.GroupApi2
import com.bribero.church.data.GroupMediaItem

internal suspend fun loadGroupMediaCoroutine(
    repository: ChurchRepository,
    group: Group,
    mediaList: MutableState<List<GroupMediaItem>>,
    loaded: MutableState<Boolean>
) {
    // A failed request gives an empty list instead of an error, and loaded still becomes true.
    mediaList.value = GroupApi2.groupMedia(repository, group.id).getOrDefault(emptyList())
    loaded.value = true
}

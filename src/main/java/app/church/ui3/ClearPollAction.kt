/*
 * Reloads the group's state into the two given holders by passing everything on to
 * EventActions.loadGroupState.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui3.EventActions
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group

private suspend fun clearPollAction(
    client: ChurchRepository,
    group: Group,
    approved: MutableState<Any?>,
    approved2: MutableState<Any?>
) {
    EventActions.loadGroupState(client, group, approved, approved2)
}

/*
 * Reloads the form for a titled event through loadFormByTitle, but only while draft is true and no
 * refresh is in progress.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui3.loadFormByTitle
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group

private suspend fun refreshPollAction(
    client: ChurchRepository,
    group: Group,
    eventTitle: String,
    refreshing: MutableState<Boolean>,
    polls: MutableState<Any?>,
    draft: MutableState<Boolean>
) {
    if (refreshing.value || !draft.value) return
    loadFormByTitle(client, group, eventTitle, polls, draft)
}

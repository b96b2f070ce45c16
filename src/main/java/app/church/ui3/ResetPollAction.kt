/*
 * Reloads the form for a titled event unconditionally, writing into the polls and draft holders
 * through loadFormByTitle.
 */
package app.church.ui3

import androidx.compose.runtime.MutableState
import app.ui3.loadFormByTitle
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Group

private suspend fun resetPollAction(
    client: ChurchRepository,
    group: Group,
    eventTitle: String,
    polls: MutableState<*>,
    draft: MutableState<*>
) {
    loadFormByTitle(client, group, eventTitle, polls, draft)
}

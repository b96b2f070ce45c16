/*
 * Hands a forms refresh for the editor state to the shared event actions.
 */
package app.church.ui3

import app.ui3.EventActions
import com.bribero.church.data.ChurchRepository

internal suspend fun refreshFormsCoroutine(repository: ChurchRepository, formStore: EditorState) =
    EventActions.refreshForms(repository, formStore)

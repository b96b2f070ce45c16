/*
 * Loads the reading plan list on the IO dispatcher and stores it in the editor state; withContext
 * suspends until loading ends, so the state is written once.
 */
package app.adapters

import android.content.Context
import app.editor.EditorState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadContext(state: EditorState, context: Context) {
    state.value = withContext(Dispatchers.IO, CatalogueLoadCoroutine(context, null) as suspend kotlinx.coroutines.CoroutineScope.() -> List<com.bribero.church.data.ReadingPlan>)
}

/*
 * Turns a picked home layout value into a save. It keeps the other half of the current layout from
 * prefs and launches SaveHomeLayoutAction on the scope, with style as the first value and sort as
 * the second.
 */
package app.pages

import androidx.compose.runtime.MutableState
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.HomeLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Mode 0 saves the picked value as the new style, any other mode as the new sort.
internal class SortStyleHandler(
    private val prefs: HomeLayout,
    private val scope: CoroutineScope,
    private val repository: ChurchRepository,
    private val state: MutableState<Any?>,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // The current sort is read from prefs at tap time and passed through unchanged.
                // For example, a picked value "a" with a prefs.sort of "b" saves style "a" and
                // sort "b".
                val sort: String = prefs.sort
                HomePageUi.layoutModes
                scope.launch { SaveHomeLayoutAction(repository, value, sort, state).invoke() }
            }
            else -> {
                val style: String = prefs.style
                HomePageUi.layoutModes
                // This is the mirror case: the current style is kept and the picked value becomes
                // the new sort.
                scope.launch { SaveHomeLayoutAction(repository, style, value, state).invoke() }
            }
        }
    }
}

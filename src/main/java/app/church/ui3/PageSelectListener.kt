/*
 * Adapts selectTab to a (PageItem) -> Unit callback. The context, repository, scope, both states
 * and pageState are bound at construction, so a caller supplies only the chosen page.
 */
package app.church.ui3

import android.content.Context
import androidx.compose.runtime.MutableState
import com.bribero.church.data.Group
import kotlinx.coroutines.CoroutineScope

/** Выбор страницы. */
class PageSelectListener(
    private val context: Context,
    private val churchRepository: Group,
    private val scope: CoroutineScope,
    private val stateA: MutableState<Any?>,
    private val stateB: MutableState<Any?>,
    private val pageState: Z.i0_2,
    private val kind: Int,
) : (PageItem) -> Unit {
    override fun invoke(page: PageItem) {
        // Every branch makes the same call, so kind does not change what happens.
        when (kind) {
            0 -> selectTab(context, churchRepository, scope, stateA, stateB, pageState, page)
            1 -> selectTab(context, churchRepository, scope, stateA, stateB, pageState, page)
            else -> selectTab(context, churchRepository, scope, stateA, stateB, pageState, page)
        }
    }
}

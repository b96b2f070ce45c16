@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.Saver

/* Package x is androidx.compose.foundation.lazy as R8 renamed it. */

typealias u_2 = LazyListState
typealias m_2 = LazyListLayoutInfo
typealias n_2 = LazyListItemInfo

/** LazyListState.Saver. */
val LazyListState.Companion.x_3: Saver<LazyListState, *> get() = LazyListState.Saver

/** LazyListItemInfo: j key, n size. */
val LazyListItemInfo.j: Any get() = key
val LazyListItemInfo.n: Int get() = size

private fun itemContent(content: Any?): @androidx.compose.runtime.Composable LazyItemScope.() -> Unit =
    { (content as Function3<LazyItemScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) }

/**
 * LazyListScope's default-argument bridges: p = item$default(scope, key, contentType, content),
 * r = items$default(scope, count, key, contentType, itemContent). R8 dropped the always-default
 * contentType; mask bit 0 is key, bit 1 contentType.
 */
object g_2 {
    @JvmStatic
    fun p(scope: LazyListScope, key: Any?, content: Any?, default: Int) =
        scope.item(key = if (default and 1 != 0) null else key, content = itemContent(content))

    @JvmStatic
    fun r(scope: LazyListScope, count: Int, key: Function1<*, *>?, itemContent: Any?, default: Int) =
        scope.items(
            count = count,
            key = if (default and 2 != 0) null else key as ((Int) -> Any)?,
        ) { index -> (itemContent as Function4<LazyItemScope, Int, Composer, Int, Any?>).invoke(this, index, currentComposer, 0) }
}

/** LazyListState's static j(state, index) = scrollToItem$default(index) (names.tsv x.u_2). */
suspend fun LazyListState.Companion.j(state: LazyListState, index: Int) = state.scrollToItem(index)

@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package y

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer

/* Package y is androidx.compose.foundation.lazy.grid as R8 renamed it. */

typealias i_2 = LazyGridScope

/** LazyGridScope.items(count, key, span, contentType, itemContent). */
fun LazyGridScope.p(count: Int, key: Function1<*, *>?, span: Function2<*, *, *>?, contentType: Function1<*, *>, itemContent: Any?) =
    items(
        count = count,
        key = key as ((Int) -> Any)?,
        span = span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
        contentType = contentType as (Int) -> Any?,
    ) { index -> (itemContent as Function4<LazyGridItemScope, Int, Composer, Int, Any?>).invoke(this, index, currentComposer, 0) }

/** LazyGridItemScope: the receiver of a grid item's content (FileRowContent's file grid, GroupListItemContent's grid). */
typealias k_2 = LazyGridItemScope

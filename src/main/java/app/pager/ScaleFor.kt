package app.pager

import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.abs

/**
 * How far item [index] of a horizontal pager row sits from the row's centre, in item widths:
 * 0 when centred, 1 from one whole item away on (and for an item not laid out).
 */
fun scaleFor(listState: LazyListState, index: Int): Float {
    val layout = listState.layoutInfo
    val item = layout.visibleItemsInfo.firstOrNull { it.index == index } ?: return 1f
    if (item.size <= 0) return 1f
    val viewportCenter = (layout.viewportStartOffset + layout.viewportEndOffset) / 2f
    val itemCenter = item.offset + item.size / 2f
    return (abs(itemCenter - viewportCenter) / item.size).coerceIn(0f, 1f)
}

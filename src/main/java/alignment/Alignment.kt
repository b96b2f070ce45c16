@file:JvmName("AlignmentJoins")

package alignment

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/** compose-ui Alignment and Alignment.Vertical. */
typealias Aligner = Alignment
typealias VerticalAligner = Alignment.Vertical

/**
 * Alignment.align(size, space, layoutDirection) with the sizes and the result as packed Longs
 * (IntSize / IntOffset values: x or width in the high 32 bits).
 */
fun Alignment.align(size: Long, space: Long, layoutDirection: LayoutDirection): Long {
    val offset = align(IntSize((size shr 32).toInt(), size.toInt()), IntSize((space shr 32).toInt(), space.toInt()), layoutDirection)
    return (offset.x.toLong() shl 32) or (offset.y.toLong() and 0xffffffffL)
}

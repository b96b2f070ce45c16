/*
 * Holds two callbacks in one Function1 class, chosen by the constructor used. The tab constructor
 * sets variant 0 and stores the entries, the highlight color and the offset State. The other
 * constructor sets variant 1 and stores a start time and two state holders. invoke casts its input
 * by variant, so it needs a u0.d_2 scope for variant 0 and a Long for variant 1.
 */
package app.home

import androidx.compose.runtime.State
import Z.i0_2
import Z.k0_2
import kotlin.enums.EnumEntries
import u0.d_2
import u0.d0
import u0.e
import u0.K
import Z.e
import Z.h

/**
 * Variant 0 draws the rounded highlight behind the selected tab; variant 1
 * stores the elapsed seconds and the wall-clock time for each frame.
 */
class TabIndicatorAnimator : Function1<Any?, Unit> {
    val variant: Int
    /**
     * value holds the highlight color in variant 0 and the start time in variant 1.
     */
    val value: Long
    val target: Any
    val state: State<*>

    constructor(startTime: Long, appState: i0_2, timeState: k0_2) {
        variant = 1
        value = startTime
        target = appState
        state = timeState
    }

    constructor(tabs: EnumEntries<Tab>, color: Long, offset: State<*>) {
        variant = 0
        target = tabs
        value = color
        state = offset
    }

    override fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                val scope = input as d_2
                val inset = scope.K(itemPadding)
                // The width comes from the upper 32 bits of scope.e() and the height from the
                // lower 32. For example, width 400, inset 4 and five entries give tabWidth (400 -
                // 8) / 5 = 78.4, and an offset of 2 puts the left edge at 2 * 78.4 + 4 = 160.8.
                val width = Float.fromBits((scope.e() shr 32).toInt())
                val doubleInset = 2 * inset
                val tabWidth = (width - doubleInset) / (target as EnumEntries<*>).size
                val height = Float.fromBits((scope.e() and 0xffffffffL).toInt()) - doubleInset
                // Offsets, sizes and corner radii are packed as two floats in one long.
                val topLeft = (((state.value as Number).toFloat() * tabWidth + inset).toRawBits().toLong() shl 32) or
                        (inset.toRawBits().toLong() and 0xffffffffL)
                val size = (height.toRawBits().toLong() and 0xffffffffL) or (tabWidth.toRawBits().toLong() shl 32)
                // Using half the height for both corner radii makes the highlight's ends fully
                // round.
                val radius = height / 2.0f
                val cornerRadius = (radius.toRawBits().toLong() and 0xffffffffL) or (radius.toRawBits().toLong() shl 32)
                d_2.d0(scope, value, topLeft, size, cornerRadius, null, 0.0f, 240)
            }
            else -> {
                val frameTimeNanos = input as Long
                val elapsedSeconds = ((frameTimeNanos - value) / 1000.0f)
                (target as i0_2).h(elapsedSeconds)
                (state as k0_2).h(System.currentTimeMillis())
            }
        }
    }
}

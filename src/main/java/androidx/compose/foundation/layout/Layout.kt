@file:JvmName("LayoutShrunkNames")

package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// foundation-layout's top-level holders as R8 renamed and merged them in the shrunk app.
// The members are named in the alphabetical order of the original JVM names (see names-notes M4).
// Dp parameters arrive unboxed as Float; a `$default` variant takes the default-argument bit mask
// last (bit n set = parameter n takes its default).

private fun dp(value: Float, mask: Int, bit: Int, default: Dp): Dp = if (mask and (1 shl bit) != 0) default else Dp(value)

/** PaddingKt + OffsetKt + AspectRatioKt, merged. */
object a_2 {
    /** `PaddingValues-YgX7TsA$default(horizontal, vertical)`. */
    @JvmStatic
    fun a(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
        PaddingValues(dp(horizontal, mask, 0, Dp(0f)), dp(vertical, mask, 1, Dp(0f)))

    /** `aspectRatio(ratio)`. */
    @JvmStatic
    fun d(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** `offset-VpY3zN4(x, y)`. */
    @JvmStatic
    fun j(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(Dp(x), Dp(y))

    /** `offset-VpY3zN4$default(x, y)`. */
    @JvmStatic
    fun k(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(dp(x, mask, 0, Dp(0f)), dp(y, mask, 1, Dp(0f)))

    /** `padding(PaddingValues)`. */
    @JvmStatic
    fun l(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** `padding-3ABfNKs(all)`. */
    @JvmStatic
    fun m(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** `padding-VpY3zN4(horizontal, vertical)`. */
    @JvmStatic
    fun n(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(Dp(horizontal), Dp(vertical))

    /** `padding-VpY3zN4$default(horizontal, vertical)`. */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(dp(horizontal, mask, 0, Dp(0f)), dp(vertical, mask, 1, Dp(0f)))
    /** The same with a whole Dp as an Int literal (`o(modifier, 12, 0.0f, 2)`). */
    @JvmStatic
    fun o(modifier: Modifier, horizontal: Int, vertical: Float, mask: Int): Modifier = o(modifier, horizontal.toFloat(), vertical, mask)

    /** `padding-qDBjuR0(start, top, end, bottom)`. */
    @JvmStatic
    fun p(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** `padding-qDBjuR0$default(start, top, end, bottom)`. */
    @JvmStatic
    fun q(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(dp(start, mask, 0, Dp(0f)), dp(top, mask, 1, Dp(0f)), dp(end, mask, 2, Dp(0f)), dp(bottom, mask, 3, Dp(0f)))

    // Some recovered calls pass a whole Dp as an Int literal (`m(modifier, 22)`).
    @JvmStatic fun m(modifier: Modifier, all: Int): Modifier = m(modifier, all.toFloat())
    @JvmStatic fun q(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        q(modifier, start.toFloat(), top.toFloat(), end.toFloat(), bottom.toFloat(), mask)

    // The same members under their real names (the shrunk code also calls them as PaddingKt.padding).
    @JvmStatic fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = l(modifier, paddingValues)
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = m(modifier, all)
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = o(modifier, horizontal, vertical, mask)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        q(modifier, start, top, end, bottom, mask)
}

/** PaddingKt, as the shrunk code names it in some files: the same holder as [a_2]. */
typealias PaddingKt = a_2


/** SizeKt. */
object c_2 {
    /** `defaultMinSize-VpY3zN4(minWidth, minHeight)`. */
    @JvmStatic
    fun a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier = modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

    /** `fillMaxHeight(fraction)`. */
    @JvmStatic
    fun b(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    /** `FillWholeMaxSize`: `Modifier.fillMaxSize()`. */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** `fillMaxWidth(fraction)`. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** `height-3ABfNKs(height)`. */
    @JvmStatic
    fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** `heightIn-VpY3zN4$default(min, max)`. */
    @JvmStatic
    fun h(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(dp(min, mask, 0, Dp.Unspecified), dp(max, mask, 1, Dp.Unspecified))

    /** `requiredSize-VpY3zN4(width, height)`. */
    @JvmStatic
    fun j(modifier: Modifier, width: Float, height: Float): Modifier = modifier.requiredSize(Dp(width), Dp(height))

    /** `size-3ABfNKs(size)`. */
    @JvmStatic
    fun m(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** `size-VpY3zN4(width, height)`. */
    @JvmStatic
    fun n(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

    /** `sizeIn-qDBjuR0$default(minWidth, minHeight, maxWidth, maxHeight)`. */
    @JvmStatic
    fun p(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            dp(minWidth, mask, 0, Dp.Unspecified), dp(minHeight, mask, 1, Dp.Unspecified),
            dp(maxWidth, mask, 2, Dp.Unspecified), dp(maxHeight, mask, 3, Dp.Unspecified),
        )

    /** `sizeIn-qDBjuR0$default` as recovered without maxHeight (its mask bit 3 is set: default). */
    @JvmStatic
    fun p(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, mask: Int): Modifier =
        p(modifier, minWidth, minHeight, maxWidth, Float.NaN, mask or 8)

    /** `width-3ABfNKs(width)`. */
    @JvmStatic
    fun q(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** `wrapContentSize$default(align, unbounded)` on Modifier. */
    @JvmStatic
    fun u(modifier: Modifier, align: Alignment, unbounded: Boolean): Modifier = modifier.wrapContentSize(align, unbounded)

    /** `wrapContentSize$default(align, unbounded)` as recovered without the receiver (Modifier). */
    @JvmStatic
    fun u(align: Alignment, unbounded: Boolean): Modifier = Modifier.wrapContentSize(align, unbounded)

    // Some recovered calls pass a whole Dp as an Int literal (`m(modifier, 14)`).
    @JvmStatic fun f(modifier: Modifier, height: Int): Modifier = f(modifier, height.toFloat())
    @JvmStatic fun m(modifier: Modifier, size: Int): Modifier = m(modifier, size.toFloat())
    @JvmStatic fun q(modifier: Modifier, width: Int): Modifier = q(modifier, width.toFloat())

    // The same members under their real names (the shrunk code also calls them as SizeKt.size ...).
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = d(modifier, fraction)
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = f(modifier, height)
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = h(modifier, min, max, mask)
    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = m(modifier, size)
    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = q(modifier, width)
}

/** SizeKt, as the shrunk code names it in some files: the same holder as [c_2]. */
typealias SizeKt = c_2

/** SpacerKt's composable, called with the composer passed by hand as the shrunk code does. */
object SpacerCalls {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Spacer(composer: Composer, modifier: Modifier) {
        val content: @Composable () -> Unit = { androidx.compose.foundation.layout.Spacer(modifier) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

typealias SpacerKt = SpacerCalls

/** FillElement (internal to foundation-layout) as the shrunk code types c_2.c: a Modifier. */
typealias FillElement = Modifier

/**
 * BoxKt, ColumnKt and RowKt's measure-policy functions under their file-class names, as the
 * recovered code calls them (the composer passed by hand): the same as v.n_2.d, v.s_2.a and v.e0_2.a.
 */
object BoxCalls {
    @JvmStatic
    fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): androidx.compose.ui.layout.MeasurePolicy =
        v.n_2.d(alignment, propagateMinConstraints)
}

typealias BoxKt = BoxCalls

object ColumnCalls {
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int,
    ): androidx.compose.ui.layout.MeasurePolicy = v.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

typealias ColumnKt = ColumnCalls

object RowCalls {
    @JvmStatic
    fun rowMeasurePolicy(
        horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int,
    ): androidx.compose.ui.layout.MeasurePolicy = v.e0_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}

typealias RowKt = RowCalls

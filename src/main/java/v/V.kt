@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package v

import Z.withComposer
import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.mandatorySystemGestures
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeGestures
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemGestures
import androidx.compose.foundation.layout.tappableElement
import androidx.compose.foundation.layout.waterfall
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

/*
 * Package v is androidx.compose.foundation.layout as R8 renamed it. Dp values are unboxed to Float
 * in the recovered code; the adapters box them.
 */

// ---------------------------------------------------------------- types

typealias Z_2 = PaddingValues

/** PaddingValuesImpl (internal) -> PaddingValues; the constructor is PaddingValues(start, top, end, bottom). */
typealias a0_2 = PaddingValues
typealias PaddingValuesImpl = PaddingValues
fun PaddingValuesImpl(start: Float, top: Float, end: Float, bottom: Float): PaddingValues = a0_2(start, top, end, bottom)

fun a0_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

typealias g_2 = RealArrangement.Horizontal
typealias i_2 = RealArrangement.Vertical

/** Arrangement.SpacedAligned (internal) -> the HorizontalOrVertical that spacedBy returns. */
typealias h_2 = RealArrangement.HorizontalOrVertical

typealias g0_2 = RowScope

/** BoxScopeInstance / BoxScope (the receiver of Box content). */
typealias u_2 = BoxScope

/** BoxWithConstraintsScopeImpl (internal) -> BoxWithConstraintsScope. */
typealias r_2 = BoxWithConstraintsScope

/** FixedIntInsets / LimitInsets (internal WindowInsets implementations) -> WindowInsets. */
typealias A_2 = WindowInsets
typealias V_2 = WindowInsets

/** LimitInsets(insets, sides) = insets.only(sides). */
fun V_2(insets: WindowInsets, sides: Int): WindowInsets = insets.only(sides(sides))

/** RowScope.weight(weight, fill). */
fun RowScope.a(weight: Float, fill: Boolean): Modifier = Modifier.weight(weight, fill)

/** BoxScope.align(alignment). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = modifier.align(alignment)

/** PaddingValues.calculateBottomPadding(), as the unboxed Dp. */
fun PaddingValues.c(): Float = calculateBottomPadding().value

/** WindowInsetsSides from its bits: 16 Top, 32 Bottom, 9 Start, 6 End, 12 Left, 3 Right, 15 Horizontal. */
private fun sides(bits: Int): WindowInsetsSides {
    val parts = ArrayList<WindowInsetsSides>()
    when (bits and 15) {
        15 -> parts.add(WindowInsetsSides.Horizontal)
        9 -> parts.add(WindowInsetsSides.Start)
        6 -> parts.add(WindowInsetsSides.End)
        12 -> parts.add(WindowInsetsSides.Left)
        3 -> parts.add(WindowInsetsSides.Right)
    }
    if (bits and 16 != 0) parts.add(WindowInsetsSides.Top)
    if (bits and 32 != 0) parts.add(WindowInsetsSides.Bottom)
    return parts.reduceOrNull { a, b -> a + b } ?: WindowInsetsSides.Horizontal
}

/** windowInsetsPadding(insets) as the factory Modifier.composed takes (R8-merged insets lambda; kind 0 and 1). */
fun q0_2(insets: WindowInsets, kind: Int): Function3<Modifier, androidx.compose.runtime.Composer, Int, Modifier> =
    { modifier, _, _ -> modifier.windowInsetsPadding(insets) }

// ---------------------------------------------------------------- Arrangement

/**
 * Arrangement. R8 named its static fields in declaration order after dropping the unused
 * Bottom: a Start, b End, c Top, d Center, e SpaceEvenly, f SpaceBetween, g SpaceAround;
 * g(space) is spacedBy.
 */
object j_2 {
    @JvmField val a: RealArrangement.Horizontal = RealArrangement.Start
    @JvmField val b: RealArrangement.Horizontal = RealArrangement.End
    @JvmField val c: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val d: RealArrangement.HorizontalOrVertical = RealArrangement.Center
    @JvmField val e: RealArrangement.HorizontalOrVertical = RealArrangement.SpaceEvenly
    @JvmField val f: RealArrangement.HorizontalOrVertical = RealArrangement.SpaceBetween

    @JvmStatic
    fun g(space: Number): RealArrangement.HorizontalOrVertical = RealArrangement.spacedBy(Dp(space.toFloat()))
}

/** Readable second name of j_2. */
typealias Arrangement = j_2

// ---------------------------------------------------------------- measure policies (the inlined Column / Row / Box)

/** ColumnKt: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object s_2 {
    @JvmStatic
    fun a(verticalArrangement: RealArrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        withComposer(composer) {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            androidx.compose.foundation.layout.columnMeasurePolicy(verticalArrangement, horizontalAlignment)
        }
}

typealias ColumnKt = s_2

/** RowKt: a = rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object e0_2 {
    @JvmStatic
    fun a(horizontalArrangement: RealArrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        withComposer(composer) {
            @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
            androidx.compose.foundation.layout.rowMeasurePolicy(horizontalArrangement, verticalAlignment)
        }
}

/** BoxKt: d = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints); a = Box(modifier). */
object n_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) =
        withComposer(composer) { androidx.compose.foundation.layout.Box(modifier) }
}

typealias BoxKt = n_2

// ---------------------------------------------------------------- d_2: R8-merged SpacerKt, BoxKt, WindowInsetsKt, WindowInsetsPaddingKt

object d_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun d(composer: Composer, modifier: Modifier) = withComposer(composer) { Spacer(modifier) }

    /** Box(modifier, contentAlignment, propagateMinConstraints, content); mask bits 0 modifier 1 alignment 2 propagate. */
    @JvmStatic
    fun a(
        modifier: Modifier?, contentAlignment: Alignment?, propagateMinConstraints: Boolean, content: Any?,
        composer: Composer, changed: Int, default: Int
    ) = withComposer(composer) {
        androidx.compose.foundation.layout.Box(
            modifier = if (default and 1 != 0) Modifier else modifier ?: Modifier,
            contentAlignment = if (default and 2 != 0) Alignment.TopStart else contentAlignment ?: Alignment.TopStart,
            propagateMinConstraints = if (default and 4 != 0) false else propagateMinConstraints,
        ) {
            (content as Function3<BoxScope, Composer, Int, Any?>).invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }

    /** WindowInsets.asPaddingValues(). */
    @JvmStatic
    fun g(insets: WindowInsets, composer: Composer): PaddingValues = withComposer(composer) { insets.asPaddingValues() }

    /** WindowInsets(left, top, right, bottom) in px; mask bits 0..3 take 0. */
    @JvmStatic
    fun e(left: Int, default: Int): WindowInsets =
        WindowInsets(if (default and 1 != 0) 0 else left, 0, 0, 0)

    /** An insets padding modifier on a sheet's content: imePadding() (low confidence: the sheets hold text fields). */
    @JvmStatic
    fun l(modifier: Modifier): Modifier = modifier.imePadding()

    /** The WindowInsetsSides passed with the bottom bar's insets (Bottom). */
    @JvmField
    val h: Int = 32
}

// ---------------------------------------------------------------- WindowInsetsHolder

/**
 * WindowInsetsHolder (internal): the insets of the current view, fields in declaration order.
 * Served from the public WindowInsets.Companion values.
 */
class WindowInsetsFields(
    @JvmField val a: WindowInsets, @JvmField val b: WindowInsets, @JvmField val c: WindowInsets,
    @JvmField val d: WindowInsets, @JvmField val e: WindowInsets, @JvmField val f: WindowInsets,
    @JvmField val g: WindowInsets, @JvmField val h: WindowInsets, @JvmField val i: WindowInsets,
    @JvmField val j: WindowInsets, @JvmField val k: WindowInsets, @JvmField val l: WindowInsets,
    @JvmField val m: WindowInsets,
)

/** WindowInsetsHolder.Companion: e = current(composer). */
object c_2 {
    @JvmStatic
    fun e(composer: Composer): WindowInsetsFields = withComposer(composer) {
        WindowInsetsFields(
            WindowInsets.captionBar, WindowInsets.displayCutout, WindowInsets.ime,
            WindowInsets.mandatorySystemGestures, WindowInsets.navigationBars, WindowInsets.statusBars,
            WindowInsets.systemBars, WindowInsets.systemGestures, WindowInsets.tappableElement,
            WindowInsets.waterfall, WindowInsets.safeDrawing, WindowInsets.safeGestures, WindowInsets.safeContent,
        )
    }
}

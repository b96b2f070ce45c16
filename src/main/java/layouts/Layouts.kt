@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import v.WindowInsetsFields

/*
 * Package layouts: readable made-up names for androidx.compose.foundation.layout (the same
 * library as package v; these adapters call v's joins so one name stands for one thing).
 */

/** Arrangement: top, start, spacedBy(dp as Float). */
object Arrangements {
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = v.j_2.g(space)
}

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        v.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object RowPolicies {
    @JvmStatic
    fun rowPolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        v.e0_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}

/** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = v.n_2.d(alignment, propagateMinConstraints)
}

/** RowScope (the receiver of Row content). */
typealias RowReceiver = RowScope

/** RowScope.weight(weight, fill), called on the scope. */
fun RowScope.weight(weight: Float, fill: Boolean): Modifier = with(this) { Modifier.weight(weight, fill) }

/**
 * R8-merged SpacerKt / WindowInsetsKt / WindowInsetsPaddingKt (v.d_2): spacer = Spacer(modifier),
 * asPaddingValues = WindowInsets.asPaddingValues(), insetsPadding = the sheet's insets padding
 * (v.d_2.l; the same call stands there in app/ui8/ReplySheetContent.kt).
 */
object LayoutFunctions {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = v.d_2.d(composer, modifier)

    @JvmStatic
    fun asPaddingValues(insets: WindowInsets, composer: Composer): PaddingValues = v.d_2.g(insets, composer)

    @JvmStatic
    fun insetsPadding(modifier: Modifier): Modifier = v.d_2.l(modifier)
}

/** PaddingValues.calculateBottomPadding(), as the unboxed Dp. */
fun PaddingValues.bottom(): Float = calculateBottomPadding().value

/** WindowInsetsHolder.Companion.current(composer) (v.c_2.e). */
object InsetsHolder {
    @JvmStatic
    fun current(composer: Composer): WindowInsetsFields = v.c_2.e(composer)
}

/**
 * The WindowInsetsHolder field the comment sheets pad their input row with: navigationBars
 * (v.c_2.e(composer).e in the same input row of app/ui8/ReplySheetContent.kt).
 */
val WindowInsetsFields.insets: WindowInsets get() = e

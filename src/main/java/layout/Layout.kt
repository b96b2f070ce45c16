/*
 * Gives readable names to layout helpers. The two Arrangement constants come straight from the
 * Compose foundation library, and every function forwards its arguments unchanged, in the same
 * order, to a function in package v and returns that result. Functions that take a composer and a
 * change mask pass both through as given.
 */
@file:Suppress("UNCHECKED_CAST", "FunctionName", "ObjectPropertyName", "unused", "ClassName")

package layout

import androidx.compose.foundation.layout.Arrangement as RealArrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/*
 * Package layout: readable made-up names for androidx.compose.foundation.layout (the same library
 * as package v; these adapters call v's joins).
 */

/** Arrangement: top, start, spacedBy(dp as Float). */
object Arrangement {
    /**
     * Arrangement.Top packs children at the top of a column with no gap between them.
     */
    @JvmField val top: RealArrangement.Vertical = RealArrangement.Top
    @JvmField val start: RealArrangement.Horizontal = RealArrangement.Start

    /**
     * space is handed to v.j_2.g as given, with no conversion or range check here.
     */
    @JvmStatic
    fun spacedBy(space: Float): RealArrangement.HorizontalOrVertical = v.j_2.g(space)
}

/** BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object BoxKt {
    @JvmStatic
    fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = v.n_2.d(alignment, propagateMinConstraints)
}

/** ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment). */
object ColumnLayoutFactory {
    /**
     * composer and changed pass through untouched, so the caller's own mask must describe these
     * arguments.
     */
    @JvmStatic
    fun columnMeasurePolicy(verticalArrangement: RealArrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        v.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/** RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment). */
object RowLayoutFactory {
    @JvmStatic
    fun rowMeasurePolicy(horizontalArrangement: RealArrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        v.e0_2.a(horizontalArrangement, verticalAlignment, composer, changed)
}

/** SpacerKt: spacer = Spacer(modifier). */
object SpacerKt {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = v.d_2.d(composer, modifier)
}

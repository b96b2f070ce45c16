@file:JvmName("LayoutsJoins")

package app.layouts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

/** Arrangement: top = Arrangement.Top (Column's default). */
object Arrangements {
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top
}

/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints), as v.n_2.d. */
object BoxPolicies {
    @JvmStatic
    fun create(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = v.n_2.d(alignment, propagateMinConstraints)
}

/** columnMeasurePolicy(verticalArrangement, horizontalAlignment) with the composer passed by hand, as v.s_2.a. */
object ColumnPolicies {
    @JvmStatic
    fun create(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        v.s_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}

/** Spacer(modifier) with the composer passed by hand, as v.d_2.d. */
object Spacers {
    @JvmStatic
    fun draw(composer: Composer, modifier: Modifier) = v.d_2.d(composer, modifier)
}

@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package units

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/* Package units: androidx.compose.ui.unit types under readable made-up names. */

/** IntSize (the sheet's measured size passed to its anchors lambda). */
typealias Size = IntSize

/** IntSize.packedValue. */
val IntSize.packed: Long get() = packedValue

/** Constraints (a value class over its packed Long). */
typealias Constraint = Constraints

/** Constraints.getMaxHeight-impl(value). */
fun Constraints.Companion.maxHeight(value: Long): Int = Constraints(value).maxHeight

typealias Direction = LayoutDirection

@file:Suppress("FunctionName", "ObjectPropertyName", "unused", "ClassName")

package client.compose

import androidx.compose.ui.geometry.Offset

/* Package client.compose: compose runtime / ui.geometry types under readable made-up names. */

typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** Offset (the zoomed image's pan offset, a value class over its packed Long). */
typealias ColorValue = Offset

/** Offset.packedValue. */
val Offset.packed: Long get() = packedValue

/** Offset.plus on packed values: the stored pan plus the new pan delta. */
fun Offset.Companion.delta(a: Long, b: Long): Long = (Offset(a) + Offset(b)).packedValue

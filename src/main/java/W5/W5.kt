@file:Suppress("unused", "ClassName")

package W5

/* Package W5 is kotlin.ranges as R8 renamed it. */

typealias e_2 = IntProgression
typealias g_2 = IntRange

/** IntProgression.fromClosedRange(first, last, step) (IntRange when the step is 1). */
fun g_2(first: Int, last: Int, step: Int): IntProgression = IntProgression.fromClosedRange(first, last, step)

/** IntRange.first. */
val IntRange.e: Int get() = first

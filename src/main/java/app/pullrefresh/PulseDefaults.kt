/*
 * Holds a default size and the largest cover progress, each clamped to 0..1; an empty list gives
 * 0.
 */
package app.pullrefresh

import P.i_2
import l0.b
import kotlin.math.max

internal val defaultSize: Float = 24f

internal fun maxProgress(covers: List<PulseCover>): Float {
    return covers.fold(0f) { cur, pulse ->
        max(cur, pulse.progress.d().coerceIn(0f, 1f))
    }
}

internal fun l0.p_2.withCovers(covers: List<PulseCover>): l0.p_2 {
    return b(
        i_2(covers, true, 3)
    )
}

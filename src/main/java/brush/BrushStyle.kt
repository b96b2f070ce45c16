/*
 * Exposes a stored brush and alpha through StyledBrush, and size always reads t_2.g.
 */
package brush

import s0.M_2
import s0.p_2
import s0.t_2
import s0.g

data class BrushStyle(val value: M_2, override val alpha: Float) : StyledBrush {
    override val size: Long
        get() = t_2.g

    override val brush: p_2
        get() = value
}

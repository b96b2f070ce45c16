/*
 * Passes an animated State's numeric value to a layer when invoked: kind 0 hands it to both l and
 * m, and any other kind hands it to a.
 */
package app.home

import androidx.compose.runtime.State
import s0.L_2
import s0.a
import s0.l
import s0.m
import Z.l
import V.a
import V.m

class GraphicsLayerBlock(val value: State<*>, val kind: Int) : Function1<L_2, Unit> {
    override fun invoke(layer: L_2) {
        if (kind == 0) {
            layer.l((value.value as Number).toFloat())
            layer.m((value.value as Number).toFloat())
        } else {
            layer.a((value.value as Number).toFloat())
        }
    }
}

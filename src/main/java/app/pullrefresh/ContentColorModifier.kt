/*
 * Adds a graphics layer from the value under SheetOverlay.DefaultOriginLocal to the modifier, and
 * returns the modifier unchanged when that value is null. The f3.h_2 block is rebuilt only when f
 * reports a changed value or O() returns the o_2.a marker.
 */
package app.pullrefresh

import Z.c1_2
import Z.o_2
import Z.p_2
import Z.u_2
import l0.p_2 as Modifier
import Z.O
import Z.b0
import Z.f
import Z.j
import Z.m0
import Z.p

/** Applies a graphics layer driven by the state provided through [SheetOverlay.DefaultOriginLocal], if any. */
object ContentColorModifier : (Modifier, p_2, Int) -> Modifier {

    override fun invoke(composed: Modifier, composer: p_2, flags: Int): Modifier {
        var result = composed
        val composerImpl = composer as u_2
        composerImpl.b0(906577679)
        val local = composerImpl.j(SheetOverlay.DefaultOriginLocal) as c1_2?
        if (local == null) {
            composerImpl.p(false)
        } else {
            composerImpl.b0(5004770)
            val changed = composerImpl.f(local)
            var block = composerImpl.O()
            if (changed || block === o_2.a) {
                block = f3.h_2(local, 1)
                composerImpl.m0(block)
            }
            composerImpl.p(false)
            // The block is applied outside the f3 branch, so a reused block is still applied.
            result = androidx.compose.ui.graphics.a_2.a(result, block as f3.h_2)
            composerImpl.p(false)
        }
        return result
    }
}

/*
 * Draws the slot content through the Compose composer passed as the first argument, with the
 * second argument read as an Int bitmask. Both kinds run the same early-exit check first. The
 * non-zero kind then builds a layout node by hand: it derives a modifier, a measure policy, a
 * local map and a key hash, pushes them into the composer in a fixed order, emits the content
 * inside, and finishes with impl.p(true).
 */
package app.feed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.ComposableLambda
import app.glass.GlassDefaults
import app.glass.GlassSurfaceKt
import app.ui7.ComposeHelpers
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.f0
import Z.k
import Z.l
import Z.p
import Z.p0

// Content slot shared by two call sites.
// kind 0 shows the content only when showContent is set; any other kind wraps the
// content in a full-size box with the glass background.
class PaddedContentLambda(
    private val showContent: Boolean,
    private val content: ComposableLambda,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // Only when the low two bits of p2 equal 2 (p2 = 2 or 6, but not 3) and impl.D()
                // returns true does impl.U() run and the content get skipped.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.D()) {
                        impl.U()
                        return Unit
                    }
                }
                if (showContent) {
                    content.invoke(composer, 0)
                }
                return Unit
            }
            else -> {
                if (((p2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.D()) {
                        impl.U()
                        return Unit
                    }
                }
                // In this kind showContent is only handed on as an argument here, and the content
                // below is emitted regardless of its value.
                T1.r_2.u(showContent, composer, 0)
                val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
                val glassLocal = GlassSurfaceKt.LocalGlassTheme
                val modifier = GlassSurfaceKt.glassBackground(fillElement, GlassDefaults.style)
                val measurePolicy = v.n_2.d(l0.c_2.e, false)
                val impl = composer as ComposerImpl
                val compositeKeyHash = impl.T_3.hashCode()
                val localMap = impl.l()
                val materialized = l0.a_2.d(composer, modifier)
                val factory = K0.j_2.b
                impl.f0()
                if (impl.S_2) {
                    impl.k(factory)
                } else {
                    impl.p0()
                }
                Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                Z.c_2.D(K0.j_2.e, composer, localMap)
                val setCompositeKeyHash = K0.j_2.g
                // The hash is applied when impl.S_2 is set or impl.O() differs from it; with S_2
                // false and an equal value from impl.O() the call is skipped.
                if (impl.S_2 || impl.O() != compositeKeyHash) {
                    ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                Z.c_2.D(K0.j_2.d, composer, materialized)
                content.invoke(composer, 0)
                N3.b_2.b(composer, 0)
                impl.p(true)
                return Unit
            }
        }
    }
}

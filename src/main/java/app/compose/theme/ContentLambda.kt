/*
 * Implements a two-argument lambda that takes a composer and an int of change flags. For kinds 0
 * to 3 it emits one layout node, whose modifier and measure policy depend on the kind, and calls
 * content inside it. All four layout branches run the same sequence: test with composer.R, read
 * hash and locals, materialize the modifier, create or reuse the node, write policy, locals, hash
 * and modifier, call content, then close with p(true). When R rejects, U runs and content is not
 * called. Any other kind calls content with no wrapper, and invoke returns Unit in every case.
 */
package app.compose.theme

import app.reader.InlineCalls
import Z.D
import Z.O
import Z.R
import Z.S_2
import Z.T_3
import Z.U
import Z.f0
import Z.k
import Z.l
import Z.p
import Z.p0
import V.a
import V0.a
import v.a

/**
 * Composable lambda that emits a Box around [content]; [kind] selects the
 * modifier and alignment, the last kind calls [content] directly.
 */
class ContentLambda(
    private val kind: Int,
    private val content: Function2<Any?, Any?, Any?>
) : Function2<Any?, Any?, Any?> {
    /**
     * c must be the composer and f a Number; other types fail the casts.
     */
    override fun invoke(c: Any?, f: Any?): Any? {
        when (kind) {
            0 -> {
                val flags = (f as Number).toInt()
                // Only the low two bits count here: flags 2 gives changed false, while 0, 1 or 3
                // give true. The lowest bit alone is passed to R alongside it.
                val changed = (flags and 3) != 2
                val composer = c as Z.u_2
                if (composer.R(flags and 1, changed)) {
                    // Kind 0 pads the base modifier by Spacing.boxInset and aligns it with
                    // l0.c_2.r through v.u_2.a.
                    val padded = androidx.compose.foundation.layout.a_2.l(l0.m_2.e, Spacing.boxInset)
                    val alignment = l0.c_2.r
                    val modifier = v.u_2.a.a(padded, alignment)
                    val measurePolicy = v.n_2.d(l0.c_2.e, false)
                    // The hash is read before the node is started and is compared at the set-hash
                    // step below.
                    val hash = composer.T_3.hashCode()
                    val locals = composer.l()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.j_2.b
                    composer.f0()
                    // S_2 chooses between creating the node from factory and calling p0 for an
                    // existing one; the same flag forces the hash write.
                    if (composer.S_2) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    // content runs between these writes and p(true), so whatever it emits falls
                    // between this node's start and its closing call.
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, locals)
                    val setHash = K0.j_2.g
                    // The hash is written only for a new node or when O() differs from it; a
                    // reused node whose stored value matches skips the write.
                    if (composer.S_2 || composer.O() != hash) {
                        InlineCalls.setCompositeHash(hash, composer, hash, setHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            1 -> {
                val flags = (f as Number).toInt()
                val changed = (flags and 3) != 2
                val composer = c as Z.u_2
                if (composer.R(flags and 1, changed)) {
                    val base = l0.m_2.e
                    val scope = v.u_2.a
                    // Kind 1 runs base through scope.b with false, pads it by Spacing.rowInset and
                    // aligns it with l0.c_2.q; the rest matches kind 0.
                    val modifier = scope.a(
                        androidx.compose.foundation.layout.a_2.l(scope.b(base, false), Spacing.rowInset),
                        l0.c_2.q
                    )
                    val measurePolicy = v.n_2.d(l0.c_2.e, false)
                    val hash = composer.T_3.hashCode()
                    val locals = composer.l()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.j_2.b
                    composer.f0()
                    if (composer.S_2) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, locals)
                    val setHash = K0.j_2.g
                    if (composer.S_2 || composer.O() != hash) {
                        InlineCalls.setCompositeHash(hash, composer, hash, setHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            2 -> {
                val flags = (f as Number).toInt()
                val changed = (flags and 3) != 2
                val composer = c as Z.u_2
                if (composer.R(flags and 1, changed)) {
                    // Kind 2 uses v.h0_2.a.a(1.0f, true) as the whole modifier, with no padding or
                    // alignment of its own.
                    val modifier = v.h0_2.a.a(1.0f, true)
                    val measurePolicy = v.n_2.d(l0.c_2.e, false)
                    val hash = composer.T_3.hashCode()
                    val locals = composer.l()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.j_2.b
                    composer.f0()
                    if (composer.S_2) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, locals)
                    val setHash = K0.j_2.g
                    if (composer.S_2 || composer.O() != hash) {
                        InlineCalls.setCompositeHash(hash, composer, hash, setHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            3 -> {
                val flags = (f as Number).toInt()
                val changed = (flags and 3) != 2
                val composer = c as Z.u_2
                if (composer.R(flags and 1, changed)) {
                    val alignment = l0.c_2.k
                    val modifier = l0.m_2.e
                    // Kind 3 keeps the bare base modifier and passes l0.c_2.k into the measure
                    // policy, where kinds 0 to 2 pass l0.c_2.e.
                    val measurePolicy = v.n_2.d(alignment, false)
                    val hash = composer.T_3.hashCode()
                    val locals = composer.l()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.j_2.b
                    composer.f0()
                    if (composer.S_2) {
                        composer.k(factory)
                    } else {
                        composer.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, locals)
                    val setHash = K0.j_2.g
                    if (composer.S_2 || composer.O() != hash) {
                        InlineCalls.setCompositeHash(hash, composer, hash, setHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    content.invoke(composer, 0)
                    composer.p(true)
                } else {
                    composer.U()
                }
            }
            else -> {
                val composer = c as Z.p_2
                // Content is skipped only when the low bits equal 2 and D() is true: flags 2 with
                // D() true calls U, while flags 3 always calls content. The composer is read as
                // Z.p_2 but must also be a Z.u_2 for D().
                if (((f as Number).toInt() and 3) == 2 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    content.invoke(composer, 0)
                }
            }
        }
        return Unit
    }
}

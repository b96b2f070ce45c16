/*
 * Renders one list or pager item per call, taking the item from items at the given index and
 * choosing the layout by kind. invoke casts its four untyped arguments, hands them to one of four
 * private renderers, and returns C5.D_2.a whichever branch ran. Three renderers share a gate: they
 * fold scope and index into a dirty mask and emit only a U call when composerImpl.R returns false.
 * The image renderer has no gate; instead it keeps scale and offset in slots built once and shares
 * those objects with its gesture, scale and layer callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import android.graphics.Bitmap
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import com.bribero.church.data.Comment
import com.bribero.church.data.Photo
import gesture.GestureLambda
import layer.LayerLambda
import s0.b
import Z.O
import Z.R
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.d
import Z.f
import Z.f0
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.m
import V.o
import V.k
import V.p
import V.q
import V.C
import V.x
import Z0.k
import C5.a

// Item content lambdas; `kind` selects which one this instance renders.
class ComposeContentLambda2(
    @JvmField val kind: Int,
    @JvmField val items: List<*>
) : Q5.g_2<Any?, Any?, Any?, Any?, Any?> {
    /**
     * p2 and p4 are read through Number, so any boxed numeric type works; a p1 or p3 of the wrong
     * type throws ClassCastException before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // kind 0, 1 and 2 pick fixed renderers; every other value, negatives included, falls to
        // the placeholder, so items must hold the element type that branch casts to.
        when (kind) {
            0 -> invokeCommentLambda(
                p1 as androidx.compose.foundation.lazy.a_2,
                (p2 as Number).toInt(),
                p3 as Z.p_2,
                (p4 as Number).toInt()
            )
            // Only this branch takes an A.J_2 scope rather than the lazy scope type.
            1 -> invokeImageLambda(
                p1 as A.J_2,
                (p2 as Number).toInt(),
                p3 as Z.p_2,
                (p4 as Number).toInt()
            )
            2 -> invokeBitmapLambda(
                p1 as androidx.compose.foundation.lazy.a_2,
                (p2 as Number).toInt(),
                p3 as Z.p_2,
                (p4 as Number).toInt()
            )
            else -> invokePlaceholderLambda(
                p1 as androidx.compose.foundation.lazy.a_2,
                (p2 as Number).toInt(),
                p3 as Z.p_2,
                (p4 as Number).toInt()
            )
        }
        return C5.D_2.a
    }

    // Comment card: author and date in a row, body below.
    private fun invokeCommentLambda(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: Z.p_2, changed: Int) {
        // Bits 1-2 describe scope: when changed carries none, f(scope) adds 4 if true or 2 if
        // false; bits the caller already set are kept.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as Z.u_2).f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4-5 do the same for index with 32 or 16. Example: changed = 0, f false, d false
        // gives dirty = 2 or 16 = 18.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Z.u_2).d(index)) 32 else 16)
        }
        // 0x93 keeps bits 0, 1, 4 and 7; the result is false only for the exact pattern 146 (bits
        // 1, 4, 7 set, bit 0 clear). With dirty = 18, 18 and 0x93 = 18, so shouldCompose is true.
        val shouldCompose = (dirty and 0x93) != 146
        val composerImpl = composer as Z.u_2
        if (composerImpl.R(dirty and 1, shouldCompose)) {
            // An index outside items throws IndexOutOfBoundsException, and a non-Comment entry
            // throws ClassCastException.
            val comment = items[index] as Comment
            composerImpl.b0(-454517737)
            val modifier = l0.m_2.e
            // Starts from full width (fraction 1.0f), passes 0.0f and 6f through a_2.o, then
            // applies D.f_2.b(16f) via T0.b_2.D; each call wraps the previous result.
            val card = T0.b_2.D(
                androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    0.0f,
                    6f,
                    1
                ),
                D.f_2.b(16f)
            )
            val colorScheme = V.W_2.a
            // The background colour comes from the p field of the value read for colorScheme, and
            // 12f is applied after it; this chain is the modifier the column node receives.
            val cardContent = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.b(card, (composerImpl.j(colorScheme) as V.V_2).p, s0.J_2.a),
                12f
            )
            val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composerImpl, 0)
            // The hash is taken before f0 opens the node and compared further down.
            val columnHash = java.lang.Long.hashCode(composerImpl.T_3)
            val columnLocals = composerImpl.l()
            val columnModifier = l0.a_2.d(composerImpl, cardContent)
            val factory = K0.j_2.b
            composerImpl.f0()
            // S_2 chooses k(factory) to create the node or p0 to reuse it; the setters that follow
            // run in both cases.
            if (composerImpl.S_2) {
                composerImpl.k(factory)
            } else {
                composerImpl.p0()
            }
            val setMeasurePolicy = K0.j_2.f
            Z.c_2.D(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocals = K0.j_2.e
            Z.c_2.D(setLocals, composerImpl, columnLocals)
            val setHash = K0.j_2.g
            // The hash setter is skipped when S_2 is false and O() already equals columnHash, so
            // an unchanged hash is not rewritten.
            if (composerImpl.S_2 || composerImpl.O() != columnHash) {
                ComposeHelpers.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier = K0.j_2.d
            Z.c_2.D(setModifier, composerImpl, columnModifier)
            val verticalAlignment = l0.c_2.o
            // A second node, nested inside the column, goes through the same open, set and hash
            // sequence using rowPolicy, rowLocals and the plain modifier.
            val rowPolicy = v.e0_2.a(v.j_2.a, verticalAlignment, composerImpl, 48)
            val rowHash = java.lang.Long.hashCode(composerImpl.T_3)
            val rowLocals = composerImpl.l()
            val rowModifier = l0.a_2.d(composerImpl, modifier)
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(factory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(setMeasurePolicy, composerImpl, rowPolicy)
            Z.c_2.D(setLocals, composerImpl, rowLocals)
            if (composerImpl.S_2 || composerImpl.O() != rowHash) {
                ComposeHelpers.setCompositeKeyHash(rowHash, composerImpl, rowHash, setHash)
            }
            Z.c_2.D(setModifier, composerImpl, rowModifier)
            val author = comment.author
            val typography = V.Y4_2.a
            val authorStyle = (composerImpl.j(typography) as V.X4_2).m
            val fontWeight = Z0.y_2.k
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            // The author gets a LayoutWeightElement with fill false, so it takes the row's
            // leftover width while the 8f spacer and date keep their own.
            V.e4_2.b(
                author, LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), false), 0L, 0L, null,
                fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, authorStyle, composerImpl, 1572864, 24960, 110524
            )
            v.d_2.d(composerImpl, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
            // createdAt is passed through T1.r_2.f0 before display.
            val createdAt = T1.r_2.f0(comment.createdAt)
            val dateStyle = (composerImpl.j(typography) as V.X4_2).o
            V.e4_2.b(
                createdAt, null, s0.t_2.b(0.5f, (composerImpl.j(colorScheme) as V.V_2).q), 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, dateStyle, composerImpl, 0, 0, 131066
            )
            // Closes the row, the second node opened; the body below is therefore placed in the
            // column under the row.
            composerImpl.p(true)
            V.e4_2.b(
                comment.body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, (composerImpl.j(typography) as V.X4_2).k, composerImpl, 0, 0, 131070
            )
            // Closes the column; p(false) then closes the group opened by b0(-454517737).
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            // Gate refused: no node or text is emitted on this call.
            composerImpl.U()
        }
    }

    // Pager page: image with remembered scale and offset driven by transform gestures.
    private fun invokeImageLambda(pagerScope: A.J_2, index: Int, composer: Z.p_2, changed: Int) {
        // No dirty-bit check here; changed is never read, and every call runs the slot reads.
        val composerImpl = composer as Z.u_2
        composerImpl.b0(1849434622)
        // Each slot follows one pattern: read O(), and if it equals the sentinel Z.o_2.a, build
        // the value and store it with m0, so later calls get the stored object back. scale starts
        // at 1.0f.
        var scaleSlot = composerImpl.O()
        val empty = Z.o_2.a
        if (scaleSlot == empty) {
            scaleSlot = Z.i0_2(1.0f)
            composerImpl.m0(scaleSlot)
        }
        val scale = scaleSlot as Z.i0_2
        var offsetSlot = V1.H_2.f(composerImpl, false, 1849434622)
        if (offsetSlot == empty) {
            // offset starts from r0.b_2(0L).
            offsetSlot = Z.c_2.x(r0.b_2(0L))
            composerImpl.m0(offsetSlot)
        }
        val offset = offsetSlot as Z.e0_2
        var transformSlot = V1.H_2.f(composerImpl, false, -1633490746)
        if (transformSlot == empty) {
            // GestureLambda, ScaleStateLambda and LayerLambda all receive this same scale object,
            // and the first and last the same offset, so a change written by one is what the
            // others read.
            transformSlot = GestureLambda(5, scale, offset)
            composerImpl.m0(transformSlot)
        }
        val transformCallback = transformSlot as Q5.f_2<*, *, *, *>
        composerImpl.p(false)
        // The transformation captures the result of Z.c_2.C, not transformCallback itself.
        val currentTransformCallback = Z.c_2.C(transformCallback, composerImpl)
        var stateSlot = composerImpl.O()
        if (stateSlot == empty) {
            // The state is created only on the first pass, so later calls keep the one built
            // around that first currentTransformCallback.
            val transformation = E.c1_2(7, currentTransformCallback)
            val state = r.u_2(transformation)
            composerImpl.m0(state)
            stateSlot = state
        }
        val transformState = stateSlot as r.u_2
        // Throws ClassCastException if the entry is not a Photo.
        val url = (items[index] as Photo).url
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
        composerImpl.b0(5004770)
        var gestureSlot = composerImpl.O()
        if (gestureSlot == empty) {
            gestureSlot = ScaleStateLambda(scale, 1)
            composerImpl.m0(gestureSlot)
        }
        val gestureCallback = gestureSlot as Q5.c_2<*, *>
        composerImpl.p(false)
        // Transform handling is attached to the fill-max-size modifier using transformState and
        // the scale callback.
        val gestureModifier = androidx.compose.foundation.gestures.b_2.d(fillMaxSize, transformState, gestureCallback)
        composerImpl.b0(-1633490746)
        var layerSlot = composerImpl.O()
        if (layerSlot == empty) {
            layerSlot = LayerLambda(13, scale, offset)
            composerImpl.m0(layerSlot)
        }
        val layerBlock = layerSlot as Q5.c_2<*, *>
        composerImpl.p(false)
        // The layer block is applied last, on top of the gesture modifier, and the combined
        // modifier is passed with url to T1.c_2.c.
        T1.c_2.c(url, null, androidx.compose.ui.graphics.a_2.a(gestureModifier, layerBlock), true, composerImpl, 3120, 0)
    }

    // Full-width bitmap image.
    private fun invokeBitmapLambda(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: Z.p_2, changed: Int) {
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as Z.u_2).f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Z.u_2).d(index)) 32 else 16)
        }
        val shouldCompose = (dirty and 0x93) != 146
        val composerImpl = composer as Z.u_2
        if (composerImpl.R(dirty and 1, shouldCompose)) {
            // The entry must be a Bitmap; s0.f_2 wraps it again on each call that passes the gate.
            val bitmap = items[index] as Bitmap
            composerImpl.b0(671664266)
            val image = s0.f_2(bitmap)
            val contentScale = I0.j_2.c
            // Shown at full width (fraction 1.0f) using contentScale I0.j_2.c.
            T.a_2.z(image, null, androidx.compose.foundation.layout.c_2.d(l0.m_2.e, 1.0f), contentScale, composerImpl, 25008)
            composerImpl.p(false)
        } else {
            composerImpl.U()
        }
    }

    // Placeholder card with a round 40dp box filled with a brush.
    private fun invokePlaceholderLambda(scope: androidx.compose.foundation.lazy.a_2, index: Int, composer: Z.p_2, changed: Int) {
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as Z.u_2).f(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Z.u_2).d(index)) 32 else 16)
        }
        val shouldCompose = (dirty and 0x93) != 146
        val composerImpl = composer as Z.u_2
        if (composerImpl.R(dirty and 1, shouldCompose)) {
            items[index] as String
            composerImpl.b0(-1982001103)
            val modifier = l0.m_2.e
            // inset (10f) is used both for a_2.o and as an argument to T0.b_2.L; gap (16f) goes to
            // L and also pads the 40f circle.
            val inset = 10f
            val row = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.o(modifier, inset, 0.0f, 2),
                1.0f
            )
            val gap = 16f
            // The card height is fixed at 150f after T0.b_2.L.
            val card = androidx.compose.foundation.layout.c_2.f(
                T0.b_2.L(row, inset, gap, 20f, composerImpl, 3510, 0),
                150f
            )
            val columnPolicy = v.s_2.a(v.j_2.c, l0.c_2.q, composerImpl, 0)
            val columnHash = java.lang.Long.hashCode(composerImpl.T_3)
            val columnLocals = composerImpl.l()
            val columnModifier = l0.a_2.d(composerImpl, card)
            val factory = K0.j_2.b
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(factory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(K0.j_2.f, composerImpl, columnPolicy)
            Z.c_2.D(K0.j_2.e, composerImpl, columnLocals)
            val setHash = K0.j_2.g
            if (composerImpl.S_2 || composerImpl.O() != columnHash) {
                ComposeHelpers.setCompositeKeyHash(columnHash, composerImpl, columnHash, setHash)
            }
            Z.c_2.D(K0.j_2.d, composerImpl, columnModifier)
            // A single child: a 40f square padded by gap, shaped with D.f_2.a, and filled from
            // w3.l_2.h(composerImpl).
            v.n_2.a(
                androidx.compose.foundation.a_2.b(
                    T0.b_2.D(
                        androidx.compose.foundation.layout.c_2.m(
                            androidx.compose.foundation.layout.a_2.m(modifier, gap),
                            40f
                        ),
                        D.f_2.a
                    ),
                    w3.l_2.h(composerImpl),
                    s0.J_2.a
                ),
                composerImpl,
                0
            )
            // Closes the column opened by f0; p(false) then closes the group opened by
            // b0(-1982001103).
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.U()
        }
    }
}

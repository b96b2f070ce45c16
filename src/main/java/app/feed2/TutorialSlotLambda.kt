/*
 * Supplies composable slot bodies chosen by kind. Kind 0 forwards to content passed in as the
 * first argument, and kinds 1 to 4 emit a single localized label, with an icon before it for kind
 * 2. Every other kind builds a row node holding an icon and a localized text. Kinds 0 to 4 first
 * test the changed bits and may return through impl.U() without emitting anything. The companion
 * instances give callers one shared object per kind.
 */
package app.feed2

import V.X1_2
import V.e4_2
import app.ui7.ComposeHelpers
import com.bribero.church.data.Localizer
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.f0
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import I2.a
import I2.b
import I2.c
import I2.d
import I2.e
import I2.f
import I2.g
import I2.j
import I2.k
import I2.l
import I2.m
import y0.b
import s0.b
import s0.c
import V.s
import Z0.j
import Z0.l

// Content and label lambdas of the menu hint, selected by [kind]:
// 0 runs the passed content, 1/3/4 are the Reset/Cancel/Done button
// labels, 2 is the "Adjust framing" button (icon + text) and any other
// kind is the swipe hint row.

class TutorialSlotLambda(@JvmField val kind: Int) : Function3<Any?, Z.p_2, Int, Unit> {
    override fun invoke(scope: Any?, composer: Z.p_2, changed: Int) {
        val m = l0.m_2.e
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val content = scope as Function2<Z.p_2, Int, Unit>
                var flags = changed
                // When neither bit 2 nor bit 4 is set, the argument's state is unknown, so
                // impl.h(content) decides: 4 when it returns true, 2 otherwise.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as Z.u_2).h(content)) 4 else 2)
                }
                // Skipping is considered only when bits 16 and 2 are set and bit 1 is clear. For
                // example, changed 16 with h(content) false gives 18, which matches; changed 0
                // with h(content) true gives 4, which does not, so content runs.
                if ((flags and 0x13) == 18) {
                    val impl = composer as Z.u_2
                    if (impl.D()) {
                        impl.U()
                        return
                    }
                }
                // Only bits 2, 4 and 8 are forwarded, so for flags 18 the content receives 2.
                content.invoke(composer, flags and 0xe)
            }
            1 -> {
                // Bits 1 and 16 are tested together: changed 16 may skip when impl.D() is true,
                // while changed 17 or 0 always emits the label.
                if ((changed and 0x11) == 16) {
                    val impl = composer as Z.u_2
                    if (impl.D()) {
                        impl.U()
                        return
                    }
                }
                e4_2.b(
                    Localizer.localized("Сбросить", "Reset"), null, s0.t_2.c, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138,
                )
            }
            2 -> {
                if ((changed and 0x11) == 16) {
                    val impl = composer as Z.u_2
                    if (impl.D()) {
                        impl.U()
                        return
                    }
                }
                // The icon comes from D2.M_2.n() and is sized through c_2.m with 18. The text that
                // follows is obtained from V1.H_2.t rather than from Localizer.localized.
                val icon = D2.M_2.n()
                X1_2.a(432, 8, 0L, composer, null, androidx.compose.foundation.layout.c_2.m(m, 18), icon)
                e4_2.b(
                    V1.H_2.t(m, 8, composer, "Настроить кадр", "Adjust framing"), null, 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142,
                )
            }
            3 -> {
                if ((changed and 0x11) == 16) {
                    val impl = composer as Z.u_2
                    if (impl.D()) {
                        impl.U()
                        return
                    }
                }
                e4_2.b(
                    Localizer.localized("Отмена", "Cancel"), null, s0.t_2.c, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138,
                )
            }
            4 -> {
                if ((changed and 0x11) == 16) {
                    val impl = composer as Z.u_2
                    if (impl.D()) {
                        impl.U()
                        return
                    }
                }
                // Unlike Reset and Cancel, Done passes Z0.y_2.l in the sixth position instead of
                // null, and its trailing integer arguments differ from theirs.
                e4_2.b(
                    Localizer.localized("Готово", "Done"), null, s0.t_2.c, 0L, null, Z0.y_2.l, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 1573248, 0, 262074,
                )
            }
            else -> {
                // The swipe hint row is assembled step by step: a cached semantics block, then a
                // measure policy built from alignment and arrangement, then the icon and the text
                // as children.
                val alignment = l0.c_2.o
                val arrangement = v.j_2.g(7)
                val impl = composer as Z.u_2
                // Between impl.b0 and impl.p(false), impl.O() returns the value stored in this
                // slot. When that value is the sentinel Z.o_2.a, a new block from n.u0_2(28) is
                // stored through impl.m0, so later compositions reuse the same block.
                impl.b0(1849434622)
                var semanticsBlock = impl.O()
                if (semanticsBlock === Z.o_2.a) {
                    semanticsBlock = n.u0_2(28)
                    impl.m0(semanticsBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val block = semanticsBlock as Function1<Any?, Unit>
                impl.p(false)
                val rowModifier = S0.m_2.a(m, block)
                val measurePolicy = v.e0_2.a(arrangement, alignment, impl, 54)
                val keyHash = impl.T_3.hashCode()
                val localMap = impl.l()
                val materialized = l0.a_2.d(impl, rowModifier)
                val factory = K0.j_2.b
                // impl.f0() opens the row node. When impl.S_2 is true the node is created through
                // the factory; otherwise impl.p0() is called. The node stays open until
                // impl.p(true) after the label.
                impl.f0()
                if (impl.S_2) {
                    impl.k(factory)
                } else {
                    impl.p0()
                }
                Z.c_2.D(K0.j_2.f, impl, measurePolicy)
                Z.c_2.D(K0.j_2.e, impl, localMap)
                val setHash = K0.j_2.g
                // The composite key hash is applied when S_2 is true or when the value read from
                // impl.O() differs from keyHash, so an unchanged hash is not set again.
                if (impl.S_2 || impl.O() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, impl, keyHash, setHash)
                }
                Z.c_2.D(K0.j_2.d, impl, materialized)
                // The "Rounded.Swipe" vector is built once and cached.
                var swipeIcon = S5.a_2.t
                // S5.a_2.t is null only before the first build. Every later call skips the path
                // commands and reuses the stored vector.
                if (swipeIcon == null) {
                    val builder = y0.e_2("Rounded.Swipe", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = y0.G_2.a
                    val black = s0.t_2.b
                    val firstFill = s0.Q(black)
                    val arrowPath = A4.o_2.s(21.15f, 2.85f, -1.02f, 1.02f)
                    arrowPath.b(18.69f, 2.17f, 15.6f, 1.0f, 12.0f, 1.0f)
                    arrowPath.j(5.31f, 2.17f, 3.87f, 3.87f)
                    arrowPath.f(2.85f, 2.85f)
                    arrowPath.b(2.54f, 2.54f, 2.0f, 2.76f, 2.0f, 3.21f)
                    arrowPath.l(6.5f)
                    arrowPath.b(2.0f, 6.78f, 2.22f, 7.0f, 2.5f, 7.0f)
                    arrowPath.e(3.29f)
                    arrowPath.c(0.45f, 0.0f, 0.67f, -0.54f, 0.35f, -0.85f)
                    arrowPath.f(4.93f, 4.93f)
                    arrowPath.c(1.0f, -1.29f, 3.7f, -2.43f, 7.07f, -2.43f)
                    arrowPath.k(6.07f, 1.14f, 7.07f, 2.43f)
                    arrowPath.g(-1.22f, 1.22f)
                    arrowPath.b(17.54f, 6.46f, 17.76f, 7.0f, 18.21f, 7.0f)
                    arrowPath.e(3.29f)
                    arrowPath.b(21.78f, 7.0f, 22.0f, 6.78f, 22.0f, 6.5f)
                    arrowPath.l(3.21f)
                    arrowPath.b(22.0f, 2.76f, 21.46f, 2.54f, 21.15f, 2.85f)
                    arrowPath.a()
                    // Each path is closed with a() and added to the builder through y0.e_2.a with
                    // its own fill made from black. The arrow path is added before the hand path.
                    y0.e_2.a(builder, arrowPath.a, 0, "", firstFill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
                    val secondFill = s0.Q(black)
                    val handPath = A4.o_2.e(14.5f, 12.71f)
                    handPath.c(-0.28f, -0.14f, -0.58f, -0.21f, -0.89f, -0.21f)
                    handPath.d(13.0f)
                    handPath.m(-6.0f)
                    handPath.b(13.0f, 5.67f, 12.33f, 5.0f, 11.5f, 5.0f)
                    handPath.j(10.0f, 5.67f, 10.0f, 6.5f)
                    handPath.m(10.74f)
                    handPath.g(-3.44f, -0.72f)
                    handPath.c(-0.37f, -0.08f, -0.76f, 0.04f, -1.03f, 0.31f)
                    handPath.g(0.0f, 0.0f)
                    handPath.c(-0.43f, 0.44f, -0.43f, 1.14f, 0.01f, 1.58f)
                    handPath.g(4.01f, 4.01f)
                    handPath.b(9.92f, 22.79f, 10.43f, 23.0f, 10.96f, 23.0f)
                    handPath.e(6.41f)
                    handPath.c(1.0f, 0.0f, 1.84f, -0.73f, 1.98f, -1.72f)
                    handPath.g(0.63f, -4.46f)
                    handPath.c(0.12f, -0.85f, -0.32f, -1.69f, -1.09f, -2.07f)
                    handPath.f(14.5f, 12.71f)
                    handPath.a()
                    y0.e_2.a(builder, handPath.a, 0, "", secondFill, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336)
                    // builder.b() produces the vector from both added paths, and storing it in
                    // S5.a_2.t makes this branch the only place that builds it.
                    swipeIcon = builder.b()
                    S5.a_2.t = swipeIcon
                }
                val colors = V.W_2.a
                // The icon and the text both take the .s value read from impl.j(colors), so they
                // share one tint. The icon is sized through c_2.m with 14.
                X1_2.a(
                    432, 0, (impl.j(colors) as V.V_2).s, impl, null,
                    androidx.compose.foundation.layout.c_2.m(m, 14), swipeIcon,
                )
                val label = Localizer.localized("Проведите, чтобы листать", "Swipe to explore")
                val fontSize = T0.b_2.T(12)
                val weight = Z0.y_2.j
                val letterSpacing = T0.b_2.T(0)
                e4_2.b(
                    label, null, (impl.j(colors) as V.V_2).s, fontSize, null, weight, null, letterSpacing, null, null,
                    0L, 0, false, 0, 0, null, null, impl, 102260736, 0, 261802,
                )
                // Ends the row node begun by impl.f0(), after both children have been emitted.
                impl.p(true)
            }
        }
    }

    companion object {
        /**
         * There is one shared instance per kind. SWIPE_HINT uses 5, which falls into the else
         * branch like any kind outside 0 to 4.
         */
        @JvmField val CONTENT = TutorialSlotLambda(0)
        @JvmField val RESET_LABEL = TutorialSlotLambda(1)
        @JvmField val ADJUST_FRAMING_LABEL = TutorialSlotLambda(2)
        @JvmField val CANCEL_LABEL = TutorialSlotLambda(3)
        @JvmField val DONE_LABEL = TutorialSlotLambda(4)
        @JvmField val SWIPE_HINT = TutorialSlotLambda(5)
    }
}

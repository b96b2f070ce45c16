/*
 * Emits one of eleven fixed pieces of the feed UI from a single invoke, and the companion keeps
 * one shared instance per kind so callers can pass them around as plain function values. Every
 * kind casts second to the composer, and all but kind 1 read third as the changed flags and either
 * call U() or emit their content. Kind 1 alone reads first, as a modifier, and returns a new
 * modifier instead of Unit. Kinds 2, 5 and 6 build a layout node by hand and write its properties
 * before adding children, while the rest make one or two direct calls.
 */
package app.feed

import V.X1_2
import V.e4_2
import V.x3_2
import app.common.ComposeNodes
import app.common.LoadingDefaults
import app.forms.FormsContent
import app.labels.LabelText
import app.theme.ChurchTheme
import com.bribero.church.data.AccessRules
import com.bribero.church.data.Localizer
import com.bribero.church.data.Permission
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.f0
import Z.j
import Z.k
import Z.l
import Z.p
import Z.p0
import Z.q
import V.w
import V.p
import V.q
import V.k
import V.l
import Z0.k
import Z0.l

/** Composable pieces of the feed screens; [kind] selects which one is drawn. */
class ScreenContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * The three arguments are untyped, so pairing a kind with the wrong caller shows up only as a
     * cast failure at run time, for example a third argument that is not a Number for any kind
     * other than 1.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                // The test needs bit 0x10 set and bit 0x01 clear: changed 16 gives 16 and goes on
                // to D(), while 17 gives 17 and always emits. The same test opens every kind
                // except 1.
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // AccessRules.can is called each time this branch is reached, and its result
                    // is passed with FormsContent.content and the value 6.
                    T.a_2.n(FormsContent.content, AccessRules.can("forms", Permission.Manage), composer, 6)
                }
                return Unit
            }
            1 -> {
                val modifier = first as l0.p_2
                val composer = second as Z.p_2
                val composerImpl = composer as Z.u_2
                // b0 with this fixed key is paired with p(false) just before returning, and both
                // run on every call, so keep them together if steps or an early return are added.
                composerImpl.b0(554333627)
                // One radius feeds both D.f_2.b calls, the inner one for T0.b_2.D and the outer
                // one for the border, so editing it keeps the two shapes the same.
                val radius = 14f
                // Built from the inside out: the modifier first gets T0.b_2.D with the rounded
                // shape, then the p colour read from the composer's V.W_2.a value, then W adds a
                // 1f border in ChurchTheme.borderColor.
                val styled = T1.c_2.W(
                    androidx.compose.foundation.a_2.b(
                        T0.b_2.D(modifier, D.f_2.b(radius)),
                        (composerImpl.j(V.W_2.a) as V.V_2).p,
                        s0.J_2.a
                    ),
                    1f,
                    ChurchTheme.borderColor(composerImpl),
                    D.f_2.b(radius)
                )
                composerImpl.p(false)
                return styled
            }
            2 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // The placeholder modifier starts from l0.m_2.e rather than from first, so
                    // this kind ignores any modifier the caller passes.
                    val modifier = T0.b_2.K(l0.m_2.e, LoadingDefaults.placeholder, 16, false, composer, 438, 4)
                    val measurePolicy = v.n_2.d(l0.c_2.e, false)
                    // Emits the box layout node inline.
                    val composerImpl = composer as Z.u_2
                    // Computed before the node is opened, then compared with O() once the node
                    // exists to decide whether the key hash has to be written.
                    val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
                    val locals = composerImpl.l()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.j_2.b
                    composerImpl.f0()
                    // S_2 selects k(factory) or p0(). Exactly one of them runs, after f0() and
                    // before the Z.c_2.D writes that follow.
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, locals)
                    val setKeyHash = K0.j_2.g
                    // When S_2 is false and O() equals keyHash, the write is skipped; any other
                    // combination calls ComposeNodes.setCompositeKeyHash.
                    if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    // The materialized modifier is the last of the four properties written, just
                    // before the child is emitted.
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    // Emitted between the property writes and p(true), so the post card
                    // placeholder is the box's only child.
                    Placeholders.postCard(composer, 0)
                    composerImpl.p(true)
                }
                return Unit
            }
            3 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // Only the text and the composer carry values here, and every other argument
                    // is null or zero. Kinds 9 and 10 make the same call with the same argument
                    // pattern and differ only in their strings.
                    e4_2.b(
                        Localizer.localized(
                            "\u041f\u043e\u0432\u0442\u043e\u0440\u0438\u0442\u044c",
                            "Try again"
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                }
                return Unit
            }
            4 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // The icon and the text are emitted one after another without a layout node of
                    // their own, so how they are arranged depends on the layout the caller emits
                    // them into.
                    val icon = c4.a_2.m()
                    val modifierCompanion = l0.m_2.e
                    X1_2.a(
                        432,
                        8,
                        0L,
                        composer,
                        null,
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 18f),
                        icon
                    )
                    // The text is whatever LabelText.afterSpacer returns when given the modifier,
                    // the value 7 and both strings. The weight is Z0.y_2.k, the same one the
                    // delete label uses.
                    e4_2.b(
                        LabelText.afterSpacer(
                            modifierCompanion,
                            7,
                            composer,
                            "\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c",
                            "Watch"
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        Z0.y_2.k,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572864,
                        0,
                        262078
                    )
                }
                return Unit
            }
            5 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val modifierCompanion = l0.m_2.e
                    // Starts from the full-width modifier (c_2.d with 1.0f) and passes it to a_2.o
                    // with 36f; kind 6 uses the same chain with 40f.
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        0.0f,
                        36f,
                        1
                    )
                    val verticalAlignment = l0.c_2.r
                    // The row's children are spaced with v.j_2.g(8f) and aligned with l0.c_2.r.
                    val measurePolicy = v.s_2.a(v.j_2.g(8f), verticalAlignment, composer, 54)
                    // Emits the row layout node inline.
                    val composerImpl = composer as Z.u_2
                    // The same node-building steps appear in kinds 2 and 6, so any change to their
                    // order here has copies there.
                    val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
                    val locals = composerImpl.l()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, locals)
                    val setKeyHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    val icon = D5.n_2.v()
                    val iconModifier = androidx.compose.foundation.layout.c_2.m(modifierCompanion, 30f)
                    val colorsKey = V.W_2.a
                    // The icon colour is s0.t_2.b applied to 0.5f and the theme's q colour, while
                    // the text below passes q directly, so both follow the same theme entry.
                    X1_2.a(
                        432,
                        0,
                        s0.t_2.b(0.5f, (composerImpl.j(colorsKey) as V.V_2).q),
                        composer,
                        null,
                        iconModifier,
                        icon
                    )
                    val text = Localizer.localized(
                        "\u041d\u0438\u043a\u043e\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e",
                        "No one found"
                    )
                    // T0.b_2.T is given 17, and the weight is Z0.y_2.l, unlike the k weight used
                    // by the watch and delete labels.
                    val fontSize = T0.b_2.T(17)
                    val fontWeight = Z0.y_2.l
                    e4_2.b(
                        text,
                        null,
                        (composerImpl.j(colorsKey) as V.V_2).q,
                        fontSize,
                        null,
                        fontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        0,
                        262058
                    )
                    composerImpl.p(true)
                }
                return Unit
            }
            6 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val modifierCompanion = l0.m_2.e
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f),
                        0.0f,
                        40f,
                        1
                    )
                    // The box's measure policy is built from l0.c_2.i, where kind 2 uses l0.c_2.e.
                    val measurePolicy = v.n_2.d(l0.c_2.i, false)
                    // Emits the box layout node inline.
                    val composerImpl = composer as Z.u_2
                    val keyHash = java.lang.Long.hashCode(composerImpl.T_3)
                    val locals = composerImpl.l()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.j_2.b
                    composerImpl.f0()
                    if (composerImpl.S_2) {
                        composerImpl.k(factory)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, locals)
                    val setKeyHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                        ComposeNodes.setCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    // The only child, sized 26f through c_2.m and given 2f. The node is closed
                    // right after it.
                    x3_2.a(
                        androidx.compose.foundation.layout.c_2.m(modifierCompanion, 26f),
                        0L,
                        2f,
                        0L,
                        0,
                        0.0f,
                        composer,
                        390,
                        58
                    )
                    composerImpl.p(true)
                }
                return Unit
            }
            7 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // Emits only v.d_2.d with a 24f-sized modifier, without text or colour.
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.m(l0.m_2.e, 24f))
                }
                return Unit
            }
            8 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val text = Localizer.localized(
                        "\u0423\u0434\u0430\u043b\u0438\u0442\u044c",
                        "Delete"
                    )
                    val colorsKey = V.W_2.a
                    e4_2.b(
                        text,
                        null,
                        ((composer as Z.u_2).j(colorsKey) as V.V_2).w,
                        0L,
                        null,
                        Z0.y_2.k,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1572864,
                        0,
                        262074
                    )
                }
                return Unit
            }
            9 -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // Identical to the else branch, so cancelLabel and dismissLabel draw the same
                    // text.
                    e4_2.b(
                        Localizer.localized(
                            "\u041e\u0442\u043c\u0435\u043d\u0430",
                            "Cancel"
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                }
                return Unit
            }
            else -> {
                val composer = second as Z.p_2
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    e4_2.b(
                        Localizer.localized(
                            "\u041e\u0442\u043c\u0435\u043d\u0430",
                            "Cancel"
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        0,
                        0,
                        262142
                    )
                }
                return Unit
            }
        }
    }

    /**
     * Each instance is created once and shared. Kind never changes after construction, so each
     * field always emits the same piece.
     */
    companion object {
        @JvmField val formsItem = ScreenContent(0)
        @JvmField val feedTabModifier = ScreenContent(1)
        @JvmField val placeholderItem = ScreenContent(2)
        @JvmField val retryLabel = ScreenContent(3)
        @JvmField val watchLabel = ScreenContent(4)
        @JvmField val emptyItem = ScreenContent(5)
        @JvmField val loadingItem = ScreenContent(6)
        @JvmField val spacerItem = ScreenContent(7)
        @JvmField val deleteLabel = ScreenContent(8)
        @JvmField val cancelLabel = ScreenContent(9)
        /**
         * Kind 10 has no branch of its own and reaches else, as does any kind above 9.
         */
        @JvmField val dismissLabel = ScreenContent(10)
    }
}

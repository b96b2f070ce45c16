/*
 * Renders the amount-picking section of a giving form as a function object that Compose calls with
 * a composer. It draws a localized heading, then a grid of preset amount chips built from
 * GiveScreen.presetAmounts, then a text field bound to query. It keeps no state of its own. Typed
 * text leaves through onValueChange, and a chip tap goes to an AmountChipClick built from colors,
 * onSelect and that chip's amount. Chip highlighting depends on both query and selectedAmount, so
 * the caller must pass both current values each time.
 */
package app.donate

import C5.D_2
import D5.m_2
import E.s0_2
import V.V_2
import V.W_2
import V.X4_2
import V.Y4_2
import V.e4_2
import V.k3_2
import V1.H_2
import Z.o_2
import Z.p_2
import Z.u_2
import Z0.y_2
import androidx.compose.foundation.layout.LayoutWeightElement
import com.bribero.church.data.Localization
import common.ComposeUtil
import s0.t_2
import app.theme.ApprovalListener
import ui.Colors
import v.e0_2
import v.n_2
import Q5.a_2 as Function0
import Q5.c_2 as Function1
import Q5.e_2 as Function2
import w.a_2 as Preconditions
import s0.b
import s0.f
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.d
import Z.f
import Z.f0
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import V.a
import V.b
import V.h
import V.k
import Z0.k

/**
 * All inputs are immutable vals, so showing a new query or selection needs a new instance. invoke
 * reads these values on every run and never writes them.
 */
class AmountPickerContent(
    val query: String,
    val onValueChange: Function1<String, D_2>,
    val selectedAmount: Int,
    val colors: ApprovalListener,
    val onSelect: Function1<Int, D_2>,
) : Function2<p_2, Int, D_2> {

    override fun invoke(composer: p_2, changed: Int): D_2 {
        // When the low two bits of changed equal 2 and D() returns true, only U() runs and the
        // whole body below is skipped. Any other mask rebuilds the heading, the chips and the
        // field.
        if ((changed and 3) == 2 && (composer as u_2).D()) {
            (composer as u_2).U()
        } else {
            val title = Localization.localized("Сумма", "Amount")
            val typography = Y4_2.a
            val impl = composer as u_2
            // The heading and every chip label use the same h style, read through j(Y4_2.a).
            val titleStyle = (impl.j(typography) as X4_2).h
            e4_2.b(title, null, 0L, 0L, null, y_2.k, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                1572864, 0, 131006)
            // This b0 is matched by the p(false) after the row loop. Keep the pair balanced if the
            // grid is reshaped.
            impl.b0(1285993768)
            // Each item from m_2.U(2, ...) is cast to a List below and becomes one row of chips.
            // An empty preset list gives no rows, but the text field is still drawn.
            val rows = m_2.U(2, GiveScreen.presetAmounts).iterator()
            // The same base modifier is reused for every row and for the text field.
            val modifier = l0.m_2.e
            while (rows.hasNext()) {
                val row = rows.next() as List<*>
                val rowMeasure = e0_2.a(v.j_2.g(10f), l0.c_2.n, impl, 6)
                val rowHash = impl.T_3.hashCode()
                val rowLocals = impl.l()
                val rowModifier = l0.a_2.d(impl, modifier)
                val rowFactory = K0.j_2.b
                impl.f0()
                if (impl.S_2) {
                    impl.k(rowFactory)
                } else {
                    impl.p0()
                }
                Z.c_2.D(K0.j_2.f, impl, rowMeasure)
                Z.c_2.D(K0.j_2.e, impl, rowLocals)
                val setRowHash = K0.j_2.g
                // The composite key hash is written only when S_2 is set or the stored value from
                // O() differs from rowHash. An unchanged hash is not rewritten.
                if (impl.S_2 || impl.O() != rowHash) {
                    ComposeUtil.setCompositeKeyHash(rowHash, impl, rowHash, setRowHash)
                }
                Z.c_2.D(K0.j_2.d, impl, rowModifier)
                // This per-row b0 is matched by the p(false) after the chip loop. The p(true) that
                // follows pairs with the row's f0.
                impl.b0(-2084686917)
                for (number in row) {
                    val amount = (number as Number).toInt()
                    // A chip is highlighted only while the field is empty. Example: with query ""
                    // and selectedAmount 2500, the 2500 chip is selected. Typing "30" clears every
                    // highlight on the next run, even though selectedAmount is unchanged.
                    val isSelected = query.length == 0 && selectedAmount == amount
                    // Inlined weight check.
                    if (!(1.0f > 0.0f)) {
                        Preconditions.a("invalid weight; must be greater than zero")
                    }
                    val chipModifier = androidx.compose.foundation.layout.c_2.f(
                        LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true),
                        52f,
                    )
                    val background: Long
                    // Each branch opens its own b0 key, and the single p(false) below closes
                    // whichever one ran. Both branches must stay inside that pair.
                    if (isSelected) {
                        impl.b0(753297223)
                        background = (impl.j(W_2.a) as V_2).a
                    } else {
                        impl.b0(753297811)
                        // An unselected chip gets a tint from t_2.b(0.08f, ...) of the content
                        // color. A selected chip takes field a of the V_2 scheme.
                        background = t_2.b(0.08f, Colors.contentColor(impl))
                    }
                    impl.p(false)
                    val corner = 14f
                    val filled = androidx.compose.foundation.a_2.b(chipModifier, background, D.f_2.b(corner))
                    val borderWidth = 1f
                    impl.b0(-2084673373)
                    // The border mirrors the fill: t_2.f when selected, the outline color
                    // otherwise.
                    val borderColor = if (isSelected) t_2.f else Colors.outlineColor(impl)
                    impl.p(false)
                    val bordered = T1.c_2.W(filled, borderWidth, borderColor, D.f_2.b(corner))
                    val role = S0.h_2(3)
                    impl.b0(-1224400529)
                    // The click handler is rebuilt only when one of these four checks reports a
                    // change or the stored value is o_2.a. Otherwise the handler returned by O()
                    // is reused, so a rebuilt AmountChipClick carries the current isSelected,
                    // colors, onSelect and amount.
                    val inputsChanged = impl.g(isSelected) or impl.f(colors) or impl.f(onSelect) or impl.d(amount)
                    var onClick = impl.O()
                    if (inputsChanged || onClick === o_2.a) {
                        onClick = AmountChipClick(isSelected, colors, onSelect, amount)
                        impl.m0(onClick)
                    }
                    impl.p(false)
                    val clickable = androidx.compose.foundation.a_2.f(
                        bordered,
                        false,
                        null,
                        role,
                        onClick as Function0<D_2>,
                        11,
                    )
                    // Each chip is its own box node. It follows the same order as the row: f0,
                    // create or reuse, set the measure, locals and hash, set the modifier, then
                    // close with p(true).
                    val boxMeasure = n_2.d(l0.c_2.i, false)
                    val boxHash = impl.T_3.hashCode()
                    val boxLocals = impl.l()
                    val boxModifier = l0.a_2.d(impl, clickable)
                    val boxFactory = K0.j_2.b
                    impl.f0()
                    if (impl.S_2) {
                        impl.k(boxFactory)
                    } else {
                        impl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, impl, boxMeasure)
                    Z.c_2.D(K0.j_2.e, impl, boxLocals)
                    val setBoxHash = K0.j_2.g
                    if (impl.S_2 || impl.O() != boxHash) {
                        ComposeUtil.setCompositeKeyHash(boxHash, impl, boxHash, setBoxHash)
                    }
                    Z.c_2.D(K0.j_2.d, impl, boxModifier)
                    // Integer division drops the last two digits before H_2.i formats the number
                    // with the dollar sign. For example, 2500 and 2550 both give 25.
                    val label = H_2.i(amount / 100, "\$")
                    val labelStyle = (impl.j(Y4_2.a) as X4_2).h
                    val weight = y_2.k
                    val labelColor: Long
                    // The label colour follows the same selection test as the background, using
                    // field b of the scheme when selected.
                    if (isSelected) {
                        impl.b0(1231492419)
                        labelColor = (impl.j(W_2.a) as V_2).b
                    } else {
                        impl.b0(1231492894)
                        labelColor = Colors.contentColor(impl)
                    }
                    impl.p(false)
                    e4_2.b(label, null, labelColor, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        labelStyle, impl, 1572864, 0, 131002)
                    // This p(true) pairs with this chip's f0. Removing it would leave the next
                    // chip inside this box.
                    impl.p(true)
                }
                impl.p(false)
                impl.p(true)
            }
            impl.p(false)
            val keyboardOptions = s0_2(0, null, 9, 0, 123)
            val fieldModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val label = AmountFieldSlots.label
            val prefix = AmountFieldSlots.prefix
            // query is only read here, so edits are not stored by this class. New text reaches the
            // caller through onValueChange and comes back as a new query.
            k3_2.b(
                query,
                onValueChange,
                fieldModifier,
                false,
                false,
                null,
                label,
                null,
                null,
                null,
                prefix,
                null,
                null,
                false,
                null,
                keyboardOptions,
                null,
                true,
                0,
                0,
                null,
                null,
                null,
                impl,
                1573248,
                12779526,
                0,
                8223672,
            )
        }
        return D_2.a
    }
}

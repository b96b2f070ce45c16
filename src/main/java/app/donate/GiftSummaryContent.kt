/*
 * Builds the gift step of the giving form. It draws a card driven by bankVerified, then a row
 * holding a prompt and an agreement toggle, then a full-width give button. Below that come a note
 * whose wording depends on bankVerified and an optional error line. The states bankVerified,
 * agreed, canGift and errorMessage are read with getValue while composing, so their changes appear
 * on the next run. The toggle writes agreed through a StateSetter, and the button passes all of
 * these states to a GiveButtonClick.
 */
package app.donate

import C5.D_2
import V.V_2
import V.W_2
import V.X4_2
import V.Y4_2
import V.e4_2
import V.z3_2
import Z.e0_2
import Z.o_2
import Z.p_2
import Z.u_2
import androidx.compose.foundation.layout.LayoutWeightElement
import app.dispatch3.B_2
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.Giving
import com.bribero.church.data.Localization
import common.ButtonLabel
import common.ComposeUtil
import common.StateContent
import common.StateSetter
import components.Cards
import components.Toggles
import l0.m_2
import s0.t_2
import Q5.a_2 as Function0
import Q5.c_2 as Function1
import Q5.e_2 as Function2
import w.a_2 as Preconditions
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.d
import Z.f
import Z.f0
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.n
import V.w
import V.k
import V.q

class GiftSummaryContent(
    val donationAmount: Int,
    val scope: B_2,
    val repository: ChurchRepository,
    val bankVerified: e0_2,
    val agreed: e0_2,
    val onAgreeChange: Function1<Any?, Any?>,
    val giftAmount: Int,
    val canGift: e0_2,
    val errorMessage: e0_2,
    val tabIndex: Int,
) : Function2<p_2, Int, D_2> {

    override fun invoke(composer: p_2, changed: Int): D_2 {
        if ((changed and 3) == 2 && (composer as u_2).D()) {
            (composer as u_2).U()
        } else {
            val modifier = m_2.e
            val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val verified = bankVerified
            // The card content reads the same verified state that later picks the note text.
            Cards.card(fullWidth, h0.d_2.e(1320463503, StateContent(20, verified), composer), composer, 54)
            val alignment = l0.c_2.o
            val rowMeasure = v.e0_2.a(v.j_2.a, alignment, composer, 48)
            val impl = composer as u_2
            val rowHash = impl.T_3.hashCode()
            val rowLocals = impl.l()
            val rowModifier = l0.a_2.d(composer, modifier)
            val rowFactory = K0.j_2.b
            impl.f0()
            if (impl.S_2) {
                impl.k(rowFactory)
            } else {
                impl.p0()
            }
            Z.c_2.D(K0.j_2.f, composer, rowMeasure)
            Z.c_2.D(K0.j_2.e, composer, rowLocals)
            val setRowHash = K0.j_2.g
            if (impl.S_2 || impl.O() != rowHash) {
                ComposeUtil.setCompositeKeyHash(rowHash, impl, rowHash, setRowHash)
            }
            Z.c_2.D(K0.j_2.d, composer, rowModifier)
            // The Russian prompt reuses feeText, while the English prompt formats fee again, which
            // gives the same value. Example: giftAmount 75 and donationAmount 2500 each pass
            // through Giving.giftDollars before joining the sentence.
            val fee = giftAmount
            val feeText = Giving.giftDollars(fee)
            val amount = donationAmount
            val prompt = Localization.localized(
                "Добавить " + feeText + ", чтобы церковь получила " + Giving.giftDollars(amount),
                "Add " + Giving.giftDollars(fee) + " so the church receives " + Giving.giftDollars(amount),
            )
            val typography = Y4_2.a
            val styleComposer = composer as u_2
            val promptStyle = (styleComposer.j(typography) as X4_2).k
            // Inlined weight check.
            if (!(1.0f > 0.0f)) {
                Preconditions.a("invalid weight; must be greater than zero")
            }
            val weight = U1.b_2.d0(1.0f, Float.MAX_VALUE)
            // The weight element lets the prompt take the row space the toggle leaves.
            e4_2.b(prompt, LayoutWeightElement(weight, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, promptStyle, composer, 0, 0, 131068)
            v.d_2.d(composer, androidx.compose.foundation.layout.c_2.q(modifier, 8f))
            val agreedState = agreed
            val isAgreed = agreedState.getValue() as Boolean
            // The toggle handler is rebuilt only when agreedState reports a change or nothing is
            // stored yet. Otherwise the existing StateSetter is reused.
            impl.b0(5004770)
            val agreedChanged = impl.f(agreedState)
            var onToggle = impl.O()
            val empty = o_2.a
            if (agreedChanged || onToggle === empty) {
                onToggle = StateSetter(27, agreedState)
                impl.m0(onToggle)
            }
            impl.p(false)
            // The toggle writes only agreed. onAgreeChange is not called here and is handed on to
            // the button handler instead.
            Toggles.toggle(isAgreed, onToggle as Function1<Boolean, D_2>, null, false, composer, 0)
            impl.p(true)
            val busy = canGift
            // The button is enabled only when canGift holds false and donationAmount is at least
            // 100. Example: with canGift false, 100 is enabled and 99 is not. With canGift true,
            // the button is disabled for any amount.
            val enabled = !(busy.getValue() as Boolean) && amount >= 100
            val shape = D.f_2.b(14f)
            val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                52f,
            )
            impl.b0(-1224400529)
            val repo = repository
            // These six checks decide when GiveButtonClick is rebuilt. canGift and errorMessage
            // are captured at build time.
            val inputsChanged = impl.h(scope) or impl.h(repo) or impl.d(amount) or impl.f(verified) or
                impl.f(agreedState) or impl.f(onAgreeChange)
            var onClick = impl.O()
            if (inputsChanged || onClick === empty) {
                onClick = GiveButtonClick(
                    scope,
                    canGift,
                    errorMessage,
                    repo,
                    donationAmount,
                    onAgreeChange,
                    verified,
                    agreedState,
                )
                impl.m0(onClick)
            }
            impl.p(false)
            // The button content is a ButtonLabel that reads tabIndex and the canGift state.
            z3_2.b(
                onClick as Function0<D_2>,
                buttonModifier,
                enabled,
                shape,
                null,
                null,
                null,
                null,
                null,
                h0.d_2.e(1293592247, ButtonLabel(tabIndex, 1, canGift), composer),
                composer,
                805306416,
                496,
            )
            // A verified bank shows the settlement note. Otherwise the note says where the money
            // goes.
            val note = if (verified.getValue() as Boolean) {
                Localization.localized(
                    "Банк подтверждается сразу. Зачисление за 3–5 дней.",
                    "Your bank is verified instantly. Settles in 3–5 days.",
                )
            } else {
                Localization.localized(
                    "Деньги поступают на счёт церкви.",
                    "The money goes to the church's account.",
                )
            }
            val noteStyle = (styleComposer.j(typography) as X4_2).n
            val colorScheme = W_2.a
            // The note is drawn at 0.6 alpha of scheme field q.
            e4_2.b(note, null, t_2.b(0.6f, (styleComposer.j(colorScheme) as V_2).q), 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, noteStyle, composer, 0, 0, 131066)
            val error = errorMessage.getValue() as String?
            if (error != null) {
                e4_2.b(error, null, (styleComposer.j(colorScheme) as V_2).w, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, (styleComposer.j(typography) as X4_2).n, composer, 0, 0, 131066)
            }
        }
        return D_2.a
    }
}

/*
 * Renders an update prompt through calls on the composer passed as the first argument. Kind 0
 * builds a padded layout with a title, a message containing info.versionName, an optional note,
 * and one or two buttons. The mandatory flag chooses the title, the message, and whether a second
 * button appears. A non-zero kind draws a rounded container whose content is a new kind-0 instance
 * with the same fields, so callers can use either the bare layout or the wrapped one.
 */
package app.home

import android.content.Context
import app.ui.UiSupport
import app.youth.SimpleCallback
import com.bribero.church.data.AndroidVersion
import com.bribero.church.data.Localizer
import com.bribero.church.data.UpdateClickAction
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
import V.h
import V.k
import V.l

/**
 * Update banner content: kind 0 lays out the title, message, optional note and buttons;
 * any other kind wraps that layout in a rounded container.
 */
class UpdateBannerContent(
    val mandatory: Boolean,
    val info: AndroidVersion,
    val note: String?,
    val context: Context,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val composer = p1 as Z.p_2
                // The layout is built unless the low two bits of the second argument equal 2 and
                // D() on the composer returns true. For example, 6 and 3 gives 2, so D() decides;
                // 7 and 3 gives 3, so the layout is always built.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    val modifier = l0.m_2.e
                    // The padding of 22 applies only to the outer layout; the spacers below reuse
                    // the bare modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.m(modifier, 22)
                    val alignment = l0.c_2.r
                    val measurePolicy = v.s_2.a(v.j_2.c, alignment, composer, 48)
                    val composerImpl = composer as Z.u_2
                    // This hash is compared with O() after the measure policy and the locals are
                    // set, and UiSupport.applyCompositeHash runs when S_2 is set or the two values
                    // differ.
                    val hashCode = composerImpl.T_3.hashCode()
                    val localMap = composerImpl.l()
                    val materialized = l0.a_2.d(composer, paddedModifier)
                    val constructor = K0.j_2.b
                    composerImpl.f0()
                    // When S_2 is set, k is called with the constructor; otherwise p0 is called,
                    // so exactly one of the two runs on each pass.
                    if (composerImpl.S_2) {
                        composerImpl.k(constructor)
                    } else {
                        composerImpl.p0()
                    }
                    Z.c_2.D(K0.j_2.f, composer, measurePolicy)
                    Z.c_2.D(K0.j_2.e, composer, localMap)
                    val setHash = K0.j_2.g
                    if (composerImpl.S_2 || composerImpl.O() != hashCode) {
                        UiSupport.applyCompositeHash(hashCode, composerImpl, hashCode, setHash)
                    }
                    Z.c_2.D(K0.j_2.d, composer, materialized)
                    // Each localized call receives the escaped text and the English text. The
                    // mandatory flag selects the first pair; otherwise the second pair is used.
                    val title = if (mandatory)
                        Localizer.localized("\u041d\u0443\u0436\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435",
                            "Update required")
                    else
                        Localizer.localized("\u0414\u043e\u0441\u0442\u0443\u043f\u043d\u043e \u043e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435",
                            "Update available")
                    val typography = V.Y4_2.a
                    V.e4_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composerImpl.j(typography) as V.X4_2).h, composer, 0, 0, 131070)
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 8))
                    val message: String
                    if (mandatory) {
                        // Both texts place info.versionName in parentheses between two fixed
                        // pieces. The escaped text is joined first by UiSupport.join, then passed
                        // as the last argument to V1.H_2.n next to the English pieces.
                        val russian = UiSupport.join("\u042d\u0442\u0430 \u0432\u0435\u0440\u0441\u0438\u044f \u0431\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0438\u0432\u0430\u0435\u0442\u0441\u044f. \u041e\u0431\u043d\u043e\u0432\u0438\u0442\u0435 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0435 (",
                            info.versionName,
                            "), \u0447\u0442\u043e\u0431\u044b \u043f\u0440\u043e\u0434\u043e\u043b\u0436\u0438\u0442\u044c.")
                        message = V1.H_2.n("This version is no longer supported. Update the app (", info.versionName,
                            ") to continue.", russian)
                    } else {
                        val russian = UiSupport.join("\u0412\u044b\u0448\u043b\u0430 \u043d\u043e\u0432\u0430\u044f \u0432\u0435\u0440\u0441\u0438\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f (",
                            info.versionName,
                            "). \u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u0435 \u0437\u0430\u043d\u0438\u043c\u0430\u0435\u0442 \u043c\u0435\u043d\u044c\u0448\u0435 \u043c\u0438\u043d\u0443\u0442\u044b.")
                        message = V1.H_2.n("A new version of the app is out (", info.versionName,
                            "). Updating takes under a minute.", russian)
                    }
                    val bodyStyle = (composerImpl.j(typography) as V.X4_2).k
                    V.e4_2.b(message, null, 0L, 0L, null, null, null, 0L, null, g1.k_2(3), 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 0, 0, 130046)
                    // Each b0 call in this block is matched by a later p(false) in nested order,
                    // and the f0 call above is closed by the final p(true). Any added or moved
                    // branch has to keep that pairing intact.
                    composerImpl.b0(-1893278066)
                    val noteText = note
                    // A null note skips both its 10-unit spacer and its text, leaving only the
                    // 18-unit gap before the buttons.
                    if (noteText != null) {
                        v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 10))
                        val noteStyle = (composerImpl.j(typography) as V.X4_2).l
                        V.e4_2.b(noteText, null, 0L, 0L, null, null, null, 0L, null, g1.k_2(3), 0L, 0, false, 0, 0,
                            null, noteStyle, composer, 0, 0, 130046)
                    }
                    composerImpl.p(false)
                    v.d_2.d(composer, androidx.compose.foundation.layout.c_2.f(modifier, 18))
                    // Update click action, remembered per context
                    composerImpl.b0(5004770)
                    val contextChanged = composerImpl.h(context)
                    var remembered = composerImpl.O()
                    val empty = Z.o_2.a
                    // The action is rebuilt when h reports a changed context, or when O() returns
                    // the same object as Z.o_2.a; m0 then stores the new instance. Otherwise the
                    // stored UpdateClickAction is reused.
                    if (contextChanged || remembered === empty) {
                        remembered = UpdateClickAction(context, 1)
                        composerImpl.m0(remembered)
                    }
                    val onUpdate = remembered as () -> Any?
                    composerImpl.p(false)
                    V.z3_2.b(onUpdate, null, false, null, null, null, null, null, null, UpdateBannerSingletons.primaryButtonContent,
                        composer, 805306368, 510)
                    composerImpl.b0(-1893258277)
                    // The secondary button is only offered when the update is optional
                    if (!mandatory) {
                        composerImpl.b0(1849434622)
                        var rememberedSecondary = composerImpl.O()
                        // Unlike the update action, this callback does not depend on context. It
                        // is created only when O() returns Z.o_2.a and is reused after that.
                        if (rememberedSecondary === empty) {
                            rememberedSecondary = SimpleCallback(7)
                            composerImpl.m0(rememberedSecondary)
                        }
                        val onSecondary = rememberedSecondary as () -> Any?
                        composerImpl.p(false)
                        V.z3_2.k(onSecondary, null, false, null, null, null, null, null, null, UpdateBannerSingletons.secondaryButtonContent,
                            composer, 805306374, 510)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
            }
            else -> {
                val composer = p1 as Z.p_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as Z.u_2).D()) {
                    composer.U()
                } else {
                    // Every non-zero kind reaches this branch. The container uses the shape
                    // D.f_2.b(20) and kind-0 content wrapped by h0.d_2.e under key 177599348, so
                    // both kinds apply the same two-bit check first.
                    val shape = D.f_2.b(20)
                    V.Y3.a(null, shape, 0L, 0L, 3, 0.0f,
                        h0.d_2.e(177599348, UpdateBannerContent(mandatory, info, note, context, 0), composer), composer, 12607488,
                        109)
                }
            }
        }
    }
}

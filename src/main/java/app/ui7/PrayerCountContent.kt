/*
 * Renders one of two prayer-count lines in Compose, chosen by kind. Kind 0 shows a localized "and
 * N more" line using a theme text style and a color derived from 0.55f and a color-scheme value.
 * Any other kind shows CommonWidgets.IconText with the prayer request icon and the count.
 */
package app.ui7

import app.icons.AppIcons
import app.widgets.CommonWidgets
import com.bribero.church.data.Localizer
import s0.b
import Z.D
import Z.U
import Z.j
import Z.q
import V.n
import V.q

class PrayerCountContent(
    prayerCount: Int,
    kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The constructor takes prayerCount first and kind second, so positional arguments must follow
     * that order.
     */
    @JvmField val kind: Int = kind
    @JvmField val prayerCount: Int = prayerCount

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val composer = p2 as Z.p_2
                val changed = (p3 as Number).toInt()
                // Because of &&, D() runs only when the masked bits equal 16; for example, changed
                // = 16 qualifies and 17 does not.
                if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
                    (composer as Z.u_2).U()
                } else {
                    val count = prayerCount
                    val text = Localizer.localized(
                        "и ещё $count из истории BAND",
                        "and $count more from BAND history",
                    )
                    val typography = V.Y4_2.a
                    val impl = composer as Z.u_2
                    val style = (impl.j(typography) as V.X4_2).n
                    val color = s0.t_2.b(0.55f, (impl.j(V.W_2.a) as V.V_2).q)
                    V.e4_2.b(
                        text, androidx.compose.foundation.layout.a_2.o(l0.m_2.e, 0.0f, 10f, 1), color, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064,
                    )
                }
                return Unit
            }
        }
        val composer = p2 as Z.p_2
        val count = prayerCount
        CommonWidgets.IconText(
            Localizer.localized(
                "Молитвенных просьб: $count",
                if (count == 1) "1 prayer request" else "$count prayer requests",
            ),
            null,
            AppIcons.prayerRequest,
            0,
            composer,
            384,
            10,
        )
        return Unit
    }
}

/*
 * Composable lambda that passes the captured color to V.X1_2.a, with a label from
 * Localizer.localized (given an escaped string and "Done") and a Modifier from
 * androidx.compose.foundation.layout.c_2.m with 22.
 */
package app.ui8;

import com.bribero.church.data.Localizer;

public final class DoneIconContent implements kotlin.jvm.functions.Function2 {
    public final long color;

    public DoneIconContent(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)o;
        int n = ((Number)o2).intValue();
        // The call is skipped only when the low two bits of the mask equal 2 and the composer
        // reports skipping. A mask ending in 0, 1 or 3 always runs the body.
        if (!((n & 3) == 2 && ((androidx.compose.runtime.Composer)composer).getSkipping())) {
            V.X1_2.a(384, 0, this.color, composer, Localizer.localized("\u0413\u043e\u0442\u043e\u0432\u043e", "Done"), androidx.compose.foundation.layout.c_2.m(androidx.compose.ui.Modifier.Companion, 22), E2.u_2.r());
            return kotlin.Unit.INSTANCE;
        } else {
            ((androidx.compose.runtime.Composer)composer).skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }

    }
}

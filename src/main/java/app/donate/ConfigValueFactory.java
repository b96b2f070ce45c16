/*
 * Zero-argument factory whose result is picked by a kind number fixed at construction. It returns
 * wrapped initial values, fresh empty lists, localized option labels, a crown vector icon, or
 * static objects, and rebuilds the lists and the icon as new objects on each call.
 */
package app.donate;


import A4.o_2;


import androidx.compose.runtime.ProvidableCompositionLocal;

import com.bribero.church.data.Localizer;

import java.util.ArrayList;

import n.Y_2;
import n.u0_2;

import p.N_2;
import p.s0_2;

import app.feed2.DonationComposables;

import r.M_2;

import app.pages.UiComponentsKt;

import s0.Q;
import s0.t_2;

import t6.B_2;
import t6.E_2;
import t6.u_2;
import t6.x_2;

import y0.G_2;

public final class ConfigValueFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Chooses the switch case in invoke; values 0 to 28 have their own case, and every other
     * value, negative ones included, falls to the default.
     */
    public final int kind;

    public ConfigValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                return Z.c_2.x(Boolean.FALSE);
            case 1:
                return Z.c_2.x(Boolean.TRUE);
            // Each call returns a new empty ArrayList, so callers never share one.
            case 2:
                return new ArrayList<>();
            case 3:
                return new ArrayList<>();
            case 4:
                return Z.c_2.x(null);
            case 5:
                return new u0_2(17);
            case 6:
                return new u0_2(18);
            case 7:
                ProvidableCompositionLocal local = androidx.compose.foundation.c_2.a;
                return N_2.a;
            case 8:
                return new s0_2();
            // Cases 9, 11 and 22 return Unit, and case 10 returns Boolean.TRUE.
            case 9:
                Y_2 spec = DonationComposables.heartSpringFast;
                return unit;
            case 10:
                float floatValue = M_2.a_4;
                return Boolean.TRUE;
            case 11:
                float floatValue2 = M_2.a_4;
                return unit;
            // Cases 12 to 20 return labels through Localizer.localized, with English fallbacks
            // Fan, Deck, Carousel, Grid, List, Standard, Newest activity, Most used and A–Z.
            case 12:
                return Localizer.localized("\u0412\u0435\u0435\u0440", "Fan");
            case 13:
                return Localizer.localized("\u041a\u043e\u043b\u043e\u0434\u0430", "Deck");
            case 14:
                return Localizer.localized("\u041a\u0430\u0440\u0443\u0441\u0435\u043b\u044c", "Carousel");
            case 15:
                return Localizer.localized("\u0421\u0435\u0442\u043a\u0430", "Grid");
            case 16:
                return Localizer.localized("\u0421\u043f\u0438\u0441\u043e\u043a", "List");
            case 17:
                return Localizer.localized("\u041e\u0431\u044b\u0447\u043d\u044b\u0439", "Standard");
            case 18:
                return Localizer.localized("\u0421\u0430\u043c\u043e\u0435 \u043d\u043e\u0432\u043e\u0435", "Newest activity");
            case 19:
                return Localizer.localized("\u0427\u0430\u0449\u0435 \u0432\u0441\u0435\u0433\u043e", "Most used");
            case 20:
                return Localizer.localized("\u041f\u043e \u0430\u043b\u0444\u0430\u0432\u0438\u0442\u0443", "A\u2013Z");
            case 21:
                // Crown icon: a zigzag crown outline above a flat base bar.
                float n = 24;
                // The icon's size and viewport are both 24, so the path coordinates below are in
                // icon units.
                androidx.compose.ui.graphics.vector.ImageVector.Builder iconBuilder = y0.e_2.invoke(
                        "Crown", n, n, 24.0F, 24.0F, 0L, 0, false, 224);
                Q brush = new Q(t_2.b);
                int x = G_2.a;
                androidx.compose.ui.graphics.vector.PathBuilder builder = o_2.f(3.0F, 7.5F, 7.5F, 11.0F);
                // From where o_2.f leaves the path, the outline rises to the peak at (12, 4.5),
                // dips to (16.5, 11), rises to (21, 7.5), then drops to the base corners at (19.2,
                // 17) and (4.8, 17) before closing.
                builder.lineTo(12.0F, 4.5F);
                builder.lineTo(16.5F, 11.0F);
                builder.lineTo(21.0F, 7.5F);
                builder.lineTo(19.2F, 17.0F);
                builder.lineTo(4.8F, 17.0F);
                builder.close();
                // Second subpath: a closed rectangle from x 4.8 to 19.2 and y 18.5 to 20.5, 14.4
                // units wide and 2 tall, matching the width of the crown's base.
                builder.moveTo(4.8F, 18.5F);
                builder.lineTo(19.2F, 18.5F);
                builder.lineTo(19.2F, 20.5F);
                builder.lineTo(4.8F, 20.5F);
                builder.close();
                y0.e_2.a(iconBuilder, builder.getNodes(), 0, "", brush, 1.0F, 1.0F, 0.0F, 0, 4.0F, 14336);
                return iconBuilder.b();
            case 22:
                kotlin.Lazy key = UiComponentsKt.contentLocal;
                return unit;
            case 23:
                return Z.c_2.x("");
            case 24:
                return Z.c_2.x("");
            case 25:
                return Z.c_2.x(null);
            case 26:
                return E_2.b;
            case 27:
                return x_2.b;
            case 28:
                return u_2.b;
            default:
                return B_2.b;
        }
    }
}

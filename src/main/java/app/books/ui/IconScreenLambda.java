/*
 * Draws one of six composable pieces chosen by the variant each shared instance was built with:
 * two pass a localized string to e4_2.b and four pass an ImageVector to X1_2.a. Each branch first
 * lets Compose skip the body when the change flags allow it. Colors come from the ColorScheme read
 * through the composer from W_2.a. The vector for case 0 is built on first use and kept in a
 * static field that later calls reuse.
 */
package app.books.ui;

import androidx.compose.material3.ColorScheme;
import V.W_2;
import V.X1_2;
import V.e4_2;

import androidx.compose.runtime.Composer;

import com.bribero.church.data.Localizer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconScreenLambda implements Function2 {

    /**
     * The six shared instances differ only in variant; 0 through 4 match cases 0 to 4, and
     * TINTED_ICON's 5 falls to the default branch, as would any other value.
     */
    public static final IconScreenLambda TAG_ICON = new IconScreenLambda(0);
    public static final IconScreenLambda EDIT_PSALM_ICON = new IconScreenLambda(1);
    public static final IconScreenLambda CHANGE_TAG_LABEL = new IconScreenLambda(2);
    public static final IconScreenLambda REMOVE_FROM_PLAN_LABEL = new IconScreenLambda(3);
    public static final IconScreenLambda PLAIN_ICON = new IconScreenLambda(4);
    public static final IconScreenLambda TINTED_ICON = new IconScreenLambda(5);

    public final int variant;

    public IconScreenLambda(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            // Every branch casts composer to Composer, so any other Composer implementation
            // throws ClassCastException.
            case 0: {
                Composer composer = (Composer) p1;
                // Only when the low two bits of the int argument equal 2 and the composer reports
                // skipping is the group ended without drawing; 6 & 3 = 2 may skip, while 7 & 3 = 3
                // always draws, so setting bit 0 forces a draw.
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The icon is built once and cached
                androidx.compose.ui.graphics.vector.ImageVector value = S5.a_2.n;
                // S5.a_2.n is a static field shared by every instance and call; null means the
                // vector has not been built yet, so only the first draw builds it.
                if (value == null) {
                    androidx.compose.ui.graphics.vector.ImageVector.Builder builder = y0.e_2.invoke("Rounded.LocalOffer", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int tint = y0.G_2.a;
                    androidx.compose.ui.graphics.SolidColor brush = s0.S0Kt.Q(s0.S0Kt.getB(androidx.compose.ui.graphics.Color.Companion));
                    androidx.compose.ui.graphics.vector.PathBuilder pathBuilder = A4.o_2.s(21.41f, 11.58f, -9.0f, -9.0f);
                    pathBuilder.curveTo(12.05f, 2.22f, 11.55f, 2.0f, 11.0f, 2.0f);
                    pathBuilder.horizontalLineTo(4.0f);
                    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.verticalLineToRelative(7.0f);
                    pathBuilder.curveToRelative(0.0f, 0.55f, 0.22f, 1.05f, 0.59f, 1.42f);
                    pathBuilder.lineToRelative(9.0f, 9.0f);
                    pathBuilder.curveToRelative(0.36f, 0.36f, 0.86f, 0.58f, 1.41f, 0.58f);
                    pathBuilder.reflectiveCurveToRelative(1.05f, -0.22f, 1.41f, -0.59f);
                    pathBuilder.lineToRelative(7.0f, -7.0f);
                    pathBuilder.curveToRelative(0.37f, -0.36f, 0.59f, -0.86f, 0.59f, -1.41f);
                    pathBuilder.reflectiveCurveToRelative(-0.23f, -1.06f, -0.59f, -1.42f);
                    pathBuilder.close();
                    // Second closed subpath: from (5.5, 7) the curves pass (4, 5.5), (5.5, 4) and
                    // (7, 5.5) and return, a circle of radius 1.5 centred at (5.5, 5.5) inside the
                    // outer shape.
                    pathBuilder.moveTo(5.5f, 7.0f);
                    pathBuilder.curveTo(4.67f, 7.0f, 4.0f, 6.33f, 4.0f, 5.5f);
                    pathBuilder.reflectiveCurveTo(4.67f, 4.0f, 5.5f, 4.0f);
                    pathBuilder.reflectiveCurveTo(7.0f, 4.67f, 7.0f, 5.5f);
                    pathBuilder.reflectiveCurveTo(6.33f, 7.0f, 5.5f, 7.0f);
                    pathBuilder.close();
                    // The path nodes are attached to the builder with the solid brush made above;
                    // only after this does build() produce the vector that gets stored.
                    y0.e_2.a(builder, pathBuilder.getNodes(), 0, "", brush, 1.0f, 1.0f, 1.0f, 2, 1.0f, 14336);
                    value = builder.build();
                    S5.a_2.n = value;
                }
                // Uncolored branches pass 12 and 0L as the second int and color; branches that
                // pass a color use 4, so bit 3 (value 8) is cleared exactly when a color is
                // supplied.
                X1_2.a(48, 12, 0L, composer, null, null, value);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector value2 = E6.d_2.r();
                // Both language variants of the label go to Localizer.localized, and its result
                // becomes the string argument of X1_2.a.
                String localized = Localizer.localized("Изменить псалом", "Edit this psalm");
                // Reads the ColorScheme through W_2.a and takes its getQ color; s0.S0Kt.b then
                // combines it with 0.55f to give the color passed on.
                long myColor = V.VKt.getQ((ColorScheme) ((Composer) composer).consume(W_2.a));
                X1_2.a(0, 4, s0.S0Kt.b(androidx.compose.ui.graphics.Color.Companion, 0.55f, myColor), composer, localized, null, value2);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String localized2 = Localizer.localized("Изменить метку", "Change tag");
                // 262142 sets bits 1 to 17, leaving only bit 0, the label's position, clear.
                e4_2.b(localized2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                String localized3 = Localizer.localized("Убрать из плана", "Remove from plan");
                long accent = V.VKt.getW((ColorScheme) ((Composer) composer).consume(W_2.a));
                // Same call as case 2 but with a getW color in the third position; the mask 262138
                // is 262142 minus 4, clearing bit 2, the position of that color.
                e4_2.b(localized3, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Same arguments as case 0, except the vector comes from E6.d_2.o() on each call
                // rather than from a cached field.
                X1_2.a(48, 12, 0L, composer, null, null, E6.d_2.o());
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2) {
                    if (((Composer) composer).getSkipping()) {
                        ((Composer) composer).skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                androidx.compose.ui.graphics.vector.ImageVector value4 = E6.l_2.j();
                // The same getW color case 3 uses for its text, passed directly as the third
                // argument of X1_2.a.
                long accentSoft = V.VKt.getW((ColorScheme) ((Composer) composer).consume(W_2.a));
                X1_2.a(48, 4, accentSoft, composer, null, null, value4);
                return Unit.INSTANCE;
            }
        }
    }
}

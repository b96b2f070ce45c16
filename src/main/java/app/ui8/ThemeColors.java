package app.ui8;

import app.theme.ChurchTheme;

/**
 * Color helpers that respond to theme brightness.
 */
public abstract class ThemeColors {

    public static final long colorLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF1D6FCEL);
    public static final long colorAccent = androidx.compose.ui.graphics.ColorKt.Color(0xFF3E9BFFL);
    public static final long colorWhite = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    public static final long colorBlue = androidx.compose.ui.graphics.ColorKt.Color(0xFF04172EL);

    /**
     * Screen surface color: colorBlue when ChurchTheme.isDarkLocal is true, colorWhite otherwise.
     */
    public static final long topColor(Z.p_2 composer) {
        Z.u_2 comp = (Z.u_2) composer;
        comp.b0(640127100);
        boolean isDark = ((Boolean) comp.j(ChurchTheme.isDarkLocal)).booleanValue();
        long surface = isDark ? colorBlue : colorWhite;
        comp.p(false);
        return surface;
    }

    /**
     * Bar color: colorAccent when dark, colorLight otherwise; ListBodyContent reads it again for
     * each post.
     */
    public static final long barColor(Z.p_2 composer) {
        Z.u_2 comp = (Z.u_2) composer;
        comp.b0(1856234750);
        boolean isDark = ((Boolean) comp.j(ChurchTheme.isDarkLocal)).booleanValue();
        long c = isDark ? colorAccent : colorLight;
        comp.p(false);
        return c;
    }
}

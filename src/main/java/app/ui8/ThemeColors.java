/*
 * Four fixed opaque colors and two composable helpers that pick between pairs of them using the
 * LocalIsDark value read through the composer.
 */
package app.ui8;

import app.theme.ChurchTheme;

/**
 * Color helpers that respond to theme brightness.
 */
public abstract class ThemeColors {

    /**
     * Each constant is a Compose color made from a 0xAARRGGBB value whose alpha byte FF is fully
     * opaque.
     */
    public static final long colorLight = androidx.compose.ui.graphics.ColorKt.Color(0xFF1D6FCEL);
    public static final long colorAccent = androidx.compose.ui.graphics.ColorKt.Color(0xFF3E9BFFL);
    public static final long colorWhite = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
    public static final long colorBlue = androidx.compose.ui.graphics.ColorKt.Color(0xFF04172EL);

    public static final long topColor(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        comp.startReplaceGroup(640127100);
        // consume returns the nearest provided LocalIsDark, so the result follows the surrounding
        // composition's theme. The cast assumes that local holds a Boolean.
        boolean isDark = ((Boolean) comp.consume(ChurchTheme.LocalIsDark)).booleanValue();
        // Dark theme picks colorBlue and light theme picks colorWhite.
        long surface = isDark ? colorBlue : colorWhite;
        comp.endReplaceGroup();
        return surface;
    }

    public static final long barColor(androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.Composer comp = (androidx.compose.runtime.Composer) composer;
        comp.startReplaceGroup(1856234750);
        boolean isDark = ((Boolean) comp.consume(ChurchTheme.LocalIsDark)).booleanValue();
        // Dark theme picks colorAccent and light theme picks colorLight. ListBodyContent uses this
        // as its bar color.
        long c = isDark ? colorAccent : colorLight;
        comp.endReplaceGroup();
        return c;
    }
}

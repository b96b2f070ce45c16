/*
 * Holds a string and a selected flag, and when invoked with a composer and a flag number passes
 * the text to V.e4_2.b, with styling chosen by kind. Kind 0 fixes a 14 sp size and zero letter
 * spacing, with semibold or medium weight. Kind 1 takes the bodySmall style from the typography
 * read through V.Y4_2.a and makes the same weight choice. Any other kind uses only bold or normal
 * weight. Each branch first checks whether the call can be skipped.
 */
package app.ui7;

// Draws a text label; kind selects the text styling.
public final class ComposableInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * 0 and 1 select their own branch. The two-argument constructor fixes it at 2, and any value
     * other than 0 or 1 takes the bold-or-normal branch.
     */
    public final int kind;
    public final boolean selected;
    public final String text;

    public ComposableInvoker(int kind, String text, boolean selected) {
        this.kind = kind;
        this.selected = selected;
        this.text = text;
    }

    /**
     * Shorthand whose result always runs the default branch.
     */
    public ComposableInvoker(String text, boolean selected) {
        this.kind = 2;
        this.text = text;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // When the low two bits of the flag equal 2 and the composer reports skipping,
                // skipToGroupEnd is called and V.e4_2.b is not reached. For example, 6 & 3 = 2 may
                // skip, while 7 & 3 = 3 always proceeds.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(14);
                long letterSpacing = androidx.compose.ui.unit.TextUnitKt.getSp(0);
                // Semibold when selected, medium otherwise. The 14 sp and 0 sp values are literal
                // numbers, not read from any theme.
                androidx.compose.ui.text.font.FontWeight fontWeight = this.selected ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                // The last three integers are literals that differ in every branch, so they stay
                // tied to this exact argument list.
                V.e4_2.b(this.text, null, 0L, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 1, 0, null, null, composer, 100687872, 24576, 245422);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = V.Y4_2.a;
                // The typography is read with consume from the composition local held in V.Y4_2.a,
                // so it follows whatever value that local provides at this point in the tree. Its
                // bodySmall style is passed as the style argument.
                androidx.compose.ui.text.TextStyle textStyle = ((androidx.compose.material3.Typography) ((androidx.compose.runtime.Composer) composer2).consume(typographyLocal)).getBodySmall();
                androidx.compose.ui.text.font.FontWeight fontWeight2 = this.selected ? androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold() : androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                // Unlike kind 0, both size slots are 0, a 2 sits before the false flag, and a text
                // style is passed.
                V.e4_2.b(this.text, null, 0L, 0L, null, fontWeight2, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer2, 0, 24960, 110526);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // Passes neither a size nor a style, only the bold-or-normal weight chosen by
                // selected.
                V.e4_2.b(this.text, null, 0L, 0L, null, this.selected ? androidx.compose.ui.text.font.FontWeight.Companion.getBold() : androidx.compose.ui.text.font.FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262078);
                return kotlin.Unit.INSTANCE;
        }
    }
}

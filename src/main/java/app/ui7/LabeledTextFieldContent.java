/*
 * Captures the arguments for one AppUtils.sermonCover call and replays that call with the
 * runtime's composer when invoked. The captured arguments are an int, a String, a float size, two
 * booleans and two changed-flag words.
 */
package app.ui7;

import app.church.ui2.AppUtils;

public final class LabeledTextFieldContent implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final boolean $enabled;
    public final float $fontSize;
    public final String $label;
    public final boolean $singleLine;
    public final int $type;

    public LabeledTextFieldContent(int type, String label, float fontSize, boolean singleLine, boolean enabled, int changed, int changed1) {
        this.$type = type;
        this.$label = label;
        this.$fontSize = fontSize;
        this.$singleLine = singleLine;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // Only the first flags word gets bit 0 set and passes through Z.c_2.G. $$changed1 is
        // forwarded as given, and changedArg is not read.
        int changed = Z.c_2.G(this.$$changed | 1);
        AppUtils.sermonCover(this.$type, this.$label, this.$fontSize, this.$singleLine, this.$enabled, composer, changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}

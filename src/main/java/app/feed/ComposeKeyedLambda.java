/*
 * Calls LanguageSettings.languageItem again with a captured text, number, Modifier and flag, plus
 * changed and defaults values, on the Composer passed as the first invoke argument.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeKeyedLambda implements Function2 {
    public final int f$0;
    public final Modifier f$1;
    public final boolean f$2;
    public final int f$3;
    public final int f$4;
    public final String f$5;

    /**
     * The text is the first constructor argument but is stored in f$5. invoke still passes it
     * first, so field numbers don't match argument positions.
     */
    public ComposeKeyedLambda(String text, int number, Modifier modifier, boolean flag, int changed, int defaults) {
        this.f$5 = text;
        this.f$0 = number;
        this.f$1 = modifier;
        this.f$2 = flag;
        this.f$3 = changed;
        this.f$4 = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        LanguageSettings.languageItem(this.f$5, this.f$0, this.f$1, this.f$2, composer, Z.c_2.G(this.f$3 | 1), this.f$4);
        return Unit.INSTANCE;
    }
}

/*
 * Calls AppUtils.backToTopButton again with a captured Modifier, two long values, a click action
 * and a changed value, on the Composer supplied as the first invoke argument.
 */
package app.feed;

import app.church.ui2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeTimedLambda implements Function2 {
    public final Modifier f$0;
    public final long f$1;
    public final long f$2;
    public final Function0 f$3;
    public final int f$4;

    public ComposeTimedLambda(Modifier modifier, long first, long second, Function0 action, int changed) {
        this.f$0 = modifier;
        this.f$1 = first;
        this.f$2 = second;
        this.f$3 = action;
        this.f$4 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The two longs go through in stored order, f$1 then f$2, and the changed value is ORed
        // with 1 before Z.c_2.G.
        AppUtils.backToTopButton(this.f$0, this.f$1, this.f$2, this.f$3, composer, Z.c_2.G(this.f$4 | 1));
        return Unit.INSTANCE;
    }
}

/*
 * Calls AppScreensKt.questionCard again with eleven captured values, using the Composer from the
 * first invoke argument. These are three strings, an icon, two flags, an action, a four-argument
 * slot, a content lambda, a changed value and a defaults value, handed over in the order they were
 * stored.
 */
package app.feed;

import app.ui4.AppScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeFormLambda implements Function2 {
    public final String f$0;
    public final String f$1;
    public final String f$2;
    public final androidx.compose.ui.graphics.vector.ImageVector f$3;
    public final boolean f$4;
    public final boolean f$5;
    public final Function0 f$6;
    public final kotlin.jvm.functions.Function4 f$7;
    public final Function2 f$8;
    public final int f$9;
    public final int f$10;

    public ComposeFormLambda(String text, String text2, String text3, androidx.compose.ui.graphics.vector.ImageVector icon, boolean flag, boolean flag2, Function0 action, kotlin.jvm.functions.Function4 slot, Function2 content, int changed, int defaults) {
        this.f$0 = text;
        this.f$1 = text2;
        this.f$2 = text3;
        this.f$3 = icon;
        this.f$4 = flag;
        this.f$5 = flag2;
        this.f$6 = action;
        this.f$7 = slot;
        this.f$8 = content;
        this.f$9 = changed;
        this.f$10 = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // f$9 gets its lowest bit set before Z.c_2.G (8 becomes 9, 9 stays 9), while f$10 is
        // passed exactly as captured.
        AppScreensKt.questionCard(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, composer, Z.c_2.G(this.f$9 | 1), this.f$10);
        return Unit.INSTANCE;
    }
}

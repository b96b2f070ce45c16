/*
 * Calls an action-button composable again with a captured label, ImageVector icon, flag, click
 * action, changed value and defaults value. When $r8$classId is 0 it calls
 * EventActions.ActionButton; any other value calls FeedCards.ActionButton with the same argument
 * order. The Composer comes from the first invoke argument.
 */
package app.feed;

import app.feed2.FeedCards;
import app.ui3.EventActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeFieldLambda implements Function2 {
    public final int $r8$classId;
    public final String f$0;
    public final androidx.compose.ui.graphics.vector.ImageVector f$1;
    public final boolean f$2;
    public final Function0 f$3;
    public final int f$4;
    public final int f$5;

    public ComposeFieldLambda(String text, androidx.compose.ui.graphics.vector.ImageVector icon, boolean flag, Function0 action, int changed, int defaults, int classId) {
        this.$r8$classId = classId;
        this.f$0 = text;
        this.f$1 = icon;
        this.f$2 = flag;
        this.f$3 = action;
        this.f$4 = changed;
        this.f$5 = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Only the changed value gets its lowest bit set before Z.c_2.G; defaults in f$5
                // is passed as captured. For example, changed 2 and defaults 6 arrive as G(3) and
                // 6.
                EventActions.ActionButton(this.f$0, this.f$1, this.f$2, this.f$3, composer, Z.c_2.G(this.f$4 | 1), this.f$5);
                return Unit.INSTANCE;
            // Every classId except 0 reaches FeedCards.ActionButton, including negative values.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                FeedCards.ActionButton(this.f$0, this.f$1, this.f$2, this.f$3, composer2, Z.c_2.G(this.f$4 | 1), this.f$5);
                return Unit.INSTANCE;
        }
    }
}

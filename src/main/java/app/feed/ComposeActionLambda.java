/*
 * Calls one of two composables again with a captured text, Modifier and changed value; as a
 * Function2 it takes a Composer and a number. $r8$classId picks the target: 0 calls
 * EventActions.EventAction, and 1 or any other value calls SongScreens.orderOfServiceSection with
 * the same argument order.
 */
package app.feed;

import app.books.ui.SongScreens;
import app.ui3.EventActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeActionLambda implements Function2 {
    public final int $r8$classId;
    public final String f$0;
    public final Modifier f$1;
    public final int f$2;

    public ComposeActionLambda(String text, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = text;
        this.f$1 = modifier;
        this.f$2 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The stored changed value is ORed with 1 before it goes through Z.c_2.G, so a
                // stored 4 is passed as G(5) and a stored 5 stays G(5).
                EventActions.EventAction(this.f$0, this.f$1, composer, Z.c_2.G(this.f$2 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SongScreens.orderOfServiceSection(this.f$0, this.f$1, composer2, Z.c_2.G(this.f$2 | 1));
                return Unit.INSTANCE;
            // Any classId other than 0 or 1, negatives included, lands here and makes the same
            // call as case 1.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                SongScreens.orderOfServiceSection(this.f$0, this.f$1, composer3, Z.c_2.G(this.f$2 | 1));
                return Unit.INSTANCE;
        }
    }
}

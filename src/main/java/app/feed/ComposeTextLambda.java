/*
 * Calls one of three composables again with a captured string, a Function1 callback and a
 * Modifier. $r8$classId selects the target: 0 calls MembersScreenKt.SearchField, 1 calls
 * AutofillBridge.PhotoItem, and any other value calls ChurchScreensKt.SearchBar. Each branch takes
 * its Composer from the first invoke argument and passes the same four captured values in the same
 * order.
 */
package app.feed;

import app.pages.ChurchScreensKt;
import app.ui5.AutofillBridge;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeTextLambda implements Function2 {
    public final int $r8$classId;
    public final String f$0;
    public final Function1 f$1;
    public final Modifier f$2;
    public final int f$3;

    public ComposeTextLambda(String text, Function1 onChange, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = text;
        this.f$1 = onChange;
        this.f$2 = modifier;
        this.f$3 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Every branch passes f$3 with its lowest bit set through Z.c_2.G; for example, a
                // stored 6 becomes G(7).
                MembersScreenKt.SearchField(this.f$0, this.f$1, this.f$2, composer, Z.c_2.G(this.f$3 | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                AutofillBridge.PhotoItem(this.f$0, this.f$1, this.f$2, composer2, Z.c_2.G(this.f$3 | 1));
                return Unit.INSTANCE;
            // Any classId besides 0 and 1, including negative ones, reaches SearchBar.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Function1 function1 = this.f$1;
                Modifier modifier = this.f$2;
                ChurchScreensKt.SearchBar(this.f$0, function1, modifier, composer3, Z.c_2.G(this.f$3 | 1));
                return Unit.INSTANCE;
        }
    }
}

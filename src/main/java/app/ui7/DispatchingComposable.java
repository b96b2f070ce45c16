/*
 * Stores a Function0, a Function1 and the caller's changed flags. When invoked with a composer, it
 * forwards them to one of six dialog or scaffold composables chosen by $fields. Every target
 * receives the same argument order: adjusted flags, the Function0, the Function1, then the
 * composer. Values 0 to 4 each pick one target, and any other value falls to
 * ChurchComposables.showSimpleSendDialog.
 */
package app.ui7;

import app.album.ui.AlbumComposablesKt;
import app.album.ui.RequestBodies;
import app.pages.ScreenComposables;
import app.ui.compose.ChurchComposables;
import app.ui3.BandConnectionContent;

public final class DispatchingComposable implements kotlin.jvm.functions.Function2 {
    public final int $fields;
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $action;
    public final kotlin.jvm.functions.Function1 $value;

    public DispatchingComposable(kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function1 value, int changed, int fields) {
        this.$fields = fields;
        this.$action = action;
        this.$value = value;
        this.$$changed = changed;
    }

    /**
     * Takes the Function1 first, unlike the other constructor, and always selects variant 0, which
     * is RequestBodies.showTextEntry.
     */
    public DispatchingComposable(kotlin.jvm.functions.Function1 value, kotlin.jvm.functions.Function0 action, int changed) {
        this.$fields = 0;
        this.$value = value;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int fields = this.$fields;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = this.$$changed;
        kotlin.jvm.functions.Function1 value = this.$value;
        kotlin.jvm.functions.Function0 action = this.$action;
        // For example, $fields 3 routes to ScreenComposables.DateTimeInputDialog, while 5, 9 or -1
        // all reach the default branch.
        switch (fields) {
            case 0:
                // Each branch sets bit 0 of the stored flags and passes them through Z.c_2.G. The
                // changedArg given to invoke is not read.
                RequestBodies.showTextEntry(Z.c_2.G(changed | 1), action, value, composer);
                return kotlin.Unit.INSTANCE;
            case 1:
                AlbumComposablesKt.showScaffold(Z.c_2.G(changed | 1), action, value, composer);
                return kotlin.Unit.INSTANCE;
            case 2:
                BandConnectionContent.AppScaffold(Z.c_2.G(changed | 1), action, value, composer);
                return kotlin.Unit.INSTANCE;
            case 3:
                ScreenComposables.DateTimeInputDialog(Z.c_2.G(changed | 1), action, value, composer);
                return kotlin.Unit.INSTANCE;
            case 4:
                ScreenComposables.TextInputDialog(Z.c_2.G(changed | 1), action, value, composer);
                return kotlin.Unit.INSTANCE;
            default:
                ChurchComposables.showSimpleSendDialog(Z.c_2.G(changed | 1), action, value, composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}

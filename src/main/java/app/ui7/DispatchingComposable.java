package app.ui7;

import app.album.ui.AlbumComposablesKt;
import app.album.ui.RequestBodies;
import app.pages.ScreenComposables;
import app.ui.compose.ChurchComposables;
import app.ui3.BandConnectionContent;

/**
 * One class for six dialog or scaffold entry points, chosen by $fields.
 */
public final class DispatchingComposable implements Q5.e_2 {
    public final int $fields;
    public final int $$changed;
    public final Q5.a_2 $action;
    public final Q5.c_2 $value;

    public DispatchingComposable(Q5.a_2 action, Q5.c_2 value, int changed, int fields) {
        this.$fields = fields;
        this.$action = action;
        this.$value = value;
        this.$$changed = changed;
    }

    /**
     * Takes value before action and always sets fields to 0, unlike the four-argument constructor.
     */
    public DispatchingComposable(Q5.c_2 value, Q5.a_2 action, int changed) {
        this.$fields = 0;
        this.$value = value;
        this.$action = action;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int fields = this.$fields;
        Z.p_2 composer = (Z.p_2) composerArg;
        int changed = this.$$changed;
        Q5.c_2 value = this.$value;
        Q5.a_2 action = this.$action;
        // Values 5 and above, and any negative value, fall to the default branch. Every branch
        // forces bit 1 onto the stored changed value and ignores changedArg.
        switch (fields) {
            case 0:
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

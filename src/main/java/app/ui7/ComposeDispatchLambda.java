/*
 * Stores a label, a text, a content callback and flags, and on invoke replays one of five
 * composables with them, chosen by the kind given at construction. The composer and change value
 * arrive as the two Function2 arguments, and only the composer is forwarded. Every branch passes
 * the same five values in the same order, so the stored fields must suit each target.
 */
package app.ui7;

import app.album.ui.AlbumComposablesKt;
import androidx.compose.runtime.Composer;
import app.ui4.AppScreensKt;
import app.ui.compose.ChurchComposables;
import app.pages.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui3.BandConnectionContent;

public final class ComposeDispatchLambda implements Function2 {
    public final int kind;
    public final String label;
    public final String text;
    public final kotlin.jvm.functions.Function0 content;
    public final int flags;

    /**
     * kind is stored as given with no range check, so a caller controls which branch of invoke
     * runs.
     */
    public ComposeDispatchLambda(String label, String text, kotlin.jvm.functions.Function0 content, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.text = text;
        this.content = content;
        this.flags = flags;
    }

    // Restarts the composable selected by kind with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        // The composer is cast before the switch, so an argument of the wrong type fails for every
        // kind, not just one branch.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // Z.c_2.G receives flags with the lowest bit forced on, so 2 becomes 3; each
                // branch builds this same value.
                BandConnectionContent.showCodeDialog(this.label, this.text, this.content, composer, Z.c_2.G(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                AppScreensKt.ClickableTitledRow(this.label, this.text, this.content, composer, Z.c_2.G(this.flags | 1));
                return Unit.INSTANCE;
            case 2:
                AlbumComposablesKt.clickableTitleCard(this.label, this.text, this.content, composer, Z.c_2.G(this.flags | 1));
                return Unit.INSTANCE;
            case 3:
                ScreenComposables.CardDialog(this.label, this.text, this.content, composer, Z.c_2.G(this.flags | 1));
                return Unit.INSTANCE;
            // Any kind other than 0 to 3, negative values included, lands here.
            default:
                ChurchComposables.showInfoDialog(this.label, this.text, this.content, composer, Z.c_2.G(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}

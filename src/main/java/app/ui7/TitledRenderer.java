/*
 * Renders one of three titled dialogs chosen by kind, passing each the same stored title, two
 * actions and flags. Kind 0 calls RequestBodies.TitledDialog, kind 1 calls
 * SermonScreensKt.showConfirmDialog, and any other kind calls EventActions.EventDialog.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.album.ui.RequestBodies;
import app.ui3.EventActions;
import app.runtime.RuntimeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitledRenderer implements Function2 {
    public final int kind;
    public final String title;
    public final Function0 primary;
    public final Function0 secondary;
    public final int flags;

    /**
     * Parameters come as title, primary, secondary, flags and then kind, although kind is the
     * first field.
     */
    public TitledRenderer(String title, Function0 primary, Function0 secondary, int flags, int kind) {
        this.kind = kind;
        this.title = title;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // The first argument must be a Composer or this cast throws before any dialog is chosen.
        // The changed argument is only unboxed; what reaches the dialog comes from the stored
        // flags.
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 is forced on before the flags are converted, so stored flags 4 become 5,
                // while 5 stays 5.
                RequestBodies.TitledDialog(
                        this.title,
                        this.primary,
                        this.secondary,
                        c,
                        RuntimeSupport.changedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }

            case 1: {
                SermonScreensKt.showConfirmDialog(
                        this.title,
                        this.primary,
                        this.secondary,
                        c,
                        RuntimeSupport.changedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }

            default: {
                EventActions.EventDialog(
                        this.title,
                        this.primary,
                        this.secondary,
                        c,
                        RuntimeSupport.changedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }
        }
    }
}

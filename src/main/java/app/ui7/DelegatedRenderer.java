/*
 * Renders one of three dialogs chosen by kind, each given the same stored primary action,
 * secondary content and flags. Kind 0 shows ContentDialogs.ContentDialog, kind 1 shows
 * ScreenComposables.ListInputDialog, and every other kind shows SendDialogs.showSendDialog.
 */
package app.ui7;

import androidx.compose.runtime.Composer;
import app.dialogs.ContentDialogs;
import app.messaging.SendDialogs;
import app.runtime.RuntimeSupport;
import app.pages.ScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatedRenderer implements Function2 {
    public final int kind;
    public final Function0 primary;
    public final Function2 secondary;
    public final int flags;

    public DelegatedRenderer(Function0 primary, Function2 secondary, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        // The composer argument must be a Composer or this cast throws. The changed argument is
        // only unboxed on the next line; the flags handed to each dialog come from the stored
        // flags field instead.
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 is set before conversion, so stored flags 6 are passed as 7, and stored
                // flags 7 stay 7.
                ContentDialogs.ContentDialog(
                        this.primary,
                        this.secondary,
                        c,
                        RuntimeSupport.changedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }

            case 1: {
                ScreenComposables.ListInputDialog(
                        this.primary,
                        this.secondary,
                        c,
                        RuntimeSupport.changedFlags(this.flags | 1)
                );
                return Unit.INSTANCE;
            }

            default: {
                SendDialogs.showSendDialog(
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

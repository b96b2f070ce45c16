/*
 * Draws one of two icon-and-label rows, chosen by kind, with the icon, label and click callback it
 * captured. invoke takes a Composer and a boxed Integer, casts that Integer but never uses its
 * value, and passes the captured changed bits to the chosen composable after setting bit 1 and
 * running them through Updater.updateChangedFlags.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import Z.Updater;
import app.pages.UiHelpers;
import app.ui4.AppScreensKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ButtonRenderer implements Function2 {
    public final int kind;
    public final ImageVector icon;
    public final String label;
    public final Function0 onClick;
    public final int changedBits;

    /**
     * The arguments come in as icon, label, onClick, changed bits and then kind, so the last int
     * selects the target and the one before it holds the flags.
     */
    public ButtonRenderer(ImageVector imageVector, String str, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.icon = imageVector;
        this.label = str;
        this.onClick = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // Example: captured bits 4 become 4 | 1 = 5 before Updater.updateChangedFlags sees
                // them, and bits that already have bit 1 set pass through the OR unchanged.
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                AppScreensKt.showTextRow(this.icon, this.label, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            // Every kind other than 0 lands here, not only 1.
            default: {
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                UiHelpers.iconLabelRow(this.icon, this.label, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

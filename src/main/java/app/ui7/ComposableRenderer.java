/*
 * Draws one of three icon-and-label composables, chosen by kind, passing the captured icon and
 * label with no click callback. invoke takes a Composer and a boxed Integer, ignores the Integer's
 * value, and sends the captured changed bits, with bit 1 set and run through
 * Updater.updateChangedFlags, to the target it picked.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import Z.Updater;
import app.pages.ChurchScreensKt2;
import app.ui3.BandConnectionContent;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ComposableRenderer implements Function2 {
    public final int kind;
    public final ImageVector icon;
    public final String label;
    public final int changedBits;

    /**
     * The arguments come in as icon, label, changed bits and then kind, so the last int is the
     * selector.
     */
    public ComposableRenderer(ImageVector imageVector, String str, int i, int i2) {
        this.kind = i2;
        this.icon = imageVector;
        this.label = str;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // Example: captured bits 2 become 2 | 1 = 3 before Updater.updateChangedFlags;
                // every branch does the same, so only the target differs.
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                BandConnectionContent.showIconLabel(this.icon, this.label, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                androidx.glance.appwidget.protobuf.a0_2.s(this.icon, this.label, composer, flags);
                return Unit.INSTANCE;
            }
            // Kind 2 and any other value outside 0 and 1 draw through ChurchScreensKt2.IconLabel.
            default: {
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                ChurchScreensKt2.IconLabel(this.icon, this.label, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

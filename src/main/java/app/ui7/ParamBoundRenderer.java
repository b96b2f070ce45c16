/*
 * Draws one of five composables, chosen by kind, each of which takes the same text, change
 * callback and click callback. invoke takes a Composer and a boxed Integer, casts the Integer
 * without using its value, and passes the captured changed bits, with bit 1 set and run through
 * Updater.updateChangedFlags, to the target it picked.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import Z.Updater;
import app.feed.FeedComposables;
import app.ui.compose.YouthComposables;
import app.ui3.BandConnectionContent;
import app.ui3.EventActions;

public final class ParamBoundRenderer implements Function2 {
    public final int kind;
    public final String text;
    public final Function1 onChange;
    public final Function0 onClick;
    public final int changedBits;

    /**
     * The arguments come in as text, change callback, click callback, changed bits and then kind.
     */
    public ParamBoundRenderer(String str, Function1 function1, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.text = str;
        this.onChange = function1;
        this.onClick = function0;
        this.changedBits = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0: {
                // Example: captured bits 6 become 6 | 1 = 7 before Updater.updateChangedFlags, and
                // every branch computes its flags the same way.
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                BandConnectionContent.showTextButton(this.text, this.onChange, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                androidx.glance.appwidget.protobuf.a0_2.b(this.text, this.onChange, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                EventActions.showDatePicker(this.text, this.onChange, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                FeedComposables.showFeedRow(this.text, this.onChange, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                // Kind 4 and any value outside 0 to 3 draw through YouthComposables.FilterRow.
                int flags = Updater.updateChangedFlags(this.changedBits | 1);
                YouthComposables.FilterRow(this.text, this.onChange, this.onClick, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}

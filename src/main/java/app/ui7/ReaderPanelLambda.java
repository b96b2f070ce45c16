/*
 * Captures twelve values and callbacks, including a list, two booleans, a title and several
 * function types, together with two flag ints. When invoked with a Composer, it forwards them to
 * AutofillBridge.PlanListContent in the same order the constructor received them. The composer and
 * two values derived from the flag ints are appended at the end.
 */
package app.ui7;

import app.ui5.AutofillBridge;
import java.util.List;

public final class ReaderPanelLambda implements kotlin.jvm.functions.Function2 {

    public final List verses;
    public final boolean isEnabled;
    public final kotlin.jvm.functions.Function2 onTap;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final androidx.compose.foundation.layout.PaddingValues style;
    public final String title;
    public final kotlin.jvm.functions.Function1 onDismiss;
    public final boolean visible;
    public final kotlin.jvm.functions.Function3 onAction;
    public final kotlin.jvm.functions.Function2 onClose;
    public final kotlin.jvm.functions.Function5 onMenu;
    public final kotlin.jvm.functions.Function2 onLoad;
    public final int flagX;
    public final int flagY;

    /**
     * The argument order must match PlanListContent. onTap, onClose and onLoad are all Function2,
     * so swapping two of them still compiles but routes events to the wrong handler.
     */
    public ReaderPanelLambda(List verses, boolean isEnabled, kotlin.jvm.functions.Function2 onTap, kotlin.jvm.functions.Function1 onSelect, androidx.compose.foundation.layout.PaddingValues style, String title, kotlin.jvm.functions.Function1 onDismiss, boolean visible, kotlin.jvm.functions.Function3 onAction, kotlin.jvm.functions.Function2 onClose, kotlin.jvm.functions.Function5 onMenu, kotlin.jvm.functions.Function2 onLoad, int flagX, int flagY) {
        this.verses = verses;
        this.isEnabled = isEnabled;
        this.onTap = onTap;
        this.onSelect = onSelect;
        this.style = style;
        this.title = title;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onMenu = onMenu;
        this.onLoad = onLoad;
        this.flagX = flagX;
        this.flagY = flagY;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // flagX has bit 0 set before passing through Z.c_2.G, so 8 becomes 9.
        int changed = Z.c_2.G(this.flagX | 1);
        // flagY goes through Z.c_2.G without the bit-0 change.
        int changed1 = Z.c_2.G(this.flagY);
        androidx.compose.foundation.layout.PaddingValues style = this.style;
        kotlin.jvm.functions.Function5 onMenu = this.onMenu;
        kotlin.jvm.functions.Function2 onLoad = this.onLoad;
        // The derived ints follow the composer as the last two arguments, flagX's value first.
        AutofillBridge.PlanListContent(this.verses, this.isEnabled, this.onTap, this.onSelect, style, this.title, this.onDismiss, this.visible, this.onAction, this.onClose, onMenu, onLoad, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}

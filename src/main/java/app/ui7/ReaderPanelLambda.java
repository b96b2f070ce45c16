package app.ui7;

import app.ui5.AutofillBridge;
import java.util.List;

/**
 * Captures every argument of one PlanListContent call so it can be replayed with a composer. The
 * field order must match PlanListContent's parameter order.
 */
public final class ReaderPanelLambda implements Q5.e_2 {

    public final List verses;
    public final boolean isEnabled;
    public final Q5.e_2 onTap;
    public final Q5.c_2 onSelect;
    public final v.a0_2 style;
    public final String title;
    public final Q5.c_2 onDismiss;
    public final boolean visible;
    public final Q5.f_2 onAction;
    public final Q5.e_2 onClose;
    public final Q5.h_2 onMenu;
    public final Q5.e_2 onLoad;
    public final int flagX;
    public final int flagY;

    public ReaderPanelLambda(List verses, boolean isEnabled, Q5.e_2 onTap, Q5.c_2 onSelect, v.a0_2 style, String title, Q5.c_2 onDismiss, boolean visible, Q5.f_2 onAction, Q5.e_2 onClose, Q5.h_2 onMenu, Q5.e_2 onLoad, int flagX, int flagY) {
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
        // p2 is unboxed only for the cast. Its value is ignored.
        Z.p_2 composer = (Z.p_2) p1;
        ((Integer) p2).intValue();
        // flagX gets its low bit set before conversion, while flagY is converted as is. Both
        // follow composer in the call.
        int changed = Z.c_2.G(this.flagX | 1);
        int changed1 = Z.c_2.G(this.flagY);
        v.a0_2 style = this.style;
        Q5.h_2 onMenu = this.onMenu;
        Q5.e_2 onLoad = this.onLoad;
        AutofillBridge.PlanListContent(this.verses, this.isEnabled, this.onTap, this.onSelect, style, this.title, this.onDismiss, this.visible, this.onAction, this.onClose, onMenu, onLoad, composer, changed, changed1);
        return kotlin.Unit.INSTANCE;
    }
}

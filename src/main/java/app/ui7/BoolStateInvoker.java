package app.ui7;

import app.ui5.AutofillBridge;

/**
 * Calls AutofillBridge.SendDialog again with the captured arguments; the second invoke argument is
 * ignored.
 */
public final class BoolStateInvoker implements Q5.e_2 {
    public final boolean visible;
    public final Q5.a_2 onDismiss;
    public final Q5.h_2 content;
    public final Q5.a_2 onConfirm;
    public final boolean enabled;
    public final int changed;

    public BoolStateInvoker(boolean visible, Q5.a_2 onDismiss, Q5.h_2 content, Q5.a_2 onConfirm, boolean enabled, int changed) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Z.p_2 composer = (Z.p_2) obj;
        // Bit 0 is set on the stored flags before G, so a value of 4 reaches G as 5.
        int updateChangedFlags = Z.c_2.G(this.changed | 1);
        Q5.a_2 onConfirm = this.onConfirm;
        boolean z = this.enabled;
        AutofillBridge.SendDialog(this.visible, this.onDismiss, this.content, onConfirm, z, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

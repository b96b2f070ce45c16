/*
 * Replays a call to AutofillBridge.SendDialog with the visibility, two callbacks, the content
 * function and the enabled flag captured at construction, adding the composer passed to invoke.
 * The second invoke argument is ignored.
 */
package app.ui7;

import app.ui5.AutofillBridge;

public final class BoolStateInvoker implements kotlin.jvm.functions.Function2 {
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function5 content;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final boolean enabled;
    public final int changed;

    public BoolStateInvoker(boolean visible, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function5 content, kotlin.jvm.functions.Function0 onConfirm, boolean enabled, int changed) {
        this.visible = visible;
        this.onDismiss = onDismiss;
        this.content = content;
        this.onConfirm = onConfirm;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The stored changed value is given its lowest bit before going through Z.c_2.G. For
        // example, 4 becomes 5 and 5 stays 5.
        int updateChangedFlags = Z.c_2.G(this.changed | 1);
        kotlin.jvm.functions.Function0 onConfirm = this.onConfirm;
        boolean z = this.enabled;
        AutofillBridge.SendDialog(this.visible, this.onDismiss, this.content, onConfirm, z, composer, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Stores a text, an enabled flag, a Function1 click handler and flags so invoke can call a
 * composable again on the given Composer. Kind 0 calls RequestBodies.RequestButton, and any other
 * kind calls AppScreens.LabeledToggle; both receive the same arguments in the same order.
 */
package app.ui7;

import app.album.ui.RequestBodies;
import app.approval.AppScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for a labeled button or toggle; {@link #kind} picks which composable is
 * called again.
 */
public final class WrappedAction implements Function2 {

    public final int kind;
    public final String text;
    public final boolean enabled;
    public final Function1 onClick;
    public final int flags;

    public WrappedAction(String text, boolean enabled, Function1 onClick, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object v1, Object v2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) v1;
        ((Integer) v2).intValue();
        switch (kind) {
            case 0 -> {
                // flags gets its lowest bit set before Z.c_2.G. For example, 8 becomes 9, while 9
                // stays 9.
                int updatedFlags = Z.c_2.G(flags | 1);
                RequestBodies.RequestButton(text, enabled, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default -> {
                int updatedFlags = Z.c_2.G(flags | 1);
                AppScreens.LabeledToggle(text, enabled, onClick, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

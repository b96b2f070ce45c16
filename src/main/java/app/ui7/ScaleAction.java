/*
 * Handles a text-scale action through an ApprovalListener. Kind 0 approves with true and then
 * cycles the HymnPreferences text scale; any other kind only clears the listener.
 */
package app.ui7;

import app.theme.ApprovalListener;
import com.bribero.church.data.HymnPreferences;

public final class ScaleAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final ApprovalListener state;

    public ScaleAction(ApprovalListener state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int scaleValue = kind;
        switch (scaleValue) {
            case 0:
                // The listener is told first, so it sees the approval before the scale changes.
                state.onApproval(true);
                HymnPreferences.INSTANCE.cycleTextScale();
                return kotlin.Unit.INSTANCE;
            case 1:
                state.clear();
                return kotlin.Unit.INSTANCE;
            default:
                state.clear();
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Maps one invocation to a change on the stored ApprovalListener and the boolean MutableState,
 * chosen by mode. Modes 0 and 1 both report a LongPress event and then set the state to true. Mode
 * 2 turns the listener off if the state currently reads true, and the default mode turns it on if
 * the state reads false. Both of those last two modes then overwrite the state.
 */
package app.ui7;

import app.pages.UiHelpers;
import app.theme.ApprovalListener;
import app.theme.InteractionEvent;

public final class LongPressAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final ApprovalListener controller;
    public final androidx.compose.runtime.MutableState state;

    public LongPressAction(ApprovalListener controller, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Boolean bool = Boolean.TRUE;
        switch (this.mode) {
            case 0: {
                ApprovalListener controller = this.controller;
                // Calling getClass makes a null controller fail with NullPointerException before
                // onEvent is reached or the state is touched.
                controller.getClass();
                // The event is sent before the state becomes true, so the listener runs while the
                // state still holds its earlier value.
                controller.onEvent(InteractionEvent.LongPress);
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                ApprovalListener controller = this.controller;
                controller.getClass();
                controller.onEvent(InteractionEvent.LongPress);
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                // setEnabled(false) is called only when the state reads true. The state is set to
                // false either way, so a second call in a row leaves the listener alone.
                if (UiHelpers.readBoolean(this.state)) {
                    this.controller.setEnabled(false);
                }
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                // This is the mirror of mode 2. It enables the listener only on a transition from
                // false and then sets the state to true, so repeated calls enable it only once.
                if (!UiHelpers.readBoolean(this.state)) {
                    this.controller.setEnabled(true);
                }
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
        }
    }
}

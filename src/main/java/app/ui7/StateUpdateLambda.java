/*
 * Clears focus, then updates a shared MutableState: index 0 sets it to true, and any other index
 * adds one to an integer held in it.
 */
package app.ui7;

public final class StateUpdateLambda implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.ui.focus.FocusManager controller;
    public final int index;
    public final androidx.compose.runtime.MutableState state;

    public StateUpdateLambda(androidx.compose.ui.focus.FocusManager controller, androidx.compose.runtime.MutableState state, int i) {
        this.index = i;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Passing false asks the focus manager for a non-forced clear before the state is
                // set to true.
                this.controller.clearFocus(false);
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
            default:
                this.controller.clearFocus(false);
                // increments the counter held in the state
                androidx.compose.runtime.MutableState counterState = this.state;
                // The current value is read as a Number, so a state holding anything else throws
                // ClassCastException; a value of 4 becomes 5.
                counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

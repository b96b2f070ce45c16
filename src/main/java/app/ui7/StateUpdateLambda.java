package app.ui7;

/**
 * Index 0 sets the state to TRUE, and any other index increments an Integer held in it. Both paths
 * first call q0.j_2.a on the controller.
 */
public final class StateUpdateLambda implements Q5.a_2 {
    public final q0.j_2 controller;
    public final int index;
    public final Z.e0_2 state;

    public StateUpdateLambda(q0.j_2 controller, Z.e0_2 state, int i) {
        this.index = i;
        this.controller = controller;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                q0.j_2.a(this.controller);
                Boolean bool = Boolean.TRUE;
                this.state.setValue(bool);
                return kotlin.Unit.INSTANCE;
            default:
                q0.j_2.a(this.controller);
                // increments the counter held in the state
                Z.e0_2 counterState = this.state;
                // The state must hold a non-null Number; Integer.MAX_VALUE + 1 wraps to
                // Integer.MIN_VALUE.
                counterState.setValue(Integer.valueOf(((Number) counterState.getValue()).intValue() + 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}

package app.ui7;

/**
 * Counter action. Modes 0 and 1 clamp to the range 15 to 26, and every other mode adds one with no
 * upper bound.
 */
public final class StepperAction implements Q5.a_2 {
    public final int mode;
    public final Z.d0_2 counter;

    public StepperAction(Z.d0_2 counterSource, int i) {
        this.mode = i;
        this.counter = counterSource;
    }

    @Override
    public final Object invoke() {
        Z.j0_2 counterState;
        switch (this.mode) {
            case 0:
                {
                    // Step down, but not below 15
                    counterState = (Z.j0_2) this.counter;
                    // For example, 15 gives 14, which is raised back to 15. A value already below
                    // 15, such as 10, also ends at 15.
                    int decreased = counterState.g() - 1;
                    counterState.h(decreased < 15 ? 15 : decreased);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Step up, but not above 26
                    counterState = (Z.j0_2) this.counter;
                    // A value already above 26 is pulled down on the next step up; for example, 30
                    // becomes 26.
                    int increased = counterState.g() + 1;
                    counterState.h(increased > 26 ? 26 : increased);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                counterState = (Z.j0_2) this.counter;
                // Plain int addition, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                counterState.h(counterState.g() + 1);
                return kotlin.Unit.INSTANCE;
            case 3:
                counterState = (Z.j0_2) this.counter;
                counterState.h(counterState.g() + 1);
                return kotlin.Unit.INSTANCE;
            case 4:
                counterState = (Z.j0_2) this.counter;
                counterState.h(counterState.g() + 1);
                return kotlin.Unit.INSTANCE;
            case 5:
                counterState = (Z.j0_2) this.counter;
                counterState.h(counterState.g() + 1);
                return kotlin.Unit.INSTANCE;
            case 6:
                counterState = (Z.j0_2) this.counter;
                counterState.h(counterState.g() + 1);
                return kotlin.Unit.INSTANCE;
            case 7:
                counterState = (Z.j0_2) this.counter;
                counterState.h(counterState.g() + 1);
                return kotlin.Unit.INSTANCE;
            default:
                counterState = (Z.j0_2) this.counter;
                counterState.h(counterState.g() + 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Changes a MutableIntState by one step. Mode 0 decrements with a floor of 15, mode 1 increments
 * with a ceiling of 26, and every other mode increments with no bound. Each call reads the current
 * value and writes it back once, so Compose readers of the counter see a single update.
 */
package app.ui7;

public final class StepperAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final androidx.compose.runtime.MutableIntState counter;

    public StepperAction(androidx.compose.runtime.MutableIntState counterSource, int i) {
        this.mode = i;
        this.counter = counterSource;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableIntState counterState;
        switch (this.mode) {
            case 0:
                {
                    // Step down, but not below 15
                    counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                    // The floor also lifts values that were already below it. For example, 10
                    // becomes 9, which is under 15, so 15 is stored. 20 gives 19, and 15 stays 15.
                    int decreased = counterState.getIntValue() - 1;
                    counterState.setIntValue(decreased < 15 ? 15 : decreased);
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    // Step up, but not above 26
                    counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                    // In the same way, 30 becomes 31 and is capped to 26, 25 goes to 26, and 26
                    // stays 26.
                    int increased = counterState.getIntValue() + 1;
                    counterState.setIntValue(increased > 26 ? 26 : increased);
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                // Modes 2 through 7 and the default all share this unbounded increment. At
                // Integer.MAX_VALUE the int addition wraps to Integer.MIN_VALUE.
                counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                counterState.setIntValue(counterState.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 3:
                counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                counterState.setIntValue(counterState.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 4:
                counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                counterState.setIntValue(counterState.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 5:
                counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                counterState.setIntValue(counterState.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 6:
                counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                counterState.setIntValue(counterState.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            case 7:
                counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                counterState.setIntValue(counterState.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
            default:
                counterState = (androidx.compose.runtime.MutableIntState) this.counter;
                counterState.setIntValue(counterState.getIntValue() + 1);
                return kotlin.Unit.INSTANCE;
        }
    }
}

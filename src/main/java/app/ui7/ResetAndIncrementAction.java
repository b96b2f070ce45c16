/*
 * A Function0 that, each time it runs, first clears a MutableState and then adds one to a
 * MutableIntState. Every branch performs the same two steps in the same order and differs only in
 * the value written. Because of the increment, the counter takes a new value on every call, even
 * when the reset writes a value the state already held.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Resets a state and bumps a counter; cases 0 and 5 reset to false, the others to null.
public final class ResetAndIncrementAction implements Function0 {
    public final int caseId;
    public final MutableState state;
    public final androidx.compose.runtime.MutableIntState counter;

    /**
     * caseId is not range-checked. Any value outside 1 to 5 takes the default branch.
     */
    public ResetAndIncrementAction(final MutableState state, final androidx.compose.runtime.MutableIntState counter, final int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 5: {
                // The state is cleared before the counter moves, so anything reading the new count
                // also finds the state already reset.
                this.state.setValue((Object)false);
                final androidx.compose.runtime.MutableIntState counter = (androidx.compose.runtime.MutableIntState)this.counter;
                // Example: a count of 3 becomes 4. At Integer.MAX_VALUE the addition wraps to
                // Integer.MIN_VALUE.
                counter.setIntValue(counter.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 1 to 4 have identical bodies; all four branches write null.
                this.state.setValue(null);
                final androidx.compose.runtime.MutableIntState counter2 = (androidx.compose.runtime.MutableIntState)this.counter;
                counter2.setIntValue(counter2.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(null);
                final androidx.compose.runtime.MutableIntState counter3 = (androidx.compose.runtime.MutableIntState)this.counter;
                counter3.setIntValue(counter3.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(null);
                final androidx.compose.runtime.MutableIntState counter4 = (androidx.compose.runtime.MutableIntState)this.counter;
                counter4.setIntValue(counter4.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(null);
                final androidx.compose.runtime.MutableIntState counter5 = (androidx.compose.runtime.MutableIntState)this.counter;
                counter5.setIntValue(counter5.getIntValue() + 1);
                return Unit.INSTANCE;
            }
            default: {
                this.state.setValue((Object)false);
                final androidx.compose.runtime.MutableIntState counter6 = (androidx.compose.runtime.MutableIntState)this.counter;
                counter6.setIntValue(counter6.getIntValue() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}

package app.ui7;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Resets a state and bumps a counter; cases 0 and 5 reset to false, the others to null.
public final class ResetAndIncrementAction implements Function0 {
    public final int caseId;
    public final MutableState state;
    public final Z.d0_2 counter;

    /**
     * caseId only chooses the reset value.
     */
    public ResetAndIncrementAction(final MutableState state, final Z.d0_2 counter, final int caseId) {
        this.caseId = caseId;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 5: {
                // The reset comes first and the increment second, so the counter moves by one on
                // every call, even when state already held that value.
                this.state.setValue((Object)false);
                final Z.j0_2 counter = (Z.j0_2)this.counter;
                counter.h(counter.g() + 1);
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue(null);
                final Z.j0_2 counter2 = (Z.j0_2)this.counter;
                counter2.h(counter2.g() + 1);
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(null);
                final Z.j0_2 counter3 = (Z.j0_2)this.counter;
                counter3.h(counter3.g() + 1);
                return Unit.INSTANCE;
            }
            case 2: {
                this.state.setValue(null);
                final Z.j0_2 counter4 = (Z.j0_2)this.counter;
                counter4.h(counter4.g() + 1);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(null);
                final Z.j0_2 counter5 = (Z.j0_2)this.counter;
                counter5.h(counter5.g() + 1);
                return Unit.INSTANCE;
            }
            // Covers caseId 0 and any value not listed, and resets to false like case 5.
            default: {
                this.state.setValue((Object)false);
                final Z.j0_2 counter6 = (Z.j0_2)this.counter;
                counter6.h(counter6.g() + 1);
                return Unit.INSTANCE;
            }
        }
    }
}

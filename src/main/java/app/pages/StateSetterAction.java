/*
 * Writes one fixed change into a single MutableState, chosen by position: clear it to null, set
 * true or false, flip a Boolean, append an empty string to a list, or delegate to
 * ChurchScreensKt2.setBooleanState. Each case returns Unit, and each position must be paired with
 * a state whose value type fits its case.
 */
package app.pages;

import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    /**
     * Positions only select behaviour and many share it, e.g. 1, 2, 8, 20, 22, 23, 26, 28 and any
     * unlisted value, negative ones included, all set false.
     */
    public final int position;
    public final MutableState state;

    public StateSetterAction(int i, MutableState mutableState) {
        this.position = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.position) {
            // Positions 0, 5, 9, 10, 11, 12, 13, 18 and 21 clear the state to null, so that state
            // must accept null.
            case 0:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                // Positions 3, 4, 7, 17, 19, 25 and 27 set true.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 6:
                MutableState mutableState = this.state;
                // Toggling casts the current value to Boolean, so a null or non-Boolean value
                // throws instead of flipping; true becomes false and false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                MutableState mutableState1 = this.state;
                mutableState1.setValue(Boolean.valueOf(!((Boolean) mutableState1.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 15:
                // Positions 15 and 16 go through ChurchScreensKt2.setBooleanState with true and
                // false rather than writing the state directly.
                ChurchScreensKt2.setBooleanState(this.state, true);
                return Unit.INSTANCE;
            case 16:
                ChurchScreensKt2.setBooleanState(this.state, false);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 24:
                MutableState mutableState2 = this.state;
                // The list is not changed in place: plus builds a new list with one empty string
                // appended, e.g. ["a"] becomes ["a", ""], and stores it, so this state's value
                // must be a List.
                mutableState2.setValue(kotlin.collections.CollectionsKt.plus((List) mutableState2.getValue(), ""));
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

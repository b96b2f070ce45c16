/*
 * One Function0 class serves many callbacks. It holds two MutableStates and an index that picks
 * which pair of writes invoke performs. The states are untyped, so each index expects its states
 * to hold matching types. For example, index 16 needs a Boolean in first, and index 13 needs a
 * List or null. Most indexes write first and then second, and many share the same false and true
 * pair.
 */
package app.youth;

import java.util.List;

import androidx.compose.runtime.MutableState;
import app.church.ui2.AppUtils;
import app.ui4.AppScreensKt;
import com.bribero.church.data.Prayer;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class StateUpdateAction implements Function0<Object> {
    public final MutableState first;
    public final MutableState second;
    public final int stepIndex;

    public StateUpdateAction(MutableState firstState, MutableState secondState, int i) {
        this.stepIndex = i;
        this.first = firstState;
        this.second = secondState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState secondState = this.second;
        MutableState firstState = this.first;
        // Indexes 1, 4, 6, 10, 11, 14, 15, 19, 20 and any unlisted index all set first to false
        // and second to true.
        switch (stepIndex) {
            case 0:
                // Clears both states to null.
                firstState.setValue(null);
                secondState.setValue(null);
                return unit;
            case 1:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            case 2:
                firstState.setValue(null);
                secondState.setValue(false);
                return unit;
            case 3:
                // Both values go through AppUtils.setFlagState rather than setValue; index 5 does
                // the same.
                AppUtils.setFlagState(firstState, false);
                AppUtils.setFlagState(secondState, true);
                return unit;
            case 4:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            case 5:
                AppUtils.setFlagState(firstState, false);
                AppUtils.setFlagState(secondState, true);
                return unit;
            case 6:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            case 7:
                // Indexes 7, 8 and 18 set first to false and second to the empty string.
                firstState.setValue(false);
                secondState.setValue("");
                return unit;
            case 8:
                firstState.setValue(false);
                secondState.setValue("");
                return unit;
            case 9:
                firstState.setValue(false);
                secondState.setValue(null);
                return unit;
            case 10:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            case 11:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            case 12:
                // assignBoolean and assignInt take their arguments in different orders; this
                // stores false in first and 1 in second.
                AppScreensKt.assignBoolean(firstState, false);
                AppScreensKt.assignInt(1, secondState);
                return unit;
            case 13:
                List list = (List) firstState.getValue();
                // A null list in first is replaced by an empty list, so second never receives null
                // from this index.
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                secondState.setValue(list);
                return unit;
            case 14:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            case 15:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            case 16:
                // Toggles first and clears second whenever first ends up false. Starting from
                // true, first becomes false and second becomes the empty string. Starting from
                // false, first becomes true and second is kept. A null value throws
                // NullPointerException.
                firstState.setValue(!((Boolean) firstState.getValue()).booleanValue());
                if (!((Boolean) firstState.getValue()).booleanValue()) {
                    secondState.setValue("");
                }
                return unit;
            case 17:
                // Throws ClassCastException unless first holds a prayer entry (Prayer) or null.
                secondState.setValue((Prayer) firstState.getValue());
                return unit;
            case 18:
                firstState.setValue(false);
                secondState.setValue("");
                return unit;
            case 19:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            case 20:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
            default:
                firstState.setValue(false);
                secondState.setValue(true);
                return unit;
        }
    }
}

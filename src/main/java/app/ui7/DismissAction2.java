/*
 * Runs one captured callback together with a change to one captured MutableState, and kind chooses
 * both the change and its order. Most kinds clear the state to false, either directly or through
 * an AppUtils or EventActions helper, before calling the callback. Kinds 6 and 7 call the callback
 * first and then set true. Kinds 14, 15 and 17 never write the state and call the callback only
 * while it reads false. Any kind above 28 or below 0 stores null.
 */
package app.ui7;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import app.church.ui2.AppUtils;
import app.ui3.EventActions;
import app.ui5.AutofillBridge;

public final class DismissAction2 implements Function0 {
    public final int kind;
    public final Function0 action;
    /**
     * Kinds 14 and 17 cast its value to Boolean and unbox it, so for those kinds it must hold a
     * non-null Boolean; the other kinds only write to it or pass it to a helper.
     */
    public final MutableState state;

    /**
     * The kind comes last in the argument list, after the callback and the state.
     */
    public DismissAction2(Function0 function0, MutableState mutableState, int i) {
        this.kind = i;
        this.action = function0;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Because the state is cleared first, the callback already sees false, and the flag
            // stays cleared even if the callback throws. Kinds 0 to 5, 16, 18 to 20 and 22 to 28
            // all follow this same order.
            case 0:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                // Here the callback runs before the write, so if it throws, the state is never set
                // to true.
                this.action.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 8:
                // Kinds 8 to 12 hand the clearing to AppUtils.setFlagState with false. Kind 13
                // uses AppUtils.setDialogState and kind 21 uses EventActions.setFlag, and in each
                // case the clearing still happens before the callback.
                AppUtils.setFlagState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                AppUtils.setFlagState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                AppUtils.setFlagState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                AppUtils.setFlagState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                AppUtils.setFlagState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                AppUtils.setDialogState(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                // This is a guard, not a write: while the state holds true nothing runs and the
                // state is left as it is. Kind 17 runs the same check.
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                // Same guard as kind 14, but the state is read through AutofillBridge.unboxState
                // instead of a direct Boolean cast.
                if (!AutofillBridge.unboxState(this.state)) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                if (!((Boolean) this.state.getValue()).booleanValue()) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 18:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                EventActions.setFlag(this.state, false);
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.state.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 28: {
                // Same effect as kind 0, just written through a local.
                Boolean bool = Boolean.FALSE;
                this.state.setValue(bool);
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default:
                // Unlike every numbered kind, this branch writes null rather than false, so
                // readers of the state see null once it has run.
                this.state.setValue(null);
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}

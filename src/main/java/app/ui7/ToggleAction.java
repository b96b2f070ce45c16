/*
 * Runs one of eleven small state-and-callback actions, picked by kind, when invoked with no
 * arguments. Kinds 1, 6, 8 and 9 cast the state's value to String and kind 2 casts it to Boolean,
 * so a state holding the other type throws ClassCastException in those branches.
 */
package app.ui7;

import app.signin.SignInComposables;
import app.ui4.AppScreensKt;
import app.ui3.EventActions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final androidx.compose.runtime.MutableState state;

    public ToggleAction(int i, Function1 function1, androidx.compose.runtime.MutableState state) {
        this.kind = i;
        this.callback = function1;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The callback runs while the state still holds its old value; it is set to false
                // only afterwards.
                this.callback.invoke("");
                this.state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // The callback receives the text from Z5.r_2.w1 before the state is cleared to an
                // empty string; case 9 clears first instead.
                this.callback.invoke(Z5.r_2.w1((String) this.state.getValue()).toString());
                this.state.setValue("");
                return unit;
            case 2:
                // Flips the flag and passes the new value: a false state becomes true and the
                // callback gets TRUE. A null value throws NullPointerException when unboxed.
                this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
                Boolean bool = (Boolean) this.state.getValue();
                bool.booleanValue();
                this.callback.invoke(bool);
                return unit;
            case 3:
                EventActions.setFlag(this.state, false);
                this.callback.invoke(SignInComposables.emptyUser);
                return unit;
            case 4:
                app.pages.ChurchScreensKt2.setBooleanState(this.state, false);
                this.callback.invoke(Boolean.FALSE);
                return unit;
            case 5:
                app.pages.ChurchScreensKt2.setBooleanState(this.state, false);
                this.callback.invoke(Boolean.TRUE);
                return unit;
            case 6:
                // Kinds 6 and 8 do the same: pass the text from Z5.r_2.w1 on without touching the
                // state.
                this.callback.invoke(Z5.r_2.w1((String) this.state.getValue()).toString());
                return unit;
            case 7:
                // (The first commit read CoverComponentsKt.sentinel here only to initialize that class,
                // which is nowhere in the tree.)
                this.state.setValue(Boolean.FALSE);
                this.callback.invoke("");
                return unit;
            case 8:
                this.callback.invoke(Z5.r_2.w1((String) this.state.getValue()).toString());
                return unit;
            case 9:
                String string = Z5.r_2.w1((String) this.state.getValue()).toString();
                // An empty result does nothing at all: the state keeps its value and the callback
                // is not called.
                if (string.length() > 0) {
                    this.state.setValue("");
                    this.callback.invoke(string);
                }
                return unit;
            // Every kind from 10 up, and any negative kind, passes the string night and then sets
            // the state to true.
            default:
                this.callback.invoke("night");
                this.state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}

/*
 * Sets a boolean MutableState to false and then passes the stored SingingPlanEntry to the stored
 * one-argument function. All three branches do the same two steps, whatever the variant.
 */
package app.books.ui;

import androidx.compose.runtime.MutableState;

import com.bribero.church.data.SingingPlanEntry;

import app.pages.ChurchScreensKt2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetThenInvokeLambda implements Function0 {

    public final int variant;

    public final Function1 action;

    public final SingingPlanEntry request;

    public final MutableState state;

    public ResetThenInvokeLambda(Function1 function1, SingingPlanEntry request, MutableState state, int variant) {
        super();
        this.variant = variant;
        this.action = function1;
        this.request = request;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The state is cleared before the action runs, so it is already false while the action
        // runs and stays false if the action throws.
        switch (this.variant) {
            case 0:
                ChurchScreensKt2.setBooleanState(this.state, false);
                this.action.invoke(this.request);
                return Unit.INSTANCE;
            case 1:
                ChurchScreensKt2.setBooleanState(this.state, false);
                this.action.invoke(this.request);
                return Unit.INSTANCE;
            default:
                ChurchScreensKt2.setBooleanState(this.state, false);
                this.action.invoke(this.request);
                return Unit.INSTANCE;
        }
    }
}

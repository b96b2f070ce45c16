/*
 * Decides between calling onSuccess and resetting three shared states to RequestStep.Waiting
 * through AutofillBridge.resetState. The choice depends on whether AccessRequestStore holds a
 * token for the context, and for id 0 also on the current step.
 */
package app.signin;

import android.content.Context;
import app.ui5.AutofillBridge;
import com.bribero.church.data.AccessRequestStore;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TokenCheckAction implements Function0 {
    public final Context context;
    public final int id;
    public final MutableState otherState;
    public final Function0 onSuccess;
    public final MutableState stateFlow$delegate;
    public final MutableState step$delegate;

    /**
     * The three MutableState values are stored in order as stateFlow$delegate, step$delegate and
     * otherState.
     */
    public TokenCheckAction(Context context, Function0 function0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.id = i;
        this.context = context;
        this.onSuccess = function0;
        this.stateFlow$delegate = mutableState;
        this.step$delegate = mutableState2;
        this.otherState = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // onSuccess runs unless the step is Code and a token exists; for example, step
                // Code with a token resets to Waiting, while step Code without a token calls
                // onSuccess.
                if (((account.RequestStep) this.stateFlow$delegate.getValue()) != account.RequestStep.Code || AccessRequestStore.INSTANCE.token(this.context) == null) {
                    this.onSuccess.invoke();
                } else {
                    // The states go to resetState in the order step, other, stateFlow here, but
                    // stateFlow, step, other in the other branch; keep each order when editing.
                    AutofillBridge.resetState(this.step$delegate, this.otherState, this.stateFlow$delegate, account.RequestStep.Waiting);
                }
                return Unit.INSTANCE;
            default:
                // Any id other than 0 ignores the current step and checks only for a token.
                if (AccessRequestStore.INSTANCE.token(this.context) != null) {
                    AutofillBridge.resetState(this.stateFlow$delegate, this.step$delegate, this.otherState, account.RequestStep.Waiting);
                } else {
                    this.onSuccess.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

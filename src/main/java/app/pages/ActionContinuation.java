/*
 * Continuation record for LoadPersonStateKt.loadPersonState, keeping five saved values, a step
 * label and the last resumed result between suspensions.
 */
package app.pages;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public MutableState L$2;
    public MutableState L$3;
    public MutableState L$4;
    public int label;
    public Object result;

    public ActionContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then calls loadPersonState again with this object last and
        // null for its other arguments.
        this.label |= Integer.MIN_VALUE;
        return LoadPersonStateKt.loadPersonState(null, null, null, null, null, this);
    }
}

/*
 * Continuation record for UiHelpers.loadOutstandingInvites, keeping three saved states, a step
 * label and the last resumed result between suspensions.
 */
package app.pages;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadPagesContinuation extends ContinuationImpl {
    public MutableState L$0;
    public MutableState L$1;
    public MutableState L$2;
    public int label;
    public Object result;

    public LoadPagesContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, then re-enters loadOutstandingInvites with this object last
        // and null for its four other arguments.
        this.label |= Integer.MIN_VALUE;
        return UiHelpers.loadOutstandingInvites(null, null, null, null, this);
    }
}

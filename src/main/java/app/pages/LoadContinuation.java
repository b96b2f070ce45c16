/*
 * Keeps the suspended state of ActionsSheet.loadRoleMembers: three MutableState slots, the last
 * resumed result and a state word.
 */
package app.pages;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public androidx.compose.runtime.MutableState nameValue;
    public androidx.compose.runtime.MutableState roleValue;
    public androidx.compose.runtime.MutableState ageValue;
    public Object result;
    public int resultState;

    public LoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultState, then re-enters loadRoleMembers with null and zero for
        // its other arguments and this object as the continuation.
        this.resultState |= Integer.MIN_VALUE;
        return ActionsSheet.loadRoleMembers(null, 0, null, null, null, this);
    }
}

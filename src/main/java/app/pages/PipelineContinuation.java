/*
 * Keeps the suspended state of RoleState.loadRoles for one owner. invokeSuspend stores the result,
 * sets the top bit of resultState and re-enters loadRoles with a null first argument and itself.
 */
package app.pages;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PipelineContinuation extends ContinuationImpl {
    public final RoleState owner;
    public Object result;
    public int resultState;

    public PipelineContinuation(RoleState roleState, Continuation continuation) {
        super(continuation);
        this.owner = roleState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.loadRoles(null, this);
    }
}

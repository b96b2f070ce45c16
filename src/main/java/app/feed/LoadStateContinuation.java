/*
 * Holds the suspended state of MembersScreen.fetchMembers and resumes it by calling that function
 * again with this object.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public io.ktor.client.request.HttpRequestBuilder flow;
    public Object result;
    public int label;

    public LoadStateContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so a label of 1 becomes 0x80000001 and the lower bits stay
        // as they were.
        this.label |= Integer.MIN_VALUE;
        Object outcome = MembersScreen.fetchMembers(null, this);
        // The suspended marker goes back unchanged; any other outcome is passed through
        // C5.Result.box.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : C5.Result.box(outcome);
    }
}

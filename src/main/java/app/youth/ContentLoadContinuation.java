/*
 * Continuation object for the suspend function SuspendChain.load. When resumed, invokeSuspend
 * stores the incoming value and re-enters load with itself in place of the real arguments. A
 * suspension marker is passed straight back; any other result goes through C5.Result.box.
 */
package app.youth;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContentLoadContinuation extends ContinuationImpl {
    public Object result;
    public kotlin.Function lock;
    public kotlin.jvm.functions.Function1 loader;
    public Object value;
    public int stateBits;
    public final SuspendChain owner2;

    public ContentLoadContinuation(SuspendChain suspendChain, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner2 = suspendChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The top bit marks this call as a resumption, so load takes its saved state from this
        // object rather than from the null arguments.
        this.stateBits |= Integer.MIN_VALUE;
        Object load = owner2.load(null, null, null, null, this);
        if (load == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return load;
        }
        return C5.Result.box(load);
    }
}

/*
 * Suspend lambda whose body sets the captured MutableState to false and finishes without
 * suspending. Each launch goes through invoke, which calls create to build a fresh instance around
 * the same state and then runs invokeSuspend on it.
 */
package app.feed2;

public final class ResetStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState $mutableState;

    public ResetStateCoroutine(androidx.compose.runtime.MutableState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$mutableState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResetStateCoroutine(this.$mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, so in that case the state is left
        // unchanged.
        kotlin.ResultKt.throwOnFailure(obj);
        this.$mutableState.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}

package app.feed2;

public final class ResetStateCoroutine extends I5.i_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.runtime.MutableState $mutableState;

    public ResetStateCoroutine(androidx.compose.runtime.MutableState state, G5.c_2 continuation) {
        super(2, continuation);
        this.$mutableState = state;
    }

    @Override
    public final G5.c_2 create(Object obj, G5.c_2 continuation) {
        return new ResetStateCoroutine(this.$mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance per call, so each run gets its own continuation.
        return ((ResetStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (G5.c_2) obj2)).invokeSuspend(C5.D_2.a);
    }

    /**
     * Completes in a single step with no suspension point; it only sets the flag to false.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        H5.a_2 coroutineSingletons = H5.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(obj);
        float dimension = FeedLayout.dimension;
        this.$mutableState.setValue(Boolean.FALSE);
        return C5.D_2.a;
    }
}

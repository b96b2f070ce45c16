package app.church.ui3;

/**
 * Keeps label, result and the three states across a suspension. invokeSuspend stores the result
 * and passes itself back to a0_2.H.
 */
public final class FormStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public Z.e0_2 openState;
    public Z.e0_2 templateState;
    public Z.e0_2 errorState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // mark the call as resumed
        this.label |= 0x80000000;
        return androidx.glance.appwidget.protobuf.a0_2.H(null, null, null, null, this);
    }

    public FormStateContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }
}

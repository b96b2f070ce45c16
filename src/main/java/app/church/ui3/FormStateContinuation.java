/*
 * Continuation that records the value it is resumed with and marks its label, then calls a0_2.H
 * again with itself as the only non-null argument.
 */
package app.church.ui3;

public final class FormStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public androidx.compose.runtime.MutableState openState;
    public androidx.compose.runtime.MutableState templateState;
    public androidx.compose.runtime.MutableState errorState;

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

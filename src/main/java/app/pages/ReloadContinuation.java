/*
 * Holds the suspension state for ScreensKt.loadViewAs, with the L$ fields keeping values across
 * suspension points and label recording the resume step. invokeSuspend stores the result, sets
 * label's sign bit and re-enters loadViewAs with null arguments and this continuation.
 */
package app.pages;

public final class ReloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public String L$2;
    public Integer L$3;
    public int label;
    public Object result;

    public ReloadContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ScreensKt.loadViewAs(null, null, null, null, null, this);
    }
}

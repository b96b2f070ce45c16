/*
 * Holds the suspended state of the owner's method a: an item, the last result and a label;
 * invokeSuspend stores the result, sets label's sign bit and calls a again.
 */
package app.pullrefresh;

public final class GestureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c.b_2 item;
    public Object result;
    public int label;
    public final I1.p_2 this$0;

    public GestureContinuation(I1.p_2 owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.a(null, this);
    }
}

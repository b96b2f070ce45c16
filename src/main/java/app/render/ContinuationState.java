package app.render;

public final class ContinuationState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RenderOwner owner;
    public Object result;
    public e6.b_2 delegate;
    public int label;

    public ContinuationState(RenderOwner outer, kotlin.coroutines.jvm.internal.ContinuationImpl cont) {
        super(cont);
        this.owner = outer;
    }

    /**
     * Stores the resumed value first so the owner's state machine can read it when it continues.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // High bit marks the call as a resumption for the owner's state machine.
        label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}

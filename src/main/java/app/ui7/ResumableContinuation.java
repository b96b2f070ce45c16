/*
 * Carries the saved state of a suspended SearchEmitter.emit call. On resumption, invokeSuspend
 * stores the result, flags the label and calls emit again with this object.
 */
package app.ui7;

public final class ResumableContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final SearchEmitter owner;

    public ResumableContinuation(SearchEmitter owner,
                                 kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit that it is being resumed with a result.
        this.label |= Integer.MIN_VALUE;
        SearchEmitter searchEmitter = this.owner;
        // The value argument is null on re-entry, so what emit needs must come from this object.
        return searchEmitter.emit(null, this);
    }
}

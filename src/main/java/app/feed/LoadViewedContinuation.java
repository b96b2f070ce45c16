/*
 * Resumes FeedViewModel.loadComments on the captured view model by calling it again with this
 * continuation.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadViewedContinuation extends ContinuationImpl {
    public Object result;
    public final FeedViewModel this$0;
    public int label;

    public LoadViewedContinuation(FeedViewModel feedViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = feedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The first argument is 0 on every resumption, and the label's sign bit has already been
        // set just above.
        return this.this$0.loadComments(0, this);
    }
}

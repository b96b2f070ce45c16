/*
 * Keeps the suspended state of FeedViewModel.loadPosts, including a FeedSort and a boolean, and
 * resumes it by calling the static loadPosts with the captured view model and this object.
 */
package app.feed;

import com.bribero.church.data.FeedSort;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MarkViewedContinuation2 extends ContinuationImpl {
    public Object L$0;
    public FeedSort L$1;
    public boolean Z$0;
    public Object result;
    public int label;
    public final FeedViewModel this$0;

    public MarkViewedContinuation2(FeedViewModel feedViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = feedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before loadPosts is entered again; the lower 31 bits are
        // left as they were.
        this.label |= Integer.MIN_VALUE;
        return FeedViewModel.loadPosts(this.this$0, this);
    }
}

/*
 * Keeps the state of a suspended CommentCache.loadComments call between suspension and resumption.
 */
package app.feed;

import com.bribero.church.data.Post;

public final class LoadPageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final CommentCache cache;
    public Object result;
    public Post source;

    public LoadPageContinuation(CommentCache cache, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Stores the resume value and sets the top bit of label, then re-enters loadComments with
        // null arguments and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.cache.loadComments(null, null, this);
    }
}

/*
 * Continuation object for YouthReactorsLoaderKt.youthReactorsLoader. It records the resumed
 * result, sets the top bit to mark a resumption, and calls the loader again with the
 * MainViewModel, 0, null and itself. The loader's return value is passed back unchanged.
 */
package app.youth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final MainViewModel fetcher;

    public FetchContinuation(MainViewModel postComposer, Continuation continuation) {
        super(continuation);
        this.fetcher = postComposer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        stateBits |= Integer.MIN_VALUE;
        return YouthReactorsLoaderKt.youthReactorsLoader(fetcher, 0, null, this);
    }
}

/*
 * Continuation object for ChurchViewModel.getPostReactors. It records the resumed result, sets the
 * top bit to mark a resumption, and calls the method again with 0 and itself.
 */
package app.youth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int stateBits;
    public final ChurchViewModel viewModel;

    public RunContinuation(ChurchViewModel churchViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = churchViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        stateBits |= Integer.MIN_VALUE;
        return viewModel.getPostReactors(0, this);
    }
}

/*
 * Starts loading the next feed page for a FeedViewModel, but only when the view model's state
 * allows it. invokeSuspend reads isBusy, isEndReached and the posts list. Only when the view model
 * is idle, not at the end and already holds posts does it set isBusy and hand a new
 * FeedPageLoader, with the view model's viewModelScope, to app.dispatch3.D_2.A. Nothing in this
 * class clears isBusy again.
 */
package app.feed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AutoLoadCoroutine2 extends SuspendLambda implements Function2 {
    public final FeedViewModel this$0;

    public AutoLoadCoroutine2(FeedViewModel feedViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = feedViewModel;
    }

    /**
     * Builds a fresh instance bound to the same view model; the value argument is ignored, and
     * invoke below runs the new instance at once with Unit.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AutoLoadCoroutine2(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AutoLoadCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        FeedViewModel feedViewModel = this.this$0;
        androidx.compose.runtime.MutableState mutableState2 = feedViewModel.isBusy;
        // All three conditions must hold. An empty posts list blocks the load, so this path never
        // fetches the first page.
        if (!((Boolean) mutableState2.getValue()).booleanValue() && !((Boolean) feedViewModel.isEndReached.getValue()).booleanValue() && !feedViewModel.getPosts().isEmpty()) {
            // isBusy is set before the hand-off, so a second run that reaches the check above sees
            // true and returns without starting another load.
            mutableState2.setValue(Boolean.TRUE);
            app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(feedViewModel), null, null, new FeedPageLoader(feedViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}

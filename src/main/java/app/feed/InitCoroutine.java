/*
 * Runs the feed view model's start-up as a coroutine body. It hands four view-model coroutines,
 * each bound to the view model's scope, to app.dispatch3.D_2.A and then loads the currently
 * selected tab. The body never suspends, so invoke finishes all of it before returning.
 */
package app.feed;

public final class InitCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final FeedViewModel $viewModel;

    public InitCoroutine(FeedViewModel $viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new InitCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitCoroutine coroutine = (InitCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed result, before any work starts.
        kotlin.ResultKt.throwOnFailure(result);
        FeedViewModel viewModel = this.$viewModel;
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FeedInitialLoader(viewModel, null), 3);
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FeedRefreshCoroutine(viewModel, null), 3);
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FeedReloadCoroutine(viewModel, null), 3);
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FeedRetryCoroutine(viewModel, null), 3);
        // loadTab runs only after all four handoffs return, and it uses whatever tab is selected
        // at that moment.
        viewModel.loadTab(viewModel.getSelectedTab());
        return kotlin.Unit.INSTANCE;
    }
}

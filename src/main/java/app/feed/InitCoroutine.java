package app.feed;

/**
 * Startup work for the feed view model. A fresh instance is built on every invoke and its body
 * runs directly.
 */
public final class InitCoroutine extends I5.i_2 implements kotlin.jvm.functions.Function2 {
    public final FeedViewModel $viewModel;

    public InitCoroutine(FeedViewModel $viewModel, G5.c_2 continuation) {
        super(2, continuation);
        this.$viewModel = $viewModel;
    }

    @Override
    public final G5.c_2 create(Object value, G5.c_2 continuation) {
        return new InitCoroutine(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InitCoroutine coroutine = (InitCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (G5.c_2) continuation);
        C5.D_2 unit = C5.D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H5.a_2 coroutineSingletons = H5.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(result);
        FeedViewModel viewModel = this.$viewModel;
        // Hands off four loaders in this order, each with the scope taken from the view model. The
        // selected tab is loaded only after all four are handed off.
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FeedInitialLoader(viewModel, null), 3);
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FeedRefreshCoroutine(viewModel, null), 3);
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FeedReloadCoroutine(viewModel, null), 3);
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new FeedRetryCoroutine(viewModel, null), 3);
        viewModel.loadTab(viewModel.getSelectedTab());
        return C5.D_2.a;
    }
}

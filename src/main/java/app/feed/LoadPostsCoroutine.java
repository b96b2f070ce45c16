package app.feed;

import java.util.ArrayList;

/**
 * Keeps the selected tab valid by falling back to "posts" when the tab is not among $baseTabs.
 */
public final class LoadPostsCoroutine extends I5.i_2 implements kotlin.jvm.functions.Function2 {
    public final ArrayList $baseTabs;
    public final FeedViewModel $viewModel;

    public LoadPostsCoroutine(ArrayList $baseTabs, FeedViewModel $viewModel, G5.c_2 continuation) {
        super(2, continuation);
        this.$baseTabs = $baseTabs;
        this.$viewModel = $viewModel;
    }

    @Override
    public final G5.c_2 create(Object value, G5.c_2 continuation) {
        return new LoadPostsCoroutine(this.$baseTabs, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance and runs its body directly, returning the unit value whatever
        // the body returns.
        LoadPostsCoroutine coroutine = (LoadPostsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (G5.c_2) continuation);
        C5.D_2 unit = C5.D_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        H5.a_2 coroutineSingletons = H5.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(result);
        // contains compares with equals, so the check is by tab value.
        if (!this.$baseTabs.contains(this.$viewModel.getSelectedTab())) {
            this.$viewModel.setSelectedTab("posts");
        }
        return C5.D_2.a;
    }
}

/*
 * Checks, inside a coroutine body, that the feed's selected tab is still one of the supplied base
 * tabs, and falls back to "posts" when it is not. The body never suspends, so invoke does the
 * whole check before returning Unit.
 */
package app.feed;

import java.util.ArrayList;

public final class LoadPostsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ArrayList $baseTabs;
    public final FeedViewModel $viewModel;

    public LoadPostsCoroutine(ArrayList $baseTabs, FeedViewModel $viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$baseTabs = $baseTabs;
        this.$viewModel = $viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new LoadPostsCoroutine(this.$baseTabs, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadPostsCoroutine coroutine = (LoadPostsCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        // contains compares with equals. For example, with base tabs ["posts", "events"], a
        // selected "prayers" is reset to "posts" while "events" is left alone. If the base list is
        // empty, every selection is reset.
        if (!this.$baseTabs.contains(this.$viewModel.getSelectedTab())) {
            this.$viewModel.setSelectedTab("posts");
        }
        return kotlin.Unit.INSTANCE;
    }
}

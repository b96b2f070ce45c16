/*
 * Suspend lambda that, when run, starts a HomeLoader for the captured view model and $animate flag
 * against the view model's own scope, then returns. create builds a fresh copy around the same
 * view model and flag for each launch.
 */
package app.feed2;

import app.youth.HomeLoader;
import app.youth.HomeViewModel;

public final class SnapToPageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $animate;
    public final HomeViewModel $settings;

    public SnapToPageCoroutine(HomeViewModel homeViewModel, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$settings = homeViewModel;
        this.$animate = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new SnapToPageCoroutine(this.$settings, this.$animate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SnapToPageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.$settings;
        // The view model's scope and a new HomeLoader go to app.dispatch3.D_2.A together with two
        // nulls and 3; this method returns Unit right after, without waiting on that work.
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, null, new HomeLoader(homeViewModel, this.$animate, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}

package app.feed2;

import app.youth.HomeLoader;
import app.youth.HomeViewModel;

public final class SnapToPageCoroutine extends I5.i_2 implements kotlin.jvm.functions.Function2 {
    public final boolean $animate;
    public final HomeViewModel $settings;

    public SnapToPageCoroutine(HomeViewModel homeViewModel, boolean z, G5.c_2 continuation) {
        super(2, continuation);
        this.$settings = homeViewModel;
        this.$animate = z;
    }

    @Override
    public final G5.c_2 create(Object obj, G5.c_2 continuation) {
        return new SnapToPageCoroutine(this.$settings, this.$animate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SnapToPageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (G5.c_2) obj2)).invokeSuspend(C5.D_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H5.a_2 coroutineSingletons = H5.a_2.COROUTINE_SUSPENDED;
        a.a_2.A(obj);
        HomeViewModel homeViewModel = this.$settings;
        app.dispatch3.D_2.A(androidx.lifecycle.ViewModelKt.getViewModelScope(homeViewModel), null, null, new HomeLoader(homeViewModel, this.$animate, null), 3);
        return C5.D_2.a;
    }
}

/*
 * Suspend lambda that copies the cover-default flag from a ConnectGiveConfig into a MutableState
 * when it runs. invoke builds a fresh copy through create and runs its body at once, and because
 * the body has no suspension point it always finishes within that first call.
 */
package app.donate;


import androidx.compose.runtime.MutableState;


import com.bribero.church.data.ConnectGiveConfig;

import java.util.List;

public final class CoverDefaultCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ConnectGiveConfig settings;
    public final MutableState coverDefaultState;

    public CoverDefaultCoroutine(ConnectGiveConfig settings, MutableState coverDefaultState, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.settings = settings;
        this.coverDefaultState = coverDefaultState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new CoverDefaultCoroutine(this.settings, this.coverDefaultState, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each run works on its own copy holding the given continuation, while the captured
        // settings and state are shared.
        CoverDefaultCoroutine coroutine = (CoverDefaultCoroutine) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons intermediate = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failed result, before any state is written.
        kotlin.ResultKt.throwOnFailure(object);
        boolean coverDefault = this.settings.getCoverDefault();
        List n = DonationScreenKtKt.getPresetAmounts();
        MutableState state = this.coverDefaultState;
        Boolean key = coverDefault;
        state.setValue(key);
        return kotlin.Unit.INSTANCE;
    }
}

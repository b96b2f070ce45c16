/*
 * Coroutine body that checks the global AppState loading flag once. If it is on, the body turns it
 * off and sets the captured flag to true; otherwise it changes nothing. It never suspends, so it
 * finishes in a single step.
 */
package app.signin;

import kotlinx.coroutines.CoroutineScope;
import app.pages.AppState;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearSignInFlag extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Caller-owned flag, set to true only on a run that actually cleared loading.
     */
    public final MutableState $flag;

    public ClearSignInFlag(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance bound to the same flag, so each launch runs on its own copy.
        return new ClearSignInFlag(this.$flag, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearSignInFlag) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before any state is touched.
        ResultKt.throwOnFailure(result);
        MutableState loading = AppState.loadingState;
        // Checking first leaves the captured flag untouched when loading was already off.
        if (((Boolean) loading.getValue()).booleanValue()) {
            loading.setValue(Boolean.FALSE);
            this.$flag.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}

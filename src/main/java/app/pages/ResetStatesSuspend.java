package app.pages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears RoleState: roles set to D5.w_2.e, canCreate to false, error to null.
 */
public final class ResetStatesSuspend extends SuspendLambda implements Function2 {
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ResetStatesSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object coCallback, Object iterator) {
        // The body runs at once and returns Unit. Nothing here suspends, so COROUTINE_SUSPENDED is
        // never returned.
        ResetStatesSuspend resetStates = (ResetStatesSuspend) create((CoroutineScope) coCallback, (Continuation) iterator);
        Unit unit = Unit.INSTANCE;
        resetStates.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.A(result);
        RoleState roleState = RoleState.INSTANCE;
        D5.w_2 emptyList = D5.w_2.e;
        RoleState.roles.setValue(emptyList);
        RoleState.canCreate.setValue(Boolean.FALSE);
        RoleState.error.setValue(null);
        return Unit.INSTANCE;
    }

    public ResetStatesSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }
}

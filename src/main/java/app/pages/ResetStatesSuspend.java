/*
 * Suspend block that resets the shared RoleState values in one step when run.
 */
package app.pages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears RoleState: roles set to kotlin.collections.CollectionsKt.emptyList(), canCreate to false, error to null.
 */
public final class ResetStatesSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        // Ignores scope and returns a new instance of arity 2 bound to completion.
        return new ResetStatesSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object coCallback, Object iterator) {
        // Runs the new copy's body immediately and returns Unit, so the reset has happened by the
        // time invoke returns.
        ResetStatesSuspend resetStates = (ResetStatesSuspend) create((CoroutineScope) coCallback, (Continuation) iterator);
        Unit unit = Unit.INSTANCE;
        resetStates.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any state changes, leaving roles, canCreate and
        // error untouched.
        kotlin.ResultKt.throwOnFailure(result);
        RoleState roleState = RoleState.INSTANCE;
        java.util.List emptyList = kotlin.collections.CollectionsKt.emptyList();
        // Writes go to RoleState's static fields, not through the RoleState.INSTANCE local.
        RoleState.roles.setValue(emptyList);
        RoleState.canCreate.setValue(Boolean.FALSE);
        RoleState.error.setValue(null);
        return Unit.INSTANCE;
    }

    public ResetStatesSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }
}

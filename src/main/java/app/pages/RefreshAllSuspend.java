/*
 * Suspend block that refreshes HomeCardStore and then AccessRules in one step, with no suspension
 * point.
 */
package app.pages;

import com.bribero.church.data.AccessRules;
import com.bribero.church.data.HomeCardStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshAllSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new RefreshAllSuspend(2, completion);
    }

    @Override
    public final Object invoke(Object coCallback, Object iterator) {
        // Creates a fresh copy and runs its body at once, returning Unit rather than any
        // suspension marker.
        RefreshAllSuspend refreshAll = (RefreshAllSuspend) create((CoroutineScope) coCallback, (Continuation) iterator);
        Unit unit = Unit.INSTANCE;
        refreshAll.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before either store is touched.
        kotlin.ResultKt.throwOnFailure(result);
        HomeCardStore.INSTANCE.refresh();
        // AccessRules refreshes only after HomeCardStore.refresh() returns; an exception from the
        // first leaves the second not run.
        AccessRules.INSTANCE.refresh();
        return Unit.INSTANCE;
    }

    public RefreshAllSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }
}

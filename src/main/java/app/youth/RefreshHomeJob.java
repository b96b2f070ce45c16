/*
 * Coroutine body that only calls ChurchViewModel.dismissDialog and then completes with Unit.
 */
package app.youth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshHomeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChurchViewModel viewModel;

    public RefreshHomeJob(ChurchViewModel churchViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = churchViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the lambda gets a fresh instance bound to the same view model.
        return new RefreshHomeJob(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        RefreshHomeJob task = (RefreshHomeJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so the dialog stays open
        // after an error.
        ResultKt.throwOnFailure(obj);
        viewModel.dismissDialog();
        return Unit.INSTANCE;
    }
}

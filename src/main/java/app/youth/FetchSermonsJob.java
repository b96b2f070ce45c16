/*
 * Coroutine body that reads photos for a captured list of ids through
 * YouthWallActionsKt.readPhotos and completes with that call's result.
 */
package app.youth;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchSermonsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel fetcher;
    public final List ids;

    public FetchSermonsJob(MainViewModel postComposer, List list, Continuation continuation) {
        super(2, continuation);
        this.fetcher = postComposer;
        this.ids = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the lambda gets a fresh instance that carries the same view model and id
        // list.
        return new FetchSermonsJob(fetcher, ids, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the jobs that return Unit, this one returns the value produced by invokeSuspend.
        return ((FetchSermonsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so readPhotos never runs
        // after an error.
        ResultKt.throwOnFailure(obj);
        return YouthWallActionsKt.readPhotos(fetcher, ids);
    }
}

/*
 * A coroutine body that calls HymnScoresSyncWorker.Companion.schedule with the captured Context.
 * create binds a fresh copy to the same context, invoke builds one and runs it at once, and the
 * body has no suspension point, so it returns Unit after the single schedule call.
 */
package app.books.ui;

import android.content.Context;

import com.bribero.church.data.HymnScoresSyncWorker;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScheduleSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;

    public ScheduleSyncCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new ScheduleSyncCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScheduleSyncCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown first, so schedule is not called in that case.
        ResultKt.throwOnFailure(result);
        HymnScoresSyncWorker.Companion.schedule(this.context);
        return Unit.INSTANCE;
    }
}

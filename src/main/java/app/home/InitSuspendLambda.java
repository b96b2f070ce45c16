/*
 * Coroutine body that launches LoadAllYouthContent in the MainViewModel's viewModelScope through
 * D_2.A. It finishes with Unit without suspending itself, so the loading runs as a separate
 * coroutine.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import app.youth.LoadAllYouthContent;
import app.youth.MainViewModel;

import app.dispatch3.D_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class InitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public InitSuspendLambda(MainViewModel $receiver, Continuation completion) {
        super(2, completion);
        this.viewModel = $receiver;
    }

    /**
     * Each start gets a fresh instance bound to the same view model and the given completion. The
     * value argument is ignored.
     */
    public final Continuation create(Object value, Continuation $completion) {
        return new InitSuspendLambda(this.viewModel, $completion);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((InitSuspendLambda)this.create(((CoroutineScope)p1), ((Continuation)p2))).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any launch happens.
        kotlin.ResultKt.throwOnFailure($result);
        MainViewModel $this$launch$iv = this.viewModel;
        $this$launch$iv.getClass();
        D_2.A(ViewModelKt.getViewModelScope($this$launch$iv), null, null, new LoadAllYouthContent($this$launch$iv, null), 3);
        return Unit.INSTANCE;
    }
}

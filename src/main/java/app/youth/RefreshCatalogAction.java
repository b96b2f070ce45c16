/*
 * Coroutine body that triggers a refresh of the UnreadTracker singleton and returns Unit; it takes
 * no data from its caller.
 */
package app.youth;

import com.bribero.church.data.UnreadTracker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RefreshCatalogAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public RefreshCatalogAction(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // create always passes arity 2, whatever arity this instance was built with.
    return new RefreshCatalogAction(2, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    UnreadTracker.INSTANCE.refresh();
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invoke runs a fresh copy at once and returns Unit whatever the body yields.
    RefreshCatalogAction action = (RefreshCatalogAction)this.create(scope, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }
}

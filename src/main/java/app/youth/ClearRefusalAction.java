/*
 * Coroutine body that clears the refusal held by the ViewAsSession singleton by setting it to
 * null, then returns Unit without suspending.
 */
package app.youth;

import com.bribero.church.data.ViewAsSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClearRefusalAction extends SuspendLambda implements Function2<Object, Object, Object> {

  /**
   * The arity is passed straight to SuspendLambda; create always passes 2, matching the two
   * arguments that invoke takes.
   */
  public ClearRefusalAction(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ClearRefusalAction(2, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    ViewAsSession.INSTANCE.setRefusal(null);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invoke builds a fresh instance and runs its body at once; the body's result is discarded and
    // Unit is returned.
    ClearRefusalAction action = (ClearRefusalAction)this.create(scope, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }
}

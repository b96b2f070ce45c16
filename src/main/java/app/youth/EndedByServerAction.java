/*
 * Coroutine body that finishes a view-as session that the server has ended. It reads the
 * endedByServer flag from the ViewAsSession singleton. When the flag is set, it acknowledges the
 * end and then ends the session through the captured ChurchRepository; otherwise it returns Unit
 * and changes nothing.
 */
package app.youth;

import com.bribero.church.data.ChurchRepository;
import com.bribero.church.data.ViewAsSession;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class EndedByServerAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ChurchRepository session;

  public EndedByServerAction(ChurchRepository session, Continuation continuation) {
    super(2, continuation);
    this.session = session;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new EndedByServerAction(this.session, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    ViewAsSession viewAs = ViewAsSession.INSTANCE;
    boolean endedByServer = viewAs.getEndedByServer();
    Unit unit = Unit.INSTANCE;
    if (!endedByServer) {
      return unit;
    }

    // The end is acknowledged before end(...) runs, so acknowledgement happens even if ending the
    // session throws.
    viewAs.acknowledgeEnded();
    viewAs.end(this.session);
    return unit;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Unlike some sibling actions, this returns the body's own result, which in every branch here
    // is Unit.
    return ((EndedByServerAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}

/*
 * Coroutine body that loads the directory from OfflineStore for the captured application and mode,
 * and returns that call's result as the coroutine's result. It has no suspension point of its own;
 * invoke creates a fresh copy and runs it straight through.
 */
package app.youth;

import com.bribero.church.FmcApplication;
import com.bribero.church.data.OfflineStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LoadDirectoryAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FmcApplication application;

  /**
   * Passed unchanged to OfflineStore.loadDirectory; this class reads no meaning into it.
   */
  public final int mode;

  public LoadDirectoryAction(FmcApplication application, int mode, Continuation continuation) {
    super(2, continuation);
    this.application = application;
    this.mode = mode;
  }

  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    return new LoadDirectoryAction(application, mode, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    return OfflineStore.INSTANCE.loadDirectory(application, mode);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // The body's result is returned rather than Unit, so the caller receives whatever
    // loadDirectory produced.
    return ((LoadDirectoryAction) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }
}

/*
 * Coroutine body that passes the captured view model and record list to
 * YouthWallActionsKt.readPhotos and returns that call's result. The list is held by reference as
 * given, so changes made to it before the body runs are visible to readPhotos.
 */
package app.youth;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LoadFeedRecordsAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MainViewModel repository;

  public final List records;

  public LoadFeedRecordsAction(MainViewModel repository, List records, Continuation continuation) {
    super(2, continuation);
    this.repository = repository;
    this.records = records;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // The fresh copy shares the same list reference as this instance.
    return new LoadFeedRecordsAction(this.repository, this.records, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    return YouthWallActionsKt.readPhotos(this.repository, this.records);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // invoke returns the readPhotos result rather than Unit.
    return ((LoadFeedRecordsAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}

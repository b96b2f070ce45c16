/*
 * Coroutine body that reads the youth feed back from OfflinePageCache under the "youth-feed" key,
 * decodes it with the YouthFeedSaved serializer and returns it. SaveYouthFeedAction writes with
 * the same key and serializer, so any change to one must be matched in the other.
 */
package app.youth;

import com.bribero.church.data.OfflinePageCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class LoadYouthFeedAction extends SuspendLambda implements Function2<Object, Object, Object> {

  public LoadYouthFeedAction(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // create always passes arity 2, the two arguments that invoke accepts.
    return new LoadYouthFeedAction(2, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    return OfflinePageCache.INSTANCE.load("youth-feed", YouthFeedSaved.Companion.serializer());
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    // Returns the loaded value rather than Unit.
    return ((LoadYouthFeedAction)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
  }
}

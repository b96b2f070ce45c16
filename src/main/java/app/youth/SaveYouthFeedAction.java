/*
 * Coroutine body that saves part of a YouthState in OfflinePageCache under the "youth-feed" key.
 * Only posts, events, polls and prayers are copied into the YouthFeedSaved; the other YouthState
 * fields are not saved. LoadYouthFeedAction reads with the same key and serializer.
 */
package app.youth;

import com.bribero.church.data.OfflinePageCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SaveYouthFeedAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final YouthState feed;

  public SaveYouthFeedAction(YouthState feed, Continuation continuation) {
    super(2, continuation);
    this.feed = feed;
  }

  @Override
  public final Continuation create(Object scope, Continuation continuation) {
    return new SaveYouthFeedAction(feed, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(result);
    YouthState current;
    // The four lists are read from the captured state at the moment the body runs.
    OfflinePageCache.INSTANCE.save(
        "youth-feed",
        new YouthFeedSaved((current = feed).getPosts(), current.getEvents(), current.getPolls(), current.getPrayers()),
        YouthFeedSaved.Companion.serializer()
    );
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    SaveYouthFeedAction action = (SaveYouthFeedAction) create(scope, (Continuation) continuation);
    Unit unit = Unit.INSTANCE;
    // Returns Unit whatever save returns; an exception thrown by save still propagates to the
    // caller.
    action.invokeSuspend(unit);
    return unit;
  }
}

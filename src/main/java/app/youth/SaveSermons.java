/*
 * Writes a captured sermon list to the offline page cache under home.sermons, which is the key
 * LoadHomeContent reads to restore the latest sermon. The list serializer is built from Sermon's
 * serializer, the same one the loader uses.
 */
package app.youth;

import java.util.List;

import com.bribero.church.data.Sermon;
import com.bribero.church.data.OfflinePageCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSermons extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List sermons;

    public SaveSermons(List list, Continuation continuation) {
        super(2, continuation);
        this.sermons = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the lambda gets a fresh instance that holds the same list.
        return new SaveSermons(sermons, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        SaveSermons task = (SaveSermons) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OfflinePageCache offlinePageCache = OfflinePageCache.INSTANCE;
        kotlinx.serialization.internal.ArrayListSerializer serializer = new kotlinx.serialization.internal.ArrayListSerializer(Sermon.Companion.serializer());
        // If this key changes, LoadHomeContent no longer restores the latest sermon.
        offlinePageCache.save("home.sermons", sermons, serializer);
        return Unit.INSTANCE;
    }
}

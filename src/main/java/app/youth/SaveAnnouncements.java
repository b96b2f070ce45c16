/*
 * Writes a captured announcement list to the offline page cache under home.announcements, which is
 * the key LoadHomeContent reads. It uses a list serializer built from Announcement's serializer,
 * so the saved form decodes with the serializer that loader uses.
 */
package app.youth;

import java.util.List;

import com.bribero.church.data.Announcement;
import com.bribero.church.data.OfflinePageCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveAnnouncements extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List announcements;

    public SaveAnnouncements(List list, Continuation continuation) {
        super(2, continuation);
        this.announcements = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the lambda gets a fresh instance that holds the same list.
        return new SaveAnnouncements(announcements, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        SaveAnnouncements task = (SaveAnnouncements) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OfflinePageCache offlinePageCache = OfflinePageCache.INSTANCE;
        kotlinx.serialization.internal.ArrayListSerializer serializer = new kotlinx.serialization.internal.ArrayListSerializer(Announcement.Companion.serializer());
        // If this key changes, LoadHomeContent stops finding the saved announcements.
        offlinePageCache.save("home.announcements", announcements, serializer);
        return Unit.INSTANCE;
    }
}

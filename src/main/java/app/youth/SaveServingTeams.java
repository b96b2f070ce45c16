/*
 * Writes a captured list of serving roles to the offline page cache under home.serving, which
 * LoadHomeContent reads to fill servingOpportunities. The list serializer is built from
 * HomeServingRole's serializer, the same one the loader uses.
 */
package app.youth;

import java.util.List;

import com.bribero.church.data.HomeServingRole;
import com.bribero.church.data.OfflinePageCache;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveServingTeams extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List servingTeams;

    public SaveServingTeams(List list, Continuation continuation) {
        super(2, continuation);
        this.servingTeams = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start of the lambda gets a fresh instance that holds the same list.
        return new SaveServingTeams(servingTeams, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        SaveServingTeams task = (SaveServingTeams) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        OfflinePageCache offlinePageCache = OfflinePageCache.INSTANCE;
        kotlinx.serialization.internal.ArrayListSerializer serializer = new kotlinx.serialization.internal.ArrayListSerializer(HomeServingRole.Companion.serializer());
        // If this key changes, LoadHomeContent stops finding the saved serving roles.
        offlinePageCache.save("home.serving", servingTeams, serializer);
        return Unit.INSTANCE;
    }
}

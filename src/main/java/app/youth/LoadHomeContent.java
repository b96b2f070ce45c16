/*
 * Fills empty home-screen state from the offline page cache so that a cold start can show earlier
 * content. The next event comes from cached announcements, the latest sermon from cached sermons,
 * and the serving list from cached serving roles. Each part is filled only while its state is
 * still empty, so cached data never overwrites values that are already loaded. The keys must match
 * the ones the Save jobs write.
 */
package app.youth;

import java.util.List;

import app.album.ui.FindNextEventKt;
import com.bribero.church.data.Announcement;
import com.bribero.church.data.HomeServingRole;
import com.bribero.church.data.OfflinePageCache;
import com.bribero.church.data.Sermon;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadHomeContent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public LoadHomeContent(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadHomeContent(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        LoadHomeContent task = (LoadHomeContent) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = viewModel;
        if (((NextEvent) homeViewModel.nextEvent.getValue()) == null) {
            // A null list, meaning nothing is cached under this key, leaves nextEvent unset.
            List list = (List) OfflinePageCache.INSTANCE.load("home.announcements", new kotlinx.serialization.internal.ArrayListSerializer(Announcement.Companion.serializer()));
            if (list != null) {
                // findNextEvent decides which event is chosen; its result is stored even when it
                // is null.
                NextEvent findNextEvent = FindNextEventKt.findNextEvent(list);
                homeViewModel.nextEvent.setValue(findNextEvent);
            }
        }
        androidx.compose.runtime.MutableState sermonState = homeViewModel.latestSermon;
        if (((Sermon) sermonState.getValue()) == null) {
            List list2 = (List) OfflinePageCache.INSTANCE.load("home.sermons", new kotlinx.serialization.internal.ArrayListSerializer(Sermon.Companion.serializer()));
            if (list2 != null) {
                // pickLatestSermon selects one sermon from the cached list.
                sermonState.setValue(HomeViewModel.pickLatestSermon(homeViewModel, list2));
            }
        }
        androidx.compose.runtime.MutableState servingState = homeViewModel.servingOpportunities;
        // servingOpportunities must already hold a non-null list; a null value throws
        // NullPointerException here.
        if (((List) servingState.getValue()).isEmpty()) {
            List list3 = (List) OfflinePageCache.INSTANCE.load("home.serving", new kotlinx.serialization.internal.ArrayListSerializer(HomeServingRole.Companion.serializer()));
            if (list3 != null) {
                // The cached list is stored even if it is empty, in which case the state stays
                // empty.
                servingState.setValue(list3);
            }
        }
        return Unit.INSTANCE;
    }
}

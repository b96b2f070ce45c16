/*
 * Saves directory entries for one section through OfflineStore.saveDirectory. The captured
 * application, section id and entry list are passed on unchanged. The coroutine completes with
 * Unit once the call returns.
 */
package app.youth;

import com.bribero.church.FmcApplication;
import com.bribero.church.data.OfflineStore;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveDirectoryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FmcApplication application;
    public final int sectionId;
    public final List entries;

    public SaveDirectoryJob(FmcApplication application, int i, List list, Continuation continuation) {
        super(2, continuation);
        this.application = application;
        this.sectionId = i;
        this.entries = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.sectionId;
        List list = this.entries;
        // Each start of the lambda gets a fresh instance that carries the same application,
        // section id and entry list.
        return new SaveDirectoryJob(application, i, list, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body's result is discarded, and the caller always receives Unit.
        SaveDirectoryJob saveDirectoryJob = (SaveDirectoryJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveDirectoryJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the coroutine was resumed with one, so nothing is saved after an
        // error.
        ResultKt.throwOnFailure(obj);
        OfflineStore offlineStore = OfflineStore.INSTANCE;
        int i = this.sectionId;
        List list = this.entries;
        FmcApplication fmcApplication = application;
        offlineStore.saveDirectory(fmcApplication, i, list);
        return Unit.INSTANCE;
    }
}

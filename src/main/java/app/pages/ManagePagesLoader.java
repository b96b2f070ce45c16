/*
 * A coroutine body that loads the cached page list stored under the key "manage-pages" from
 * OfflinePageCache. It decodes the data as a list of PageEntry with a kotlinx.serialization list
 * serializer and returns whatever load returns as the coroutine's result.
 */
package app.pages;

import com.bribero.church.data.PageEntry;
import com.bribero.church.data.OfflinePageCache;

public final class ManagePagesLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public ManagePagesLoader(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Always passes arity 2 to the superclass, matching Function2, whatever value the first
        // instance was built with.
        return new ManagePagesLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke returns the value produced by invokeSuspend directly, so the caller receives the
        // loaded list, not Unit.
        return ((ManagePagesLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        return OfflinePageCache.INSTANCE.load("manage-pages", new kotlinx.serialization.internal.ArrayListSerializer(PageEntry.Companion.serializer()));
    }
}

package app.pages;

import com.bribero.church.data.PageEntry;
import com.bribero.church.data.OfflinePageCache;

public final class ManagePagesLoader extends I5.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public ManagePagesLoader(int i, G5.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final G5.Continuation create(Object obj, G5.Continuation continuation) {
        // create ignores the receiver it is given and always builds a fresh loader with arity 2.
        return new ManagePagesLoader(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ManagePagesLoader) create((kotlinx.coroutines.CoroutineScope) obj, (G5.Continuation) obj2)).invokeSuspend(C5.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        H5.CoroutineSingletons coroutineSingletons = H5.CoroutineSingletons.COROUTINE_SUSPENDED;
        a.a_2.A(obj);
        // load takes no continuation, so its result is returned directly. It reads the entry under
        // the fixed key "manage-pages" with the PageEntry serializer.
        return OfflinePageCache.INSTANCE.load("manage-pages", new kotlinx.serialization.internal.ArrayListSerializer(PageEntry.Companion.serializer()));
    }
}

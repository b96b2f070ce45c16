/*
 * Wraps one call to ReadingPlanCatalogue.catalogue as a Kotlin suspend block over a
 * CoroutineScope. invoke builds a fresh instance through create, which carries the captured
 * Context over, and then runs invokeSuspend on that instance. The body has no suspension point, so
 * it returns the catalogue directly.
 */
package app.adapters;

import android.content.Context;

import com.bribero.church.data.ReadingPlanCatalogue;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CatalogueLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Android Context captured at construction; create passes it to each new instance.
     */
    public final Context $context;

    public CatalogueLoadCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CatalogueLoadCoroutine(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CatalogueLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure if the block was resumed with a failed Result, before any loading
        // starts.
        ResultKt.throwOnFailure(result);
        return ReadingPlanCatalogue.INSTANCE.catalogue(this.$context);
    }
}

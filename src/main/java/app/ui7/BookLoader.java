/*
 * Coroutine body that loads books from a BibleRepository for the string held in a state object.
 * invoke builds a fresh instance through create and runs its body at once. The body reads the
 * state when it runs, not when the loader was built, and returns the repository result (the
 * books call may suspend; the resume then returns its result).
 */
package app.ui7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import a.a_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScope;
import com.bribero.church.data.BibleRepository;

public final class BookLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ BibleRepository $query;
    public final /* synthetic */ MutableState $scope;
    // 1 once the (suspending) books call has been made: a resume then carries its result.
    public int label;

    public BookLoader(BibleRepository bibleRepository, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.$query = bibleRepository;
        this.$scope = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BookLoader(this.$query, this.$scope, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BookLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through a_2.throwOnFailure before the query is made.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.label != 0) {
            return obj;
        }
        this.label = 1;
        return this.$query.books((String) this.$scope.getValue(), this);
    }
}

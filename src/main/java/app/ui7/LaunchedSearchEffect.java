/*
 * A coroutine body that scans a sermon list for an id equal to targetId. On the first hit it
 * writes four Compose states and then calls onMatch. create copies every captured value into a
 * fresh instance bound to the given continuation, and invoke builds that instance and runs
 * invokeSuspend on it straight away. The search itself never suspends. A null targetId, a null
 * list or an empty list changes nothing.
 */
package app.ui7;

import androidx.compose.runtime.MutableState;
import com.bribero.church.data.ContentSource;
import com.bribero.church.data.Sermon;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// When targetId matches an item, resets the title, selects the source and stores the id before calling onMatch.
public final class LaunchedSearchEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final MutableState idState;
    public final MutableState intState;
    public final MutableState intState2;
    public final Function0 onMatch;
    public final MutableState titleState;
    public final Integer targetId;

    /**
     * The parameter order differs from the field order: state and state2 end up in intState and
     * intState2.
     */
    public LaunchedSearchEffect(final Integer targetId, final List items, final Function0 onMatch, final MutableState titleState, final MutableState idState, final MutableState state, final MutableState state2, final Continuation continuation) {
        super(2, continuation);
        this.targetId = targetId;
        this.items = items;
        this.onMatch = onMatch;
        this.titleState = titleState;
        this.idState = idState;
        this.intState = state;
        this.intState2 = state2;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final MutableState intState = this.intState;
        final MutableState intState2 = this.intState2;
        // Every capture must be passed on, because each run executes on this new instance rather
        // than on the original.
        return new LaunchedSearchEffect(this.targetId, this.items, this.onMatch, this.titleState, this.idState, intState, intState2, continuation);
    }

    public final Object invoke(final Object o, final Object o2) {
        // The CoroutineScope argument is only cast, then passed to create, and the result of
        // invokeSuspend is returned directly.
        return ((LaunchedSearchEffect)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(o);
        final Unit instance = Unit.INSTANCE;
        final Integer targetId = this.targetId;
        if (targetId != null) {
            // Unboxed once, so each comparison in the loop is a plain int compare.
            final int intValue = targetId;
            final List items = this.items;
            if (items != null && !items.isEmpty()) {
                final Iterator<Object> iterator = items.iterator();
            search:
                while (true) {
                    // The do-while skips sermons until one has an id equal to intValue. If the
                    // iterator runs out first, break search leaves with no state changed. Example:
                    // with targetId 7 and ids 3, 7, 9, it stops at the second item.
                    do {
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (((Sermon)iterator.next()).getId() != intValue);
                    // State is written before onMatch runs, so it sees all four values. Title
                    // becomes empty, the source becomes Latest (all sermons), and both int states get targetId.
                    this.titleState.setValue((Object)"");
                    // The source id is always ContentSource.Latest, whichever sermon matched.
                    this.idState.setValue((Object)ContentSource.Latest.INSTANCE.getId());
                    this.intState.setValue((Object)(targetId));
                    this.intState2.setValue((Object)(targetId));
                    this.onMatch.invoke();
                    // Leaves after the first match, so duplicate ids still produce a single update
                    // and a single onMatch call.
                    break;
                }
            }
        }
        // Unit is returned on every path, whether or not a match was found.
        return instance;
    }
}

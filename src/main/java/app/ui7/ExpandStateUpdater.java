/*
 * Coroutine body that adjusts an ExpandableState's isExpanded value once per invoke. invoke builds
 * a fresh copy through create, which requires a CoroutineScope argument, and runs it without
 * suspending.
 */
package app.ui7;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExpandStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean collapse;
    public final ExpandableState state;

    public ExpandStateUpdater(boolean z, ExpandableState expandableState, Continuation cont) {
        super(2, cont);
        this.collapse = z;
        this.state = expandableState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // With collapse set, the state is forced to false whatever it held; without it, a state
        // that is already false is left untouched.
        if (this.collapse) {
            this.state.setExpanded(false);
        } else if (((Boolean) this.state.isExpanded.getValue()).booleanValue()) {
            // An expanded state is written false and then true, so it ends expanded. For example,
            // collapse false and isExpanded true gives two writes and a final value of true.
            this.state.isExpanded.setValue(false);
            this.state.setExpanded(true);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExpandStateUpdater(this.collapse, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExpandStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}

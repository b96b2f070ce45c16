/*
 * Suspend block that, each time it runs, adds one to list[index] when index is below counter[0]
 * and then stores index into counter[0]. counter is a one-element array, so blocks built over the
 * same array see each other's last index.
 */
package app.pages;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClampCounterSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final int[] counter;
    public final androidx.compose.runtime.snapshots.SnapshotStateList list;

    public ClampCounterSuspend(int i, int[] iArr, androidx.compose.runtime.snapshots.SnapshotStateList editableFieldList, Continuation continuation) {
        super(2, continuation);
        this.index = i;
        this.counter = iArr;
        this.list = editableFieldList;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ClampCounterSuspend(this.index, this.counter, this.list, completion);
    }

    @Override
    public final Object invoke(Object coCallback, Object iterator) {
        // Builds a fresh copy bound to the given continuation and runs its body at once, returning
        // Unit.
        ClampCounterSuspend clampCounter = (ClampCounterSuspend) create((CoroutineScope) coCallback, (Continuation) iterator);
        Unit unit = Unit.INSTANCE;
        clampCounter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        int[] counter = this.counter;
        int n = counter[0];
        int index = this.index;
        // Bump the entry at index when it lies below the last recorded index
        if (index < n) {
            androidx.compose.runtime.snapshots.SnapshotStateList editableFieldList = this.list;
            // An index past the list end is skipped without error, yet counter[0] is still updated
            // below.
            if (index < editableFieldList.size()) {
                editableFieldList.set(index, new Integer(((Number) editableFieldList.get(index)).intValue() + 1));
            }
        }
        counter[0] = index;
        return Unit.INSTANCE;
    }
}

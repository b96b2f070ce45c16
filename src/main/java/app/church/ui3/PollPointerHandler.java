/*
 * Singleton pointer input handler that forwards its scope and continuation to r.E1_2.e, with two
 * nulls, a new n.u0_2(11) and 7.
 */
package app.church.ui3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PollPointerHandler implements PointerInputEventHandler {
    public static final PollPointerHandler instance = new PollPointerHandler();

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object result = r.E1_2.e(scope, null, null, new n.u0_2(11), continuation, 7);
        // COROUTINE_SUSPENDED passes through so the caller suspends; a completed call yields Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return Unit.INSTANCE;
    }
}

/*
 * A single shared, stateless pointer handler. It runs the function from
 * ActionPollingLoopKt.getActionPollingLoop inside awaitPointerEventScope. It passes the suspension
 * marker through and returns Unit once the loop completes.
 */
package app.pullrefresh;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class MagnifierTapHandler implements PointerInputEventHandler {
    public static final MagnifierTapHandler instance = new MagnifierTapHandler();

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        kotlin.jvm.functions.Function2 actionPollingLoop = ActionPollingLoopKt.getActionPollingLoop();
        Object result = pointerInputScope.awaitPointerEventScope(actionPollingLoop, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}

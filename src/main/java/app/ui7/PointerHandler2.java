/*
 * Pointer input handler that passes the scope and a KeyboardActionHandler, built on the captured
 * FocusManager, to r.E1_2.e, and forwards kind to that handler.
 */
package app.ui7;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.focus.FocusManager;

public final class PointerHandler2 implements PointerInputEventHandler {
    public final int kind;
    public final FocusManager focusNode;

    public PointerHandler2(FocusManager focusNodeCompat, int i) {
        this.kind = i;
        this.focusNode = focusNodeCompat;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                // When the call suspends, the COROUTINE_SUSPENDED marker is returned so the caller
                // suspends too; any other result is replaced by Unit.
                Object result = r.E1_2.e(pointerInputScope, null, null, new KeyboardActionHandler(this.focusNode, 0), continuation, 7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                // Any kind other than 0 gives the handler the value 1.
                Object result = r.E1_2.e(pointerInputScope, null, null, new KeyboardActionHandler(this.focusNode, 1), continuation, 7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}

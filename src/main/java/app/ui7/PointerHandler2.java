package app.ui7;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import coroutine.Continuation;
import gestures.TapGestureDetector;
import intrinsics.CoroutineSingletons;
import pointer.PointerInputScope;
import ui.focus.FocusNodeCompat;

/**
 * Tap handling for a pointer input scope. The kind value is handed on unchanged to
 * KeyboardActionHandler, which then receives the taps.
 */
public final class PointerHandler2 implements PointerInputEventHandler {
    public final int kind;
    public final FocusNodeCompat focusNode;

    public PointerHandler2(FocusNodeCompat focusNodeCompat, int i) {
        this.kind = i;
        this.focusNode = focusNodeCompat;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                Object result = TapGestureDetector.detectTapGestures(pointerInputScope, null, null, new KeyboardActionHandler(this.focusNode, 0), continuation, 7);
                // A suspended marker is returned as is, so the coroutine can resume later. A
                // finished detection is reported as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = TapGestureDetector.detectTapGestures(pointerInputScope, null, null, new KeyboardActionHandler(this.focusNode, 1), continuation, 7);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}

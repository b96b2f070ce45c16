/*
 * Pointer-input block that installs transform-gesture detection for zooming and panning the door
 * framing. It hands the captured container size, requested size, density and framing state to a
 * new ZoomGestureHandler, which rewrites the framing on every gesture event.
 */
package app.feed2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ZoomPointerHandler implements PointerInputEventHandler {
    public final androidx.compose.ui.geometry.Size $containerSize;
    public final androidx.compose.ui.unit.Density $density;
    public final androidx.compose.runtime.MutableState $zomOffset$delegate;
    public final float $requestedHeight;
    public final float $requestedWidth;

    public ZoomPointerHandler(androidx.compose.ui.geometry.Size packedSize, float f, float f2, androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableState mutableState) {
        this.$containerSize = packedSize;
        this.$requestedWidth = f;
        this.$requestedHeight = f2;
        this.$density = density;
        this.$zomOffset$delegate = mutableState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerInputScope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.geometry.Size packedSize = this.$containerSize;
        // Without a container size no gestures are detected and the block ends at once.
        if (packedSize == null) {
            return unit;
        }
        androidx.compose.ui.unit.Density density = this.$density;
        androidx.compose.runtime.MutableState mutableState = this.$zomOffset$delegate;
        float f = this.$requestedWidth;
        float f2 = this.$requestedHeight;
        Object detectZoom = androidx.compose.foundation.gestures.TransformGestureDetectorKt.detectTransformGestures(pointerInputScope, false, new ZoomGestureHandler(packedSize, f, f2, density, mutableState), continuation);
        // Returns the suspension marker when detection suspends, so the coroutine machinery
        // resumes it later; any other result is replaced by Unit.
        return detectZoom == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? detectZoom : unit;
    }
}

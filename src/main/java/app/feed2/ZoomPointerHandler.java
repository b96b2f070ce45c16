package app.feed2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ZoomPointerHandler implements PointerInputEventHandler {
    public final androidx.compose.ui.geometry.Size $containerSize;
    public final h1.c_2 $density;
    public final androidx.compose.runtime.MutableState $zomOffset$delegate;
    public final float $requestedHeight;
    public final float $requestedWidth;

    public ZoomPointerHandler(androidx.compose.ui.geometry.Size packedSize, float f, float f2, h1.c_2 density, androidx.compose.runtime.MutableState mutableState) {
        this.$containerSize = packedSize;
        this.$requestedWidth = f;
        this.$requestedHeight = f2;
        this.$density = density;
        this.$zomOffset$delegate = mutableState;
    }

    @Override
    public final Object invoke(E0.z_2 pointerInputScope, G5.c_2 continuation) {
        C5.D_2 unit = C5.D_2.a;
        androidx.compose.ui.geometry.Size packedSize = this.$containerSize;
        // No container size yet: gesture detection is not started and the handler returns at once.
        if (packedSize == null) {
            return unit;
        }
        h1.c_2 density = this.$density;
        androidx.compose.runtime.MutableState mutableState = this.$zomOffset$delegate;
        float f = this.$requestedWidth;
        float f2 = this.$requestedHeight;
        Object detectZoom = r.F1_2.i(pointerInputScope, new ZoomGestureHandler(packedSize, f, f2, density, mutableState), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other result maps to
        // unit.
        return detectZoom == H5.a_2.COROUTINE_SUSPENDED ? detectZoom : unit;
    }
}

/*
 * Handles one transform gesture step on a zoomable view. Each step updates a shared scale and a
 * shared offset. The new scale is the old scale times the zoom factor, kept between 1 and 5. The
 * previous offset and the pan are combined through r0.R0Kt.h. The result is bounded by a
 * clampOffset function, using the new scale and the two halves of the packed size read from
 * E0.E0Kt.boundsSize, and then stored. Mode 0 bounds the offset with AppUtilsKt.clampOffset, and
 * any other mode uses MediaGridKt.clampOffset.
 */
package app.ui7;

import app.ui3.AppUtilsKt;
import app.ui5.AutofillBridge;
import app.ui8.MediaGridKt;

public final class ZoomGestureHandler implements kotlin.jvm.functions.Function4 {

    public final int mode;
    public final androidx.compose.ui.input.pointer.PointerInputScope density;
    public final androidx.compose.runtime.MutableFloatState scale;
    public final androidx.compose.runtime.MutableState offset;

    public ZoomGestureHandler(androidx.compose.ui.input.pointer.PointerInputScope density, androidx.compose.runtime.MutableFloatState scale, androidx.compose.runtime.MutableState offset, int mode) {
        this.mode = mode;
        this.density = density;
        this.scale = scale;
        this.offset = offset;
    }

    /**
     * The first argument is cast to Offset but not used afterwards. Only pan and zoom feed the
     * result.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        androidx.compose.ui.input.pointer.PointerInputScope density = this.density;
        androidx.compose.runtime.MutableState mutableState = this.offset;
        androidx.compose.runtime.MutableFloatState appState = this.scale;
        int mode = this.mode;
        androidx.compose.ui.geometry.Offset centroid = (androidx.compose.ui.geometry.Offset) p1;
        androidx.compose.ui.geometry.Offset pan = (androidx.compose.ui.geometry.Offset) p2;
        float zoom = (Float) p3;
        ((Float) p4).getClass();
        // the packed size holds one dimension in each 32-bit half
        switch (mode) {
            case 0: {
                // Scale stays within 1 to 5. For example, 4.0 times 1.5 gives 6.0, which becomes
                // 5.0. 1.0 times 0.5 gives 0.5, which becomes 1.0.
                float scale = kotlin.ranges.RangesKt.coerceIn(appState.getFloatValue() * zoom, 1.0f, 5.0f);
                // The scale is stored before the offset is computed, and the clamp receives this
                // new value rather than the previous one.
                appState.setFloatValue(scale);
                // The size's upper 32 bits come from a right shift by 32 and its lower 32 bits
                // from the mask. For example, 0x0000043800000780 yields 1080 then 1920, passed in
                // that order.
                mutableState.setValue(r0.R0Kt.offsetBox(AppUtilsKt.clampOffset(r0.R0Kt.h(androidx.compose.ui.geometry.Offset.Companion, ((androidx.compose.ui.geometry.Offset) mutableState.getValue()).getPackedValue(), pan.getPackedValue()), scale, (int) (E0.E0Kt.boundsSize(density) >> 32), (int) (0xffffffffL & E0.E0Kt.boundsSize(density)))));
                return unit;
            }
            default: {
                float spacing = MediaGridKt.getSpacingSmall();
                float scale = kotlin.ranges.RangesKt.coerceIn(appState.getFloatValue() * zoom, 1.0f, 5.0f);
                appState.setFloatValue(scale);
                // Same sequence as mode 0. Only the clamp comes from MediaGridKt, so both modes
                // share the 1 to 5 scale limits.
                mutableState.setValue(r0.R0Kt.offsetBox(MediaGridKt.clampOffset(r0.R0Kt.h(androidx.compose.ui.geometry.Offset.Companion, ((androidx.compose.ui.geometry.Offset) mutableState.getValue()).getPackedValue(), pan.getPackedValue()), scale, (int) (E0.E0Kt.boundsSize(density) >> 32), (int) (0xffffffffL & E0.E0Kt.boundsSize(density)))));
                return unit;
            }
        }
    }
}

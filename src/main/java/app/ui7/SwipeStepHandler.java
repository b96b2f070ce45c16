package app.ui7;

import app.ui3.AppUtilsKt;
import app.ui8.MediaGridKt;

/**
 * Toggles between scale 1.0 and 2.5. Kind 0 bounds the pan with AppUtilsKt.clampOffset, and every
 * other kind uses MediaGridKt.clampOffset.
 */
public final class SwipeStepHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final androidx.compose.ui.input.pointer.PointerInputScope change;
    public final androidx.compose.runtime.MutableFloatState scale;
    public final androidx.compose.runtime.MutableState offsetState;

    /**
     * The first argument must be an E0.N_2 whenever the zoom-in branch runs, or its cast throws.
     */
    public SwipeStepHandler(androidx.compose.ui.input.pointer.PointerInputScope offsetV,
                            androidx.compose.runtime.MutableFloatState offsetH, androidx.compose.runtime.MutableState offset,
                            int i) {
        this.kind = i;
        this.change = offsetV;
        this.scale = offsetH;
        this.offsetState = offset;
    }

    // Resets the zoom when zoomed in; otherwise zooms to 2.5x and stores the clamped pan offset.
    @Override
    public final Object invoke(Object obj) {
        int viewWidth;
        int viewHeight;
        float spacing;
        long panned;
        long offset;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        androidx.compose.ui.input.pointer.PointerInputScope panOffset = change;
        androidx.compose.runtime.MutableState isZooming = offsetState;
        androidx.compose.runtime.MutableFloatState isExpanded = scale;
        switch (i) {
            case 0: {
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) obj;
                // Any scale above 1.0 counts as zoomed in, so exactly 1.0 zooms in.
                if (isExpanded.getFloatValue() > 1.0f) {
                    isExpanded.setFloatValue(1.0f);
                    // The offset is reset together with the scale, so zooming out also drops any
                    // pan.
                    isZooming.setValue(new androidx.compose.ui.geometry.Offset(0L));
                } else {
                    isExpanded.setFloatValue(2.5f);
                    // The high 32 bits of C give the width and the low 32 bits the height. C =
                    // (1080L << 32) | 1920 yields 1080 and 1920, centre (540, 960).
                    viewWidth = (int) (((E0.N_2)
                            panOffset).C >> 32);
                    float centerX = viewWidth / 2.0f;
                    int centerXInt = Float.floatToRawIntBits(centerX);
                    viewHeight = (int) (((E0.N_2)
                            panOffset).C & 0xFFFFFFFFL);
                    float centerY = viewHeight / 2.0f;
                    int centerYInt = Float.floatToRawIntBits(centerY);
                    spacing = 1.5f;
                    // x goes in the high half and y in the low half. The mask stops a negative y
                    // bit pattern from filling the high half with sign bits.
                    panned = androidx.compose.ui.geometry.Offset.g((long) centerXInt << 32
                                    | ((long) centerYInt & 0xFFFFFFFFL),
                            offset2.a);
                    offset = androidx.compose.ui.geometry.Offset.i(spacing, panned);
                    // Uses the same 2.5 as the scale set above, so change both together.
                    offset = AppUtilsKt.clampOffset(
                            offset,
                            2.5f,
                            (int) (((E0.N_2)
                                    panOffset).C >> 32),
                            (int) (((E0.N_2)
                                    panOffset).C & 0xFFFFFFFFL)
                    );
                    isZooming.setValue(new androidx.compose.ui.geometry.Offset(offset));
                }
                return unit;
            }
            default: {
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) obj;
                float dpToPx = MediaGridKt.spacingSmall;
                if (isExpanded.getFloatValue() > 1.0f) {
                    isExpanded.setFloatValue(1.0f);
                    isZooming.setValue(new androidx.compose.ui.geometry.Offset(0L));
                } else {
                    isExpanded.setFloatValue(2.5f);
                    viewWidth = (int) (((E0.N_2)
                            panOffset).C >> 32);
                    float centerX = viewWidth / 2.0f;
                    int centerXInt = Float.floatToRawIntBits(centerX);
                    viewHeight = (int) (((E0.N_2)
                            panOffset).C & 0xFFFFFFFFL);
                    float centerY = viewHeight / 2.0f;
                    int centerYInt = Float.floatToRawIntBits(centerY);
                    spacing = 1.5f;
                    panned = androidx.compose.ui.geometry.Offset.g((long) centerXInt << 32
                                    | ((long) centerYInt & 0xFFFFFFFFL),
                            offset2.a);
                    offset = androidx.compose.ui.geometry.Offset.i(spacing, panned);
                    offset = MediaGridKt.clampOffset(
                            offset,
                            2.5f,
                            (int) (((E0.N_2)
                                    panOffset).C >> 32),
                            (int) (((E0.N_2)
                                    panOffset).C & 0xFFFFFFFFL)
                    );
                    isZooming.setValue(new androidx.compose.ui.geometry.Offset(offset));
                }
                return unit;
            }
        }
    }
}

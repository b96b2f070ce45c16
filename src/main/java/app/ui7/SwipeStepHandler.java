package app.ui7;

import app.ui3.AppUtilsKt;
import app.ui8.MediaGridKt;

/**
 * Toggles between scale 1.0 and 2.5. Kind 0 bounds the pan with AppUtilsKt.clampOffset, and every
 * other kind uses MediaGridKt.clampOffset.
 */
public final class SwipeStepHandler implements Q5.c_2 {

    public final int kind;
    public final androidx.compose.ui.input.pointer.PointerInputScope change;
    public final Z.i0_2 scale;
    public final Z.e0_2 offsetState;

    /**
     * The first argument must be an E0.N_2 whenever the zoom-in branch runs, or its cast throws.
     */
    public SwipeStepHandler(androidx.compose.ui.input.pointer.PointerInputScope offsetV,
                            Z.i0_2 offsetH, Z.e0_2 offset,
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
        Z.e0_2 isZooming = offsetState;
        Z.i0_2 isExpanded = scale;
        switch (i) {
            case 0: {
                r0.b_2 offset2 = (r0.b_2) obj;
                // Any scale above 1.0 counts as zoomed in, so exactly 1.0 zooms in.
                if (isExpanded.g() > 1.0f) {
                    isExpanded.h(1.0f);
                    // The offset is reset together with the scale, so zooming out also drops any
                    // pan.
                    isZooming.setValue(new r0.b_2(0L));
                } else {
                    isExpanded.h(2.5f);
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
                    panned = r0.b_2.g((long) centerXInt << 32
                                    | ((long) centerYInt & 0xFFFFFFFFL),
                            offset2.a);
                    offset = r0.b_2.i(spacing, panned);
                    // Uses the same 2.5 as the scale set above, so change both together.
                    offset = AppUtilsKt.clampOffset(
                            offset,
                            2.5f,
                            (int) (((E0.N_2)
                                    panOffset).C >> 32),
                            (int) (((E0.N_2)
                                    panOffset).C & 0xFFFFFFFFL)
                    );
                    isZooming.setValue(new r0.b_2(offset));
                }
                return unit;
            }
            default: {
                r0.b_2 offset2 = (r0.b_2) obj;
                float dpToPx = MediaGridKt.spacingSmall;
                if (isExpanded.g() > 1.0f) {
                    isExpanded.h(1.0f);
                    isZooming.setValue(new r0.b_2(0L));
                } else {
                    isExpanded.h(2.5f);
                    viewWidth = (int) (((E0.N_2)
                            panOffset).C >> 32);
                    float centerX = viewWidth / 2.0f;
                    int centerXInt = Float.floatToRawIntBits(centerX);
                    viewHeight = (int) (((E0.N_2)
                            panOffset).C & 0xFFFFFFFFL);
                    float centerY = viewHeight / 2.0f;
                    int centerYInt = Float.floatToRawIntBits(centerY);
                    spacing = 1.5f;
                    panned = r0.b_2.g((long) centerXInt << 32
                                    | ((long) centerYInt & 0xFFFFFFFFL),
                            offset2.a);
                    offset = r0.b_2.i(spacing, panned);
                    offset = MediaGridKt.clampOffset(
                            offset,
                            2.5f,
                            (int) (((E0.N_2)
                                    panOffset).C >> 32),
                            (int) (((E0.N_2)
                                    panOffset).C & 0xFFFFFFFFL)
                    );
                    isZooming.setValue(new r0.b_2(offset));
                }
                return unit;
            }
        }
    }
}

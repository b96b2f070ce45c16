/*
 * Toggles zoom on a view around a given point. Each call reads the shared scale and either resets
 * the scale and pan offset, or sets the scale to 2.5 and stores a pan offset derived from the
 * point and the view size. Both kinds run the same steps: kind 0 clamps through
 * AppUtilsKt.clampOffset, and other kinds clamp through MediaGridKt.clampOffset.
 */
package app.ui7;

import app.ui3.AppUtilsKt;
import app.ui8.MediaGridKt;

public final class SwipeStepHandler implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final androidx.compose.ui.input.pointer.PointerInputScope change;
    public final androidx.compose.runtime.MutableFloatState scale;
    public final androidx.compose.runtime.MutableState offsetState;

    /**
     * The first argument's size (E0.E0Kt.boundsSize) gives the view's width and height.
     */
    public SwipeStepHandler(androidx.compose.ui.input.pointer.PointerInputScope offsetV,
                            androidx.compose.runtime.MutableFloatState offsetH, androidx.compose.runtime.MutableState offset,
                            int i) {
        // The parameter names do not match their use. offsetV is the pointer scope whose size is
        // read, offsetH is the scale, and offset is the pan-offset state.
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
                // The argument must be an Offset, or the cast throws. Its packed value enters the
                // pan computation below.
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) obj;
                // Only a scale strictly above 1.0 counts as zoomed, so a scale of exactly 1.0
                // zooms in.
                if (isExpanded.getFloatValue() > 1.0f) {
                    isExpanded.setFloatValue(1.0f);
                    isZooming.setValue(r0.R0Kt.offsetBox(0L));
                } else {
                    isExpanded.setFloatValue(2.5f);
                    // boundsSize packs the width in the upper 32 bits and the height in the lower
                    // 32. A 1080 by 1920 view gives a width of 1080 here, and centres of 540.0 and
                    // 960.0 below.
                    viewWidth = (int) (E0.E0Kt.boundsSize(panOffset) >> 32);
                    float centerX = viewWidth / 2.0f;
                    // The centre is repacked as raw float bits, x high and y low, which is how
                    // Offset stores its two floats.
                    int centerXInt = Float.floatToRawIntBits(centerX);
                    viewHeight = (int) (E0.E0Kt.boundsSize(panOffset) & 0xFFFFFFFFL);
                    float centerY = viewHeight / 2.0f;
                    int centerYInt = Float.floatToRawIntBits(centerY);
                    spacing = 1.5f;
                    // Masking the y bits keeps a sign-extended int from overwriting the x half of
                    // the packed value.
                    panned = r0.R0Kt.g(androidx.compose.ui.geometry.Offset.Companion, (long) centerXInt << 32
                                    | ((long) centerYInt & 0xFFFFFFFFL),
                            offset2.getPackedValue());
                    offset = r0.R0Kt.i(androidx.compose.ui.geometry.Offset.Companion, spacing, panned);
                    // The offset is clamped against the 2.5 scale and the view's width and height
                    // before it is stored.
                    offset = AppUtilsKt.clampOffset(
                            offset,
                            2.5f,
                            (int) (E0.E0Kt.boundsSize(panOffset) >> 32),
                            (int) (E0.E0Kt.boundsSize(panOffset) & 0xFFFFFFFFL)
                    );
                    isZooming.setValue(r0.R0Kt.offsetBox(offset));
                }
                return unit;
            }
            // Runs the same steps as kind 0 and differs only in the clamp function.
            default: {
                androidx.compose.ui.geometry.Offset offset2 = (androidx.compose.ui.geometry.Offset) obj;
                float dpToPx = MediaGridKt.getSpacingSmall();
                if (isExpanded.getFloatValue() > 1.0f) {
                    isExpanded.setFloatValue(1.0f);
                    isZooming.setValue(r0.R0Kt.offsetBox(0L));
                } else {
                    isExpanded.setFloatValue(2.5f);
                    viewWidth = (int) (E0.E0Kt.boundsSize(panOffset) >> 32);
                    float centerX = viewWidth / 2.0f;
                    int centerXInt = Float.floatToRawIntBits(centerX);
                    viewHeight = (int) (E0.E0Kt.boundsSize(panOffset) & 0xFFFFFFFFL);
                    float centerY = viewHeight / 2.0f;
                    int centerYInt = Float.floatToRawIntBits(centerY);
                    spacing = 1.5f;
                    panned = r0.R0Kt.g(androidx.compose.ui.geometry.Offset.Companion, (long) centerXInt << 32
                                    | ((long) centerYInt & 0xFFFFFFFFL),
                            offset2.getPackedValue());
                    offset = r0.R0Kt.i(androidx.compose.ui.geometry.Offset.Companion, spacing, panned);
                    offset = MediaGridKt.clampOffset(
                            offset,
                            2.5f,
                            (int) (E0.E0Kt.boundsSize(panOffset) >> 32),
                            (int) (E0.E0Kt.boundsSize(panOffset) & 0xFFFFFFFFL)
                    );
                    isZooming.setValue(r0.R0Kt.offsetBox(offset));
                }
                return unit;
            }
        }
    }
}

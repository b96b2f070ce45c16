/*
 * Handles one step of a zoom gesture. When the scale is above 1, it resets the scale to 1 and the
 * pan offset to zero; otherwise it runs the callback. Both kinds behave the same, and the argument
 * is ignored.
 */
package app.ui7;

import app.ui8.MediaGridKt;

public final class StepAction implements kotlin.jvm.functions.Function1 {

    public final int kind;
    public final androidx.compose.runtime.MutableFloatState scale;
    public final androidx.compose.runtime.MutableState state;
    public final kotlin.jvm.functions.Function0 callback;

    /**
     * The parameter names cross over. The MutableState named scale is stored as state and holds
     * the pan offset, while the MutableFloatState named state is stored as scale.
     */
    public StepAction(int i, kotlin.jvm.functions.Function0 onImageClick,
                      androidx.compose.runtime.MutableState scale, androidx.compose.runtime.MutableFloatState state
    ) {
        this.kind = i;
        this.callback = onImageClick;
        this.scale = state;
        this.state = scale;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        kotlin.jvm.functions.Function0 previous = callback;
        androidx.compose.runtime.MutableState panOffset = state;
        androidx.compose.runtime.MutableFloatState isZooming = scale;
        switch (i) {
            case 0:
                // The test is strict, so a scale of exactly 1.0 runs the callback, while 1.01 or
                // 2.5 is reset.
                if (isZooming.getFloatValue() > 1.0f) {
                    isZooming.setFloatValue(1.0f);
                    panOffset.setValue(r0.R0Kt.offsetBox(0L));
                } else {
                    previous.invoke();
                }
                return unit;
            default:
                float dpToPx = MediaGridKt.getSpacingSmall();
                if (isZooming.getFloatValue() > 1.0f) {
                    isZooming.setFloatValue(1.0f);
                    panOffset.setValue(r0.R0Kt.offsetBox(0L));
                } else {
                    previous.invoke();
                }
                return unit;
        }
    }
}

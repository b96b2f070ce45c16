package app.ui7;

import app.ui8.MediaGridKt;

public final class StepAction implements Q5.c_2 {

    public final int kind;
    public final Z.i0_2 scale;
    public final Z.e0_2 state;
    public final Q5.a_2 callback;

    /**
     * The third argument is stored in state, which receives the reset offset. The fourth is stored
     * in scale.
     */
    public StepAction(int i, Q5.a_2 onImageClick,
                      Z.e0_2 scale, Z.i0_2 state
    ) {
        this.kind = i;
        this.callback = onImageClick;
        this.scale = state;
        this.state = scale;
    }

    /**
     * Either resets scale and offset or calls the callback, never both. At scale 1.0 or below,
     * only the callback runs. Both kinds behave alike.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = kind;
        Q5.a_2 previous = callback;
        Z.e0_2 panOffset = state;
        Z.i0_2 isZooming = scale;
        switch (i) {
            case 0:
                if (isZooming.g() > 1.0f) {
                    isZooming.h(1.0f);
                    panOffset.setValue(new r0.b_2(0L));
                } else {
                    previous.invoke();
                }
                return unit;
            default:
                float dpToPx = MediaGridKt.spacingSmall;
                if (isZooming.g() > 1.0f) {
                    isZooming.h(1.0f);
                    panOffset.setValue(new r0.b_2(0L));
                } else {
                    previous.invoke();
                }
                return unit;
        }
    }
}

/*
 * Reports the current door framing through $onUpdate when invoked. If $transform$delegate holds a
 * container Size, the framing is first recentered for that width and height and the requested
 * aspect ratio. With no size, the stored framing is passed on unchanged. The framing state is only
 * read here, never written.
 */
package app.feed2;

public final class ZoomOffsetAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 $onUpdate;
    public final float $requestedHeight;
    public final float $requestedWidth;
    public final androidx.compose.runtime.MutableState $transform$delegate;
    public final androidx.compose.runtime.MutableState $zomOffset$delegate;

    public ZoomOffsetAction(kotlin.jvm.functions.Function1 function1, float f, float f2, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2) {
        this.$onUpdate = function1;
        this.$requestedWidth = f;
        this.$requestedHeight = f2;
        this.$transform$delegate = mutableState;
        this.$zomOffset$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        DoorFraming doorFraming;
        androidx.compose.ui.geometry.Size packedSize = (androidx.compose.ui.geometry.Size) this.$transform$delegate.getValue();
        androidx.compose.runtime.State mutableState = this.$zomOffset$delegate;
        if (packedSize != null) {
            DoorFraming doorFraming2 = (DoorFraming) mutableState.getValue();
            long j2 = packedSize.getPackedValue();
            // Width and height are packed as float bits in the high and low 32 bits.
            float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
            // Requested width over height, for example 400 / 300 ≈ 1.33, used as the target aspect
            // ratio.
            float f = this.$requestedWidth / this.$requestedHeight;
            doorFraming = doorFraming2.centeredOn(intBitsToFloat, intBitsToFloat2, f);
        } else {
            // Without a size there is nothing to recenter against, so the stored framing is
            // reported as is.
            doorFraming = (DoorFraming) mutableState.getValue();
        }
        this.$onUpdate.invoke(doorFraming);
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Transform-gesture callback that updates the door framing held in $zomOffset$delegate. Each call
 * multiplies the framing's zoom by the gesture's zoom factor, clamps it, and recenters the framing
 * for the container size and the requested aspect ratio. It then moves the framing against the
 * pan, converted from pixels by density, and stores the result.
 */
package app.feed2;

public final class ZoomGestureHandler implements kotlin.jvm.functions.Function4 {
    public final androidx.compose.ui.geometry.Size $containerSize;
    public final androidx.compose.ui.unit.Density $density;
    public final androidx.compose.runtime.MutableState $zomOffset$delegate;
    public final float $requestedHeight;

    public final float $requestedWidth;

    public ZoomGestureHandler(androidx.compose.ui.geometry.Size packedSize, float f, float f2, androidx.compose.ui.unit.Density density, androidx.compose.runtime.MutableState mutableState) {
        this.$containerSize = packedSize;
        this.$requestedWidth = f;
        this.$requestedHeight = f2;
        this.$density = density;
        this.$zomOffset$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.ui.geometry.Offset packedOffset = (androidx.compose.ui.geometry.Offset) obj;
        androidx.compose.ui.geometry.Offset packedOffset2 = (androidx.compose.ui.geometry.Offset) obj2;
        float floatValue = (Float) obj3;
        ((Float) obj4).getClass();
        androidx.compose.runtime.MutableState zoomState = this.$zomOffset$delegate;
        DoorFraming doorFraming = (DoorFraming) zoomState.getValue();
        androidx.compose.ui.geometry.Size packedSize = this.$containerSize;
        // Size packs width in the high 32 bits and height in the low 32 bits as float bits.
        float intBitsToFloat = Float.intBitsToFloat((int) (packedSize.getPackedValue() >> 32));
        long j = packedSize.getPackedValue();
        int lowBits = (int) (j & 4294967295L);
        float intBitsToFloat2 = Float.intBitsToFloat(lowBits);
        double d2 = doorFraming.zoom * floatValue;
        // Zoom falls back to 1 when not finite and is clamped to [1, 4].
        double zoom = Math.min(4.0d, Math.max(1.0d, !(Math.abs(d2) <= Double.MAX_VALUE) ? 1.0d : d2));
        DoorFraming doorFraming2 = new DoorFraming(doorFraming.x, doorFraming.y, zoom);
        // Aspect ratio of the requested frame; for example 300 by 200 gives 1.5.
        float f2 = this.$requestedWidth / this.$requestedHeight;
        DoorFraming centeredOn = doorFraming2.centeredOn(intBitsToFloat, intBitsToFloat2, f2);
        // Pan deltas arrive in pixels and are divided by density; for example 50 px at density 2
        // gives 25.
        float intBitsToFloat3 = Float.intBitsToFloat((int) (packedOffset2.getPackedValue() >> 32)) / this.$density.getDensity();
        float intBitsToFloat4 = Float.intBitsToFloat((int) (packedOffset2.getPackedValue() & 4294967295L)) / this.$density.getDensity();
        float intBitsToFloat5 = Float.intBitsToFloat((int) (j >> 32));
        float intBitsToFloat6 = Float.intBitsToFloat(lowBits);
        FrameRect fitToSize = centeredOn.fitToSize(intBitsToFloat5, intBitsToFloat6, this.$requestedWidth, this.$requestedHeight);
        float f3 = fitToSize.width;
        // The pan is applied only when the fitted width and height are positive; otherwise the
        // recentered, zoomed framing is stored as is, and neither division by the fitted size
        // happens.
        if (!(f3 <= 0.0f)) {
            float f = fitToSize.height;
            if (!(f <= 0.0f)) {
                DoorFraming centeredOn2 = centeredOn.centeredOn(intBitsToFloat5, intBitsToFloat6, f2);
                // The pan becomes a fraction of the fitted rectangle and is subtracted: 25 over a
                // width of 200 moves x by -0.125, and the framing is then recentered again.
                double d3 = centeredOn2.x - (intBitsToFloat3 / f3);
                double d4 = centeredOn2.y - (intBitsToFloat4 / f);
                double d = centeredOn2.zoom;
                centeredOn = new DoorFraming(d3, d4, d).centeredOn(intBitsToFloat5, intBitsToFloat6, f2);
            }
        }
        zoomState.setValue(centeredOn);
        return kotlin.Unit.INSTANCE;
    }
}

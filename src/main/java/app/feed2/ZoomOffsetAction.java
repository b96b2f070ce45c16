package app.feed2;

public final class ZoomOffsetAction implements Q5.a_2 {
    public final Q5.c_2 $onUpdate;
    public final float $requestedHeight;
    public final float $requestedWidth;
    public final Z.e0_2 $transform$delegate;
    public final Z.e0_2 $zomOffset$delegate;

    public ZoomOffsetAction(Q5.c_2 function1, float f, float f2, Z.e0_2 mutableState, Z.e0_2 mutableState2) {
        this.$onUpdate = function1;
        this.$requestedWidth = f;
        this.$requestedHeight = f2;
        this.$transform$delegate = mutableState;
        this.$zomOffset$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        DoorFraming doorFraming;
        r0.f_2 packedSize = (r0.f_2) this.$transform$delegate.getValue();
        Z.c1_2 mutableState = this.$zomOffset$delegate;
        // Without a measured size the stored framing is passed on as is; otherwise it is
        // re-centred for the requested aspect ratio.
        if (packedSize != null) {
            DoorFraming doorFraming2 = (DoorFraming) mutableState.getValue();
            long j2 = packedSize.a;
            // Width and height are packed as float bits in the high and low 32 bits.
            float intBitsToFloat = Float.intBitsToFloat((int) (j2 >> 32));
            float intBitsToFloat2 = Float.intBitsToFloat((int) (j2 & 4294967295L));
            // Requested width over height: 300 by 200 gives 1.5; a zero height gives infinity, or
            // NaN when both are zero.
            float f = this.$requestedWidth / this.$requestedHeight;
            doorFraming = doorFraming2.centeredOn(intBitsToFloat, intBitsToFloat2, f);
        } else {
            doorFraming = (DoorFraming) mutableState.getValue();
        }
        this.$onUpdate.invoke(doorFraming);
        return kotlin.Unit.INSTANCE;
    }
}

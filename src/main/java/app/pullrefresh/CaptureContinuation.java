package app.pullrefresh;

import android.graphics.Bitmap;

import app.approval.AppScreens;

public final class CaptureContinuation extends I5.c_2 {
    public Bitmap bitmap;
    public Object result;
    public int label;

    public CaptureContinuation(G5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells captureBitmap this frame is resuming, so it continues from
        // the saved label.
        this.label |= Integer.MIN_VALUE;
        return AppScreens.captureBitmap(null, null, this);
    }
}

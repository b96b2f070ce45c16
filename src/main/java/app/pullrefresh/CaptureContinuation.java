/*
 * Holds the suspended state of AppScreens.captureBitmap, a Bitmap, the last result and a label; on
 * resumption it records the result and re-enters captureBitmap with itself and two null arguments.
 */
package app.pullrefresh;

import android.graphics.Bitmap;

import app.approval.AppScreens;

public final class CaptureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Bitmap bitmap;
    public Object result;
    public int label;

    public CaptureContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label before re-entering lets captureBitmap tell this resumption
        // apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return AppScreens.captureBitmap(null, null, this);
    }
}

package app.pullrefresh;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final kotlinx.coroutines.CancellableContinuationImpl continuation;

    public PixelCopyListener(kotlinx.coroutines.CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        kotlinx.coroutines.CancellableContinuationImpl continuation = this.continuation;
        if (continuation.isActive()) {
            // True only for PixelCopy.SUCCESS, which is 0; every other result code resumes with
            // false.
            continuation.resumeWith(Boolean.valueOf(copyResult == 0));
        }
    }
}

/*
 * Bridges a PixelCopy callback to a waiting coroutine: the continuation resumes with true when
 * copyResult is 0, PixelCopy's success code, and false otherwise.
 */
package app.pullrefresh;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public PixelCopyListener(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        // A continuation that was cancelled or already resumed is left alone, so it is never
        // resumed twice.
        if (continuation.isActive()) {
            continuation.resumeWith(Boolean.valueOf(copyResult == 0));
        }
    }
}

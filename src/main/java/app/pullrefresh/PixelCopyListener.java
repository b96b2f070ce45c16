package app.pullrefresh;

import android.view.PixelCopy;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final c6.k_2 continuation;

    public PixelCopyListener(c6.k_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onPixelCopyFinished(int copyResult) {
        c6.k_2 continuation = this.continuation;
        if (continuation.a()) {
            // True only for PixelCopy.SUCCESS, which is 0; every other result code resumes with
            // false.
            continuation.resumeWith(Boolean.valueOf(copyResult == 0));
        }
    }
}

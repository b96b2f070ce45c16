/*
 * Resume record for a suspended PdfDownloader.download call: invokeSuspend saves the result, sets
 * the top bit of state, and re-enters the owner's download with this object, passing null and 0
 * for the other arguments.
 */
package app.books.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BibleSyncContinuation extends ContinuationImpl {

    public Object result;
    public int state;

    public final PdfDownloader owner;

    public BibleSyncContinuation(PdfDownloader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.download(null, null, 0, this);
    }
}

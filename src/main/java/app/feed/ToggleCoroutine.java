/*
 * Holds suspended state for ChurchLiveRefresher.refreshLive, including a long time field, and
 * resumes it by calling refreshLive again with null and this object.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleCoroutine extends ContinuationImpl {
    public Object result;
    public final ChurchLiveRefresher this$0;
    public int label;
    public long time;

    public ToggleCoroutine(ChurchLiveRefresher churchLiveRefresher, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = churchLiveRefresher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low 31 bits of label unchanged before refreshLive is
        // entered again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshLive(null, this);
    }
}

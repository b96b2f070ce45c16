/*
 * Keeps the saved state of a suspended AlbumComposablesKt.awaitChanges call: three MutableState
 * references, the value it was resumed with and a label word.
 */
package app.church.ui3;

import app.album.ui.AlbumComposablesKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public androidx.compose.runtime.MutableState composerA;
    public androidx.compose.runtime.MutableState composerB;
    public androidx.compose.runtime.MutableState composerC;
    public Object savedResult;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        // Marks the call as a resumption
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters awaitChanges with this object as its continuation and null for the other four
        // arguments, and returns whatever it returns.
        return AlbumComposablesKt.awaitChanges(null, null, null, null, this);
    }

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }
}

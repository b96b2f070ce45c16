/*
 * Replaces the Uri list held in a state with the result of ListUtilsKt.toggleUri applied to the
 * current list and the captured uri. Both variants do the same thing.
 */
package app.ui7;

import android.net.Uri;

import java.util.List;

import kotlin.Unit;
import collections.ListUtilsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class UriListUpdateAction implements Function0 {
    public final int variant;
    public final Uri uri;
    public final MutableState uriListState;

    public UriListUpdateAction(Uri uri, MutableState uriListState, int variant) {
        this.variant = variant;
        this.uri = uri;
        this.uriListState = uriListState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Uri uri = this.uri;
                MutableState mutableState = this.uriListState;
                // The state must hold a List, since its value is cast before the call. The read
                // and the write are separate steps, so the new list is computed from the value
                // present at invoke time.
                mutableState.setValue(ListUtilsKt.toggleUri((List) mutableState.getValue(), uri));
                return Unit.INSTANCE;
            default:
                Uri uri2 = this.uri;
                MutableState mutableState2 = this.uriListState;
                mutableState2.setValue(ListUtilsKt.toggleUri((List) mutableState2.getValue(), uri2));
                return Unit.INSTANCE;
        }
    }
}

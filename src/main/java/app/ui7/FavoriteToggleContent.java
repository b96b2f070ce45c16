/*
 * Calls AutofillBridge.NavigationRow again with the hymn, collection, key, selection, click
 * handler and padding captured at construction, using the Composer it is called with.
 */
package app.ui7;

import app.ui5.AutofillBridge;
import kotlin.Unit;
import com.bribero.church.data.Hymn;
import com.bribero.church.data.HymnCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import layout.ContentPadding;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

public final class FavoriteToggleContent implements Function2 {
    public final Hymn hymn;
    public final HymnCollection collection;
    public final long itemKey;
    public final boolean selected;
    public final Function1 onClick;
    public final ContentPadding padding;
    /**
     * Change flags captured from the original call.
     */
    public final int changed;

    public FavoriteToggleContent(Hymn hymn, HymnCollection collection, long itemKey, boolean selected, Function1 onClick, ContentPadding padding, int changed) {
        this.hymn = hymn;
        this.collection = collection;
        this.itemKey = itemKey;
        this.selected = selected;
        this.onClick = onClick;
        this.padding = padding;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the lowest bit of the saved flags and normalizes them through updateChangedFlags
        // before the call; the second invoke argument is not read.
        int ai = ChangedFlags.updateChangedFlags(this.changed | 1);
        AutofillBridge.NavigationRow(this.hymn, this.collection, this.itemKey, this.selected, this.onClick, this.padding, composer, ai);
        return Unit.INSTANCE;
    }
}

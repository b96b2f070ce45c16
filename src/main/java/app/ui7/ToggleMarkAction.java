/*
 * Toggles one key in a BibleSettings store and then publishes the store's updated collection into
 * a MutableState as a Set. Mode 0 works on bookmarks and every other mode works on highlights.
 * Each invocation first calls A0.A0Kt.a with the stored HapticFeedback and 0.
 */
package app.ui7;

import com.bribero.church.data.BibleSettings;

public final class ToggleMarkAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback setter;
    public final BibleSettings dataStore;
    public final String key;
    public final androidx.compose.runtime.MutableState stateFlow;

    public ToggleMarkAction(androidx.compose.ui.hapticfeedback.HapticFeedback setter, BibleSettings dataStore, String key, androidx.compose.runtime.MutableState stateFlow, int mode) {
        this.mode = mode;
        this.setter = setter;
        this.dataStore = dataStore;
        this.key = key;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                A0.A0Kt.a(this.setter, 0);
                this.dataStore.toggleBookmark(this.key);
                // The list is read back only after the toggle, so the state shows the store's
                // post-toggle contents. toSet removes duplicates and keeps first-seen order, so
                // [a, b, a] becomes {a, b}.
                this.stateFlow.setValue(kotlin.collections.CollectionsKt.toSet((Iterable) this.dataStore.bookmarks()));
                return kotlin.Unit.INSTANCE;
            default:
                A0.A0Kt.a(this.setter, 0);
                // Same three steps as mode 0, but on highlights. A mode such as 1 or 5 toggles the
                // highlight for the key rather than its bookmark.
                this.dataStore.toggleHighlight(this.key);
                this.stateFlow.setValue(kotlin.collections.CollectionsKt.toSet((Iterable) this.dataStore.highlights()));
                return kotlin.Unit.INSTANCE;
        }
    }
}

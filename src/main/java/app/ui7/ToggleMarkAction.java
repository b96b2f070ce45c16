package app.ui7;

import com.bribero.church.data.BibleSettings;

/**
 * Mode 0 toggles a bookmark for key, and any other mode toggles a highlight for the same key.
 */
public final class ToggleMarkAction implements Q5.a_2 {

    public final int mode;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback setter;
    public final BibleSettings dataStore;
    public final String key;
    public final Z.e0_2 stateFlow;

    public ToggleMarkAction(androidx.compose.ui.hapticfeedback.HapticFeedback setter, BibleSettings dataStore, String key, Z.e0_2 stateFlow, int mode) {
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
                // The list is read after the toggle. Reading it first would publish the old list
                // to stateFlow observers.
                this.stateFlow.setValue(kotlin.collections.CollectionsKt.toSet((Iterable) this.dataStore.bookmarks()));
                return kotlin.Unit.INSTANCE;
            default:
                A0.A0Kt.a(this.setter, 0);
                this.dataStore.toggleHighlight(this.key);
                this.stateFlow.setValue(kotlin.collections.CollectionsKt.toSet((Iterable) this.dataStore.highlights()));
                return kotlin.Unit.INSTANCE;
        }
    }
}

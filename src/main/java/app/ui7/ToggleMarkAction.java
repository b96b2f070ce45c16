package app.ui7;

import com.bribero.church.data.BibleSettings;

/**
 * Mode 0 toggles a bookmark for key, and any other mode toggles a highlight for the same key.
 */
public final class ToggleMarkAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final A0.a_2 setter;
    public final BibleSettings dataStore;
    public final String key;
    public final androidx.compose.runtime.MutableState stateFlow;

    public ToggleMarkAction(A0.a_2 setter, BibleSettings dataStore, String key, androidx.compose.runtime.MutableState stateFlow, int mode) {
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
                this.setter.a(0);
                this.dataStore.toggleBookmark(this.key);
                // The list is read after the toggle. Reading it first would publish the old list
                // to stateFlow observers.
                this.stateFlow.setValue(D5.m_2.B0((Iterable) this.dataStore.bookmarks()));
                return C5.D_2.a;
            default:
                this.setter.a(0);
                this.dataStore.toggleHighlight(this.key);
                this.stateFlow.setValue(D5.m_2.B0((Iterable) this.dataStore.highlights()));
                return C5.D_2.a;
        }
    }
}

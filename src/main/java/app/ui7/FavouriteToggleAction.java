/*
 * Toggles a hymn's favourite status. invoke sends the negation of the captured value to the
 * listener's onDecided, then calls HymnPreferences.toggleFavourite on the hymn. Both branches do
 * the same.
 */
package app.ui7;

import app.theme.ApprovalListener;
import com.bribero.church.data.Hymn;
import com.bribero.church.data.HymnPreferences;

public final class FavouriteToggleAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ApprovalListener state;
    /**
     * This is fixed at construction, so every invoke of one instance sends the same result. For
     * example, true gives false each time, however often the favourite flips.
     */
    public final boolean value;
    public final Hymn item;

    public FavouriteToggleAction(ApprovalListener state, boolean value,
                                 Hymn item, int i) {
        this.kind = i;
        this.state = state;
        this.value = value;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        int favouriteToggleAction = kind;
        switch (favouriteToggleAction) {
            case 0: {
                boolean next = !value;
                state.onDecided(next);
                HymnPreferences.INSTANCE.toggleFavourite(item);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                boolean next = !value;
                state.onDecided(next);
                HymnPreferences.INSTANCE.toggleFavourite(item);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

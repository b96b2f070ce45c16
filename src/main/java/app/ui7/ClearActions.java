package app.ui7;

import com.bribero.church.data.Comment;

/**
 * Each kind expects a particular type in the holders it casts: kind 0 a Comment in pendingItem,
 * kind 2 a Number in queryText, and any other kind a String in selectedItem.
 */
public final class ClearActions implements Q5.a_2 {
    public final int kind;
    public final Z.e0_2 selectedItem;
    public final Z.e0_2 pendingItem;
    public final Z.e0_2 queryText;

    public ClearActions(Z.e0_2 selectedItem, Z.e0_2 pendingItem, Z.e0_2 queryText, int kind) {
        this.kind = kind;
        this.selectedItem = selectedItem;
        this.pendingItem = pendingItem;
        this.queryText = queryText;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.selectedItem.setValue(null);
                Z.e0_2 pending = this.pendingItem;
                // The query is reset to "" only when a pending comment existed.
                if (((Comment) pending.getValue()) != null) {
                    pending.setValue(null);
                    this.queryText.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                this.selectedItem.setValue(null);
                this.pendingItem.setValue(null);
                this.queryText.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.selectedItem.setValue(Boolean.FALSE);
                this.pendingItem.setValue(null);
                Z.e0_2 counter = this.queryText;
                // Kind 2 uses queryText as a counter. A null value throws NullPointerException,
                // and the increment wraps past Integer.MAX_VALUE.
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return kotlin.Unit.INSTANCE;
            default:
                Z.e0_2 selected = this.selectedItem;
                // A first call clears the selection. The flag and query are reset only when
                // nothing was selected.
                if (((String) selected.getValue()) != null) {
                    selected.setValue(null);
                } else {
                    this.pendingItem.setValue(Boolean.FALSE);
                    this.queryText.setValue("");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Resets three shared MutableState holders when invoked as a no-argument Kotlin function, and kind
 * chooses which reset runs. Each kind reads the holders as different types. Kind 0 expects a
 * Comment in pendingItem. Kind 2 expects a Boolean in selectedItem and an Integer counter in
 * queryText. Any other kind above 2 expects a String in selectedItem. Every branch returns Unit.
 */
package app.ui7;

import com.bribero.church.data.Comment;

public final class ClearActions implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.runtime.MutableState selectedItem;
    public final androidx.compose.runtime.MutableState pendingItem;
    public final androidx.compose.runtime.MutableState queryText;

    public ClearActions(androidx.compose.runtime.MutableState selectedItem, androidx.compose.runtime.MutableState pendingItem, androidx.compose.runtime.MutableState queryText, int kind) {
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
                androidx.compose.runtime.MutableState pending = this.pendingItem;
                // Only when pendingItem holds a Comment is it cleared and the query reset to "";
                // otherwise only selectedItem changes.
                if (((Comment) pending.getValue()) != null) {
                    pending.setValue(null);
                    this.queryText.setValue("");
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                this.selectedItem.setValue(null);
                this.pendingItem.setValue(null);
                // Unlike kind 0, the query holder is set to null here, not to "".
                this.queryText.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.selectedItem.setValue(Boolean.FALSE);
                this.pendingItem.setValue(null);
                androidx.compose.runtime.MutableState counter = this.queryText;
                // Increments the counter held in queryText, so 4 becomes 5. The holder must
                // contain a non-null Number, or the unboxing throws NullPointerException.
                counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.MutableState selected = this.selectedItem;
                // Works as a two-step back. A non-null String selection is cleared first and
                // nothing else changes. Only when the selection is already null does pendingItem
                // become FALSE and the query "".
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

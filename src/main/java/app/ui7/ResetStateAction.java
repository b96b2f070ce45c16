/*
 * Resets a chat draft and collapses a dialog whenever it is invoked. It replaces the draft state
 * with a new ChatDraft built from null and 15, then sets the owner's isExpanded state to false and
 * calls setExpanded(false).
 */
package app.ui7;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {

    public final int mode;
    public final DialogState owner;
    public final androidx.compose.runtime.MutableState state;

    public ResetStateAction(DialogState owner, androidx.compose.runtime.MutableState state, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        androidx.compose.runtime.MutableState mutableState = this.state;
        DialogState dialogState = this.owner;
        // All four branches run identical steps, so the mode stored at construction has no effect
        // on the result.
        switch (mode) {
            case 0:
                // The draft is replaced before the dialog is collapsed, so code watching the
                // collapse sees the empty draft already in place.
                mutableState.setValue(new ChatDraft(null, 15));
                dialogState.isExpanded.setValue(Boolean.FALSE);
                dialogState.setExpanded(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                mutableState.setValue(new ChatDraft(null, 15));
                dialogState.isExpanded.setValue(Boolean.FALSE);
                dialogState.setExpanded(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                mutableState.setValue(new ChatDraft(null, 15));
                dialogState.isExpanded.setValue(Boolean.FALSE);
                dialogState.setExpanded(false);
                return kotlin.Unit.INSTANCE;
            default:
                mutableState.setValue(new ChatDraft(null, 15));
                dialogState.isExpanded.setValue(Boolean.FALSE);
                dialogState.setExpanded(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Writes a chat message into a Compose state holder when invoked. Most variants store the message
 * as the whole new value, but one stores only its id inside an existing ChatDraft.
 */
package app.ui7;

import com.bribero.church.data.RoomMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ItemStateUpdateAction implements Function0 {
    /**
     * Variants 0, 1, 2 and any value outside 0 to 3 store the message itself, so the state must
     * accept a RoomMessage; only variant 3 edits a draft.
     */
    public final int variant;
    public final RoomMessage message;
    public final MutableState state;

    public ItemStateUpdateAction(RoomMessage message, MutableState state, int variant) {
        this.variant = variant;
        this.message = message;
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(this.message);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(this.message);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(this.message);
                return Unit.INSTANCE;
            case 3:
                // For variant 3 the state must already hold a ChatDraft, otherwise the cast
                // throws.
                MutableState mutableState = this.state;
                // mask 11 keeps every field except the third, which takes the message id
                ChatDraft draft = (ChatDraft) mutableState.getValue();
                // Reading the draft and writing the copy are two separate state accesses, so a
                // change made to the state between them would be overwritten.
                mutableState.setValue(draft.copy(draft.getBody(), draft.getFiles(), this.message.getId(), draft.getVideo()));
                return Unit.INSTANCE;
            default:
                this.state.setValue(this.message);
                return Unit.INSTANCE;
        }
    }
}

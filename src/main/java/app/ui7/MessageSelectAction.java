/*
 * Zero-argument action that writes a chat message into a MutableState. Kind 0 treats the state as
 * a ChatDraft and sets its reply target, and any other kind stores the message itself.
 */
package app.ui7;

import com.bribero.church.data.DirectRoomMessage;

public final class MessageSelectAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final DirectRoomMessage message;
    public final androidx.compose.runtime.MutableState selectedState;

    public MessageSelectAction(DirectRoomMessage directRoomMessage, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.message = directRoomMessage;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.selectedState;
        DirectRoomMessage directRoomMessage = this.message;
        switch (this.kind) {
            // The draft is read several times with no write in between, so body, files and video
            // are copied unchanged into the new draft.
            case 0:
                // Store the message id as the reply target in the current draft
                mutableState.setValue(((ChatDraft) mutableState.getValue()).copy(((ChatDraft) mutableState.getValue()).getBody(), ((ChatDraft) mutableState.getValue()).getFiles(), directRoomMessage.getId(), ((ChatDraft) mutableState.getValue()).getVideo()));
                return kotlin.Unit.INSTANCE;
            default:
                // The state is set to the message object itself, which replaces any earlier value.
                mutableState.setValue(directRoomMessage);
                return kotlin.Unit.INSTANCE;
        }
    }
}

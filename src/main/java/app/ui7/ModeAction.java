/*
 * Clears one field of a captured chat draft. invoke builds a copy and passes it to the callback,
 * leaving the captured draft unchanged.
 */
package app.ui7;

public final class ModeAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final ChatDraft state;
    public final kotlin.jvm.functions.Function1 callback;

    public ModeAction(kotlin.jvm.functions.Function1 onUpdate, ChatDraft state, int kind) {
        this.kind = kind;
        this.callback = onUpdate;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ChatDraft copy$default;
        switch (kind) {
            // Kind 0 drops the reply-to id and keeps the video. Any other kind keeps the reply-to
            // id and drops the video.
            case 0:
                copy$default = state.copy(state.getBody(),
                        state.getFiles(), null, state.getVideo());
                callback.invoke(copy$default);
                return kotlin.Unit.INSTANCE;
            default:
                copy$default = state.copy(state.getBody(),
                        state.getFiles(), state.getReplyToId(), null);
                callback.invoke(copy$default);
                return kotlin.Unit.INSTANCE;
        }
    }
}

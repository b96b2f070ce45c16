package app.ui7;

/**
 * Passes the callback a copy of the draft. The kinds differ only in the copy$default mask: 11 for
 * kind 0 and 7 for every other kind.
 */
public final class ModeAction implements Q5.a_2 {

    public final int kind;
    public final ChatDraft state;
    public final Q5.c_2 callback;

    public ModeAction(Q5.c_2 onUpdate, ChatDraft state, int kind) {
        this.kind = kind;
        this.callback = onUpdate;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ChatDraft copy$default;
        switch (kind) {
            case 0:
                copy$default = ChatDraft.copy$default(state,
                        null, null, null, null, 11);
                callback.invoke(copy$default);
                return kotlin.Unit.INSTANCE;
            default:
                copy$default = ChatDraft.copy$default(state,
                        null, null, null, null, 7);
                callback.invoke(copy$default);
                return kotlin.Unit.INSTANCE;
        }
    }
}

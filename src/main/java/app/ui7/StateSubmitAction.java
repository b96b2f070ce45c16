package app.ui7;

/**
 * Submit handler whose argument shapes depend on $fields.
 */
public final class StateSubmitAction implements Q5.a_2 {
    public final int $fields;
    public final Q5.e_2 $onConfirm;
    public final Z.e0_2 $text$delegate;
    public final Z.e0_2 $trimmedInput$delegate;

    public StateSubmitAction(Q5.e_2 onConfirm, Z.e0_2 textState, Z.e0_2 secondState, int fields) {
        this.$fields = fields;
        this.$onConfirm = onConfirm;
        this.$text$delegate = textState;
        this.$trimmedInput$delegate = secondState;
    }

    @Override
    public final Object invoke() {
        int fields = this.$fields;
        Z.e0_2 textState = this.$text$delegate;
        Z.e0_2 secondState = this.$trimmedInput$delegate;
        Q5.e_2 onConfirm = this.$onConfirm;
        // For fields 0 the second state must hold a Boolean; for any other value it must hold a
        // String, or the cast throws.
        switch (fields) {
            case 0:
                onConfirm.invoke(Z5.r_2.w1((String) textState.getValue()).toString(), (Boolean) secondState.getValue());
                return kotlin.Unit.INSTANCE;
            default:
                onConfirm.invoke((String) textState.getValue(), (String) secondState.getValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Reads two Compose state holders when invoked and passes their current values to a two-argument
 * confirm callback. Variant 0 passes the first state's String through Z5.r_2.w1 and toString and
 * sends the second state as a Boolean. Every other variant sends both values as raw Strings.
 */
package app.ui7;

public final class StateSubmitAction implements kotlin.jvm.functions.Function0 {
    public final int $fields;
    public final kotlin.jvm.functions.Function2 $onConfirm;
    public final androidx.compose.runtime.MutableState $text$delegate;
    public final androidx.compose.runtime.MutableState $trimmedInput$delegate;

    public StateSubmitAction(kotlin.jvm.functions.Function2 onConfirm, androidx.compose.runtime.MutableState textState, androidx.compose.runtime.MutableState secondState, int fields) {
        this.$fields = fields;
        this.$onConfirm = onConfirm;
        this.$text$delegate = textState;
        this.$trimmedInput$delegate = secondState;
    }

    @Override
    public final Object invoke() {
        int fields = this.$fields;
        androidx.compose.runtime.MutableState textState = this.$text$delegate;
        androidx.compose.runtime.MutableState secondState = this.$trimmedInput$delegate;
        kotlin.jvm.functions.Function2 onConfirm = this.$onConfirm;
        switch (fields) {
            case 0:
                // Values are read at invocation, not construction, so the latest edits are sent.
                // If the second state does not hold a Boolean here, the cast throws.
                onConfirm.invoke(Z5.r_2.w1((String) textState.getValue()).toString(), (Boolean) secondState.getValue());
                return kotlin.Unit.INSTANCE;
            default:
                onConfirm.invoke((String) textState.getValue(), (String) secondState.getValue());
                return kotlin.Unit.INSTANCE;
        }
    }
}

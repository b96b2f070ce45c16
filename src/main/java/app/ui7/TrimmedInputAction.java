/*
 * Runs when invoked without arguments. It reads the current String in the text state, passes it
 * through Z5.r_2.w1 and toString, hands the result to the Function1, then calls the Function0. All
 * three branches selected by $fields perform these same steps, so the key does not change
 * behaviour.
 */
package app.ui7;

public final class TrimmedInputAction implements kotlin.jvm.functions.Function0 {
    public final int $fields;
    public final androidx.compose.runtime.MutableState $text$delegate;
    public final kotlin.jvm.functions.Function0 $validate;
    public final kotlin.jvm.functions.Function1 $onDismiss;

    public TrimmedInputAction(kotlin.jvm.functions.Function1 onDismiss, kotlin.jvm.functions.Function0 validate, androidx.compose.runtime.MutableState textState, int fields) {
        this.$fields = fields;
        this.$onDismiss = onDismiss;
        this.$validate = validate;
        this.$text$delegate = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.$fields) {
            case 0: {
                kotlin.jvm.functions.Function1 onDismiss = this.$onDismiss;
                kotlin.jvm.functions.Function0 validate = this.$validate;
                androidx.compose.runtime.MutableState textState = this.$text$delegate;
                // The state is read at call time, so the text sent is the latest value. The
                // Function1 always runs before the Function0, so anything the Function0 does
                // happens after the text is delivered.
                onDismiss.invoke(Z5.r_2.w1((String) textState.getValue()).toString());
                validate.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function1 onDismiss = this.$onDismiss;
                kotlin.jvm.functions.Function0 validate = this.$validate;
                androidx.compose.runtime.MutableState textState = this.$text$delegate;
                onDismiss.invoke(Z5.r_2.w1((String) textState.getValue()).toString());
                validate.invoke();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                kotlin.jvm.functions.Function1 onDismiss = this.$onDismiss;
                kotlin.jvm.functions.Function0 validate = this.$validate;
                androidx.compose.runtime.MutableState textState = this.$text$delegate;
                // Used for $fields values other than 0 and 1.
                onDismiss.invoke(Z5.r_2.w1((String) textState.getValue()).toString());
                validate.invoke();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

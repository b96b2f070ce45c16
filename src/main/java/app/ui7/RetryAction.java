/*
 * Zero-argument action that, for every kind, calls A0.A0Kt.a with the captured feedback and 0,
 * passes inputText to onSuccess, and then sets loading to false.
 */
package app.ui7;

public final class RetryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback feedback;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final String inputText;
    public final androidx.compose.runtime.MutableState loading;

    public RetryAction(androidx.compose.ui.hapticfeedback.HapticFeedback feedback, kotlin.jvm.functions.Function1 function1, String str, androidx.compose.runtime.MutableState mutableState, int i) {
        // kind is stored, but all three branches run the same three steps, so its value does not
        // change the behaviour.
        this.kind = i;
        this.feedback = feedback;
        this.onSuccess = function1;
        this.inputText = str;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.hapticfeedback.HapticFeedback feedback = this.feedback;
        kotlin.jvm.functions.Function1 function1 = this.onSuccess;
        String str = this.inputText;
        androidx.compose.runtime.MutableState mutableState = this.loading;
        switch (this.kind) {
            case 0:
                A0.A0Kt.a(feedback, 0);
                function1.invoke(str);
                // loading is cleared only after onSuccess returns. If onSuccess throws, loading
                // keeps its earlier value.
                mutableState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                A0.A0Kt.a(feedback, 0);
                function1.invoke(str);
                mutableState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            default:
                A0.A0Kt.a(feedback, 0);
                function1.invoke(str);
                mutableState.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
        }
    }
}

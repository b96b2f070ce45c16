package app.ui7;

/**
 * Every kind runs the same steps: feedback a(0), then onSuccess with inputText, then loading set
 * to false.
 */
public final class RetryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final A0.a_2 feedback;
    public final kotlin.jvm.functions.Function1 onSuccess;
    public final String inputText;
    public final androidx.compose.runtime.MutableState loading;

    public RetryAction(A0.a_2 feedback, kotlin.jvm.functions.Function1 function1, String str, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.feedback = feedback;
        this.onSuccess = function1;
        this.inputText = str;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        A0.a_2 feedback = this.feedback;
        kotlin.jvm.functions.Function1 function1 = this.onSuccess;
        String str = this.inputText;
        androidx.compose.runtime.MutableState mutableState = this.loading;
        switch (this.kind) {
            case 0:
                // loading is cleared only after onSuccess returns. If the callback throws, the
                // state keeps its previous value.
                feedback.a(0);
                function1.invoke(str);
                mutableState.setValue(Boolean.FALSE);
                return C5.D_2.a;
            case 1:
                feedback.a(0);
                function1.invoke(str);
                mutableState.setValue(Boolean.FALSE);
                return C5.D_2.a;
            default:
                feedback.a(0);
                function1.invoke(str);
                mutableState.setValue(Boolean.FALSE);
                return C5.D_2.a;
        }
    }
}

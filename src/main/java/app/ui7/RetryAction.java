package app.ui7;

/**
 * Every kind runs the same steps: feedback a(0), then onSuccess with inputText, then loading set
 * to false.
 */
public final class RetryAction implements Q5.a_2 {
    public final int kind;
    public final androidx.compose.ui.hapticfeedback.HapticFeedback feedback;
    public final Q5.c_2 onSuccess;
    public final String inputText;
    public final Z.e0_2 loading;

    public RetryAction(androidx.compose.ui.hapticfeedback.HapticFeedback feedback, Q5.c_2 function1, String str, Z.e0_2 mutableState, int i) {
        this.kind = i;
        this.feedback = feedback;
        this.onSuccess = function1;
        this.inputText = str;
        this.loading = mutableState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.hapticfeedback.HapticFeedback feedback = this.feedback;
        Q5.c_2 function1 = this.onSuccess;
        String str = this.inputText;
        Z.e0_2 mutableState = this.loading;
        switch (this.kind) {
            case 0:
                // loading is cleared only after onSuccess returns. If the callback throws, the
                // state keeps its previous value.
                A0.A0Kt.a(feedback, 0);
                function1.invoke(str);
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

/*
 * Runs one text-field action that sets a boolean state and passes something to a callback. Kind 0
 * clears the flag and passes a ValueSetterLambda over the text. Kind 1 sets the flag and passes
 * the string form of Z5.r_2.w1 applied to the text. Other kinds clear the flag, pass the current
 * text, then empty it.
 */
package app.ui7;

public final class TextFieldAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final androidx.compose.runtime.MutableState flag;
    public final androidx.compose.runtime.MutableState text;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The names cross over. The state named text is stored as flag, and the one named submitting
     * is stored as text and must hold a String.
     */
    public TextFieldAction(kotlin.jvm.functions.Function1 onInput, androidx.compose.runtime.MutableState text,
                           androidx.compose.runtime.MutableState submitting, int i) {
        this.kind = i;
        this.callback = onInput;
        this.flag = text;
        this.text = submitting;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                flag.setValue(Boolean.FALSE);
                ValueSetterLambda updater =
                        new ValueSetterLambda(9, text);
                callback.invoke(updater);
                return unit;
            case 1:
                flag.setValue(Boolean.TRUE);
                String trimmed = Z5.r_2.w1((String) text.getValue()).toString();
                callback.invoke(trimmed);
                return unit;
            default:
                flag.setValue(Boolean.FALSE);
                androidx.compose.runtime.MutableState state = text;
                String current = (String) state.getValue();
                callback.invoke(current);
                state.setValue("");
                return unit;
        }
    }
}

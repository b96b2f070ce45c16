/*
 * Submit handler for a four-field form. When the first flag is true and the second is false, it
 * clears focus without forcing and passes the current name, email, phone and password strings to a
 * four-argument callback.
 */
package app.signin;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.focus.FocusManager;

public final class SubmitFormAction implements Function0 {
    public final MutableState $password;
    public final MutableState completePhone;
    public final MutableState email;
    public final FocusManager focusNode;
    public final MutableState name;
    public final Function4 onSubmit;
    public final boolean shouldAutofill;
    public final boolean shouldDownload;

    /**
     * canSubmit is stored as shouldAutofill, isLoading as shouldDownload and phone as
     * completePhone.
     */
    public SubmitFormAction(boolean canSubmit, boolean isLoading, FocusManager focusNodeCompat, Function4 function, MutableState name, MutableState email, MutableState phone, MutableState password) {
        this.shouldAutofill = canSubmit;
        this.shouldDownload = isLoading;
        this.focusNode = focusNodeCompat;
        this.onSubmit = function;
        this.name = name;
        this.email = email;
        this.completePhone = phone;
        this.$password = password;
    }

    @Override
    public final Object invoke() {
        // Only canSubmit true with isLoading false runs the body; any other combination returns
        // without touching focus.
        if (this.shouldAutofill && !this.shouldDownload) {
            // Focus is cleared before the values are read and passed on.
            this.focusNode.clearFocus(false);
            // Values are read at click time and cast to String, so each state must hold a String
            // or null.
            this.onSubmit.invoke((String) this.name.getValue(), (String) this.email.getValue(), (String) this.completePhone.getValue(), (String) this.$password.getValue());
        }
        return Unit.INSTANCE;
    }
}

/*
 * Submit handler for a form with an optional name and an email. It reads both values from shared
 * state at click time and hands them to a two-argument callback.
 */
package app.signin;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.focus.FocusManager;

public final class ConditionalCallback implements Function0 {
    /**
     * When true, the name state's value is sent; when false, the first argument is null.
     */
    public final boolean completePhone;
    /**
     * Read when invoke runs, so the latest stored value is passed.
     */
    public final MutableState email;
    public final MutableState name;
    public final Function2 onSuccess;
    public final FocusManager sanitizedUri;
    public final boolean shouldDownload;
    public final boolean useEmail;

    /**
     * Parameter names differ from field names: canSubmit is stored as shouldDownload, isLoading as
     * useEmail and hasName as completePhone.
     */
    public ConditionalCallback(boolean canSubmit, boolean isLoading, FocusManager focusNodeCompat, Function2 function, boolean hasName, MutableState name, MutableState email) {
        this.shouldDownload = canSubmit;
        this.useEmail = isLoading;
        this.sanitizedUri = focusNodeCompat;
        this.onSuccess = function;
        this.completePhone = hasName;
        this.name = name;
        this.email = email;
    }

    @Override
    public final Object invoke() {
        // Does nothing unless the first flag is set and the second is clear. Focus is cleared
        // before onSuccess is called.
        if (this.shouldDownload && !this.useEmail) {
            this.sanitizedUri.clearFocus(false);
            // Stays null when completePhone is false; for example, completePhone false and an
            // email of "x" calls onSuccess(null, "x").
            String name = null;
            if (this.completePhone) {
                name = (String) this.name.getValue();
            }
            // Both values are cast to String, so each state must hold a String or null.
            this.onSuccess.invoke(name, (String) this.email.getValue());
        }
        return Unit.INSTANCE;
    }
}

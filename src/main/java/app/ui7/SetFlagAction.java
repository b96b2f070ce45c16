/*
 * Writes one fixed value into a captured MutableState when invoked, with $r8$classId choosing
 * true, false or null. Some selectors go through AppUtils.setFlagState instead of setting the
 * state directly. Any selector not handled by its own case clears the state to null.
 */
package app.ui7;

import app.church.ui2.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetFlagAction implements Function0 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Every selector writes to this one state, so it must accept Boolean values and also null,
     * which selectors 9, 25, 26 and the default write.
     */
    public final /* synthetic */ androidx.compose.runtime.MutableState $flag$delegate;

    /**
     * The selector comes first, then the state.
     */
    public SetFlagAction(int i, androidx.compose.runtime.MutableState mutableState) {
        this.$r8$classId = i;
        this.$flag$delegate = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 10, 11, 13, 14 and 16 go through AppUtils.setFlagState (13 and 16 under the name
        // setFlagValue in the first commit). Every other selector writes the state directly.
        switch (this.$r8$classId) {
            // Values by selector: true, directly or through AppUtils.setFlagState, for 0, 1, 2, 4,
            // 6, 7, 10, 17, 20, 21, 24 and 27; false for 3, 5, 8, 11 to 16, 18, 19, 22, 23 and 28;
            // null for 9, 25, 26 and the default.
            case 0:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 1:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 2:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 3:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 4:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 5:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 6:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 7:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 8:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 9:
                // A reader that unboxes this state to a primitive boolean, as FormFieldsContent
                // case 2 does with its own state, would throw NullPointerException after this
                // write.
                this.$flag$delegate.setValue(null);
                return Unit.INSTANCE;
            case 10:
                AppUtils.setFlagState(this.$flag$delegate, true);
                return Unit.INSTANCE;
            case 11:
                AppUtils.setFlagState(this.$flag$delegate, false);
                return Unit.INSTANCE;
            case 12:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 13:
                AppUtils.setFlagState(this.$flag$delegate, false);
                return Unit.INSTANCE;
            case 14:
                AppUtils.setFlagState(this.$flag$delegate, false);
                return Unit.INSTANCE;
            case 15:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 16:
                AppUtils.setFlagState(this.$flag$delegate, false);
                return Unit.INSTANCE;
            case 17:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 18:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 19:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 20:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 21:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 22:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 23:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            case 24:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 25:
                this.$flag$delegate.setValue(null);
                return Unit.INSTANCE;
            case 26:
                this.$flag$delegate.setValue(null);
                return Unit.INSTANCE;
            case 27:
                this.$flag$delegate.setValue(true);
                return Unit.INSTANCE;
            case 28:
                this.$flag$delegate.setValue(false);
                return Unit.INSTANCE;
            default:
                // Negative selectors and any above 28 land here and clear the state to null.
                this.$flag$delegate.setValue(null);
                return Unit.INSTANCE;
        }
    }
}

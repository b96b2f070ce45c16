/*
 * Sets a captured MutableState to false and then runs a captured action. All three $r8$classId
 * branches do the same thing, in this order.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAndRunAction implements Function0 {
    public final int $r8$classId;
    public final Function0 f$0;
    public final androidx.compose.runtime.MutableState f$1;

    public ResetAndRunAction(Function0 action, androidx.compose.runtime.MutableState state, int classId) {
        this.$r8$classId = classId;
        this.f$0 = action;
        this.f$1 = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Because the reset comes first, the action already sees false if it reads the
                // state, and if the action throws, the state has still been reset.
                this.f$1.setValue(Boolean.FALSE);
                this.f$0.invoke();
                return Unit.INSTANCE;
            case 1:
                this.f$1.setValue(Boolean.FALSE);
                this.f$0.invoke();
                return Unit.INSTANCE;
            default:
                this.f$1.setValue(Boolean.FALSE);
                this.f$0.invoke();
                return Unit.INSTANCE;
        }
    }
}

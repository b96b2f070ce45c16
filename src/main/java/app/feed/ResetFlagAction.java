/*
 * Passes a captured FeedSort to a Function1 and sets a captured MutableState to false, with
 * $r8$classId deciding which of the two happens first.
 */
package app.feed;

import app.ui4.AppScreensKt;
import com.bribero.church.data.FeedSort;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResetFlagAction implements Function0 {
    public final int $r8$classId;
    public final Function1 f$0;
    public final FeedSort f$1;
    public final androidx.compose.runtime.MutableState f$2;

    public ResetFlagAction(Function1 onSelect, FeedSort feedSort, androidx.compose.runtime.MutableState state, int classId) {
        this.$r8$classId = classId;
        this.f$0 = onSelect;
        this.f$1 = feedSort;
        this.f$2 = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // Case 0 clears the state before calling onSelect, so onSelect sees false; if it
                // throws, the state is still cleared.
                this.f$2.setValue(Boolean.FALSE);
                this.f$0.invoke(this.f$1);
                return Unit.INSTANCE;
            case 1:
                // Case 1 and all other values call onSelect first. onSelect therefore still sees
                // the old value, and an exception from it leaves the state unchanged.
                this.f$0.invoke(this.f$1);
                this.f$2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.f$0.invoke(this.f$1);
                this.f$2.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

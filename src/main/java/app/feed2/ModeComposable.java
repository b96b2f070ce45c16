/*
 * Re-invokes FeedCards.EventTimeLabel for a stored ScheduleItem, using the captured changed flags.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModeComposable implements Function2 {
    public final int kind;
    public final ScheduleItem mode;
    public final int changedFlags;

    public ModeComposable(ScheduleItem mode, int changedFlags, int kind) {
        this.kind = kind;
        this.mode = mode;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so kind does not change what is drawn and any value is
        // accepted.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Setting bit 0 forces the label to recompose; the changed value passed to invoke
                // is unboxed and then ignored.
                int composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FeedCards.EventTimeLabel(this.mode, composer, composeFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int composeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                FeedCards.EventTimeLabel(this.mode, composer, composeFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Re-invokes AppUtilsKt.showNewCountText with an id, two long values, a boolean and the captured
 * changed flags.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui3.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final int id;
    public final long duration;
    public final boolean enabled;
    public final long startTime;
    public final int changedFlags;

    public ToggleComposable(int id, long duration, boolean enabled, long startTime, int changedFlags) {
        this.id = id;
        this.duration = duration;
        this.enabled = enabled;
        this.startTime = startTime;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set before updateChangedFlags so the text recomposes; the changed value passed
        // to invoke is ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        boolean isEnabled = this.enabled;
        long startTimeMs = this.startTime;
        AppUtilsKt.showNewCountText(this.id, this.duration, isEnabled, startTimeMs, composer, flags);
        return Unit.INSTANCE;
    }
}

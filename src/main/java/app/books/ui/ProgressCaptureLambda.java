/*
 * Captures a SingingPlanEntry, a mode, three long values, an enabled flag, a Context and saved
 * change flags, and when invoked with a Composer calls SongScreens.songItem with all of them in
 * that order.
 */
package app.books.ui;

import android.content.Context;

import com.bribero.church.data.SingingPlanEntry;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressCaptureLambda implements Function2 {

    public final SingingPlanEntry data;

    public final int mode;

    public final long startTime;

    public final long endTime;

    public final long interval;

    public final boolean enabled;

    public final Context context;

    public final int flags;

    public ProgressCaptureLambda(SingingPlanEntry data, int mode, long startTime, long endTime, long interval, boolean enabled, Context context, int flags) {
        this.data = data;
        this.mode = mode;
        this.startTime = startTime;
        this.endTime = endTime;
        this.interval = interval;
        this.enabled = enabled;
        this.context = context;
        this.flags = flags;
    }

    /**
     * The int argument must be an Integer but is ignored; songItem receives the stored flags with
     * bit 0 set and passed through updateChangedFlags, so flags 4 go in as 5.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        SongScreens.songItem(this.data, this.mode, this.startTime, this.endTime, this.interval, this.enabled, this.context, composer, (RecomposeScopeImplKt.updateChangedFlags(this.flags | 1)));
        return Unit.INSTANCE;
    }
}

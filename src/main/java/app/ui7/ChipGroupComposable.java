/*
 * Re-runs the WeekCalendar composable from AppUtilsKt with the arguments captured at construction,
 * so the calendar can be drawn again later from a Composer alone. The constructor stores
 * everything, and invoke supplies the Composer and recomputed flags.
 */
package app.ui7;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.RecomposeScopeImplKt;
import app.ui3.AppUtilsKt;
import androidx.compose.ui.Modifier;

public final class ChipGroupComposable implements Function2 {
    public final List days;
    public final List markedDays;
    public final long selectedColor;
    public final long markerColor;
    public final boolean enabled;
    public final Modifier modifier;
    public final Function1 onDaySelected;
    public final int changed;
    public final int defaults;

    public ChipGroupComposable(List days, List markedDays, long selectedColor, long markerColor, boolean enabled, Modifier modifier, Function1 onDaySelected, int changed, int defaults) {
        this.days = days;
        this.markedDays = markedDays;
        this.selectedColor = selectedColor;
        this.markerColor = markerColor;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onDaySelected = onDaySelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored changed value has its low bit forced on before it goes through
        // updateChangedFlags, and defaults is passed through unchanged. The second invoke argument
        // is never read.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AppUtilsKt.WeekCalendar(this.days, this.markedDays, this.selectedColor, this.markerColor, this.enabled, this.modifier, this.onDaySelected, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}

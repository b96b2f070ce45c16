/*
 * Steps a month and day selection held in two MutableIntState values, using days as the list of
 * month lengths read at index month - 1. The meaning of each state depends on id. Cases 0 and 1
 * treat primary as the month and secondary as the day. Cases 2 and 3 treat primary as the day and
 * secondary as the month. Callers must therefore pass the states in the order that matches id.
 */
package app.signin;

import androidx.compose.runtime.MutableIntState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Cases 0 and 1 step a month and clamp the day to it; cases 2 and 3 step a day within its month.
public final class DateAdjuster implements Function0 {
    public final int id;
    /**
     * Needs at least 12 Number entries, because month 12 reads index 11.
     */
    public final List days;
    public final MutableIntState primary;
    public final MutableIntState secondary;

    public DateAdjuster(List list, MutableIntState counterSource, MutableIntState counterSource2, int i) {
        this.id = i;
        this.days = list;
        this.primary = counterSource;
        this.secondary = counterSource2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0: {
                MutableIntState primary = (MutableIntState) this.primary;
                // Wraps January back to December: 1 becomes 12, and any other month drops by one.
                primary.setIntValue(primary.getIntValue() == 1 ? 12 : primary.getIntValue() - 1);
                MutableIntState secondary = (MutableIntState) this.secondary;
                // Clamps the day to the new month's length; for example, day 31 moving to a month
                // whose entry is 30 becomes 30.
                secondary.setIntValue(Math.min(secondary.getIntValue(), ((Number) this.days.get(primary.getIntValue() - 1)).intValue()));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableIntState primary = (MutableIntState) this.primary;
                // Wraps December forward to January: 12 becomes 1, and any other month rises by
                // one.
                primary.setIntValue(primary.getIntValue() == 12 ? 1 : primary.getIntValue() + 1);
                MutableIntState secondary = (MutableIntState) this.secondary;
                secondary.setIntValue(Math.min(secondary.getIntValue(), ((Number) this.days.get(primary.getIntValue() - 1)).intValue()));
                return Unit.INSTANCE;
            }
            case 2: {
                MutableIntState primary = (MutableIntState) this.primary;
                // Day 1 wraps to the month's last day; for example, day 1 in a month whose entry
                // is 30 becomes 30.
                primary.setIntValue(primary.getIntValue() == 1 ? ((Number) this.days.get(((MutableIntState) this.secondary).getIntValue() - 1)).intValue() : primary.getIntValue() - 1);
                return Unit.INSTANCE;
            }
            default: {
                MutableIntState primary = (MutableIntState) this.primary;
                // Adds one while the day is below the month's length; at or above it, the day
                // wraps to 1.
                primary.setIntValue(primary.getIntValue() < ((Number) this.days.get(((MutableIntState) this.secondary).getIntValue() - 1)).intValue() ? primary.getIntValue() + 1 : 1);
                return Unit.INSTANCE;
            }
        }
    }
}

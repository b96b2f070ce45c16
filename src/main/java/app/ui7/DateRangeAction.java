/*
 * Moves a date range by one week in either direction when invoked. It hands the captured start,
 * end, selected-date and day-list states to AppUtilsKt.moveByWeeks together with the anchor date.
 */
package app.ui7;

import java.time.LocalDate;

import app.ui3.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class DateRangeAction implements Function0 {
    /**
     * Chooses the direction: 0 moves back a week, and every other value moves forward.
     */
    public final int variant;
    public final LocalDate date;
    public final MutableState startDateState;
    public final MutableState endDateState;
    public final MutableState selectedDateState;
    public final MutableState daysState;

    public DateRangeAction(LocalDate date, MutableState startDateState, MutableState endDateState, MutableState selectedDateState, MutableState daysState, int variant) {
        this.variant = variant;
        this.date = date;
        this.startDateState = startDateState;
        this.endDateState = endDateState;
        this.selectedDateState = selectedDateState;
        this.daysState = daysState;
    }

    @Override // functions.Function0
    public final Object invoke() {
        LocalDate localDate = this.date;
        MutableState mutableState = this.startDateState;
        MutableState mutableState2 = this.endDateState;
        MutableState mutableState3 = this.selectedDateState;
        MutableState mutableState4 = this.daysState;
        // For example, an action built with variant 0 calls moveByWeeks with -1, while one built
        // with 1, 2 or -5 calls it with +1, since default catches all of them.
        switch (this.variant) {
            case 0:
                AppUtilsKt.moveByWeeks(localDate, mutableState, mutableState2, mutableState3, mutableState4, -1L);
                return Unit.INSTANCE;
            default:
                AppUtilsKt.moveByWeeks(localDate, mutableState, mutableState2, mutableState3, mutableState4, 1L);
                return Unit.INSTANCE;
        }
    }
}

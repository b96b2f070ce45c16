/*
 * Draws one week of day cells in a full-width row, for the epoch day it receives. There is one
 * CalendarCells.WeekDayCell for each date that WeekCalendar.days returns for that day. Each cell
 * gets its reading count, whether it is the selected date or falls before it, whether it matches
 * selectedDayState, the startDay and endDay values, and an equal weight. Its click action is a
 * SaveableRestoreAction that is kept between compositions and rebuilt only when one of its inputs
 * changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui7

import androidx.compose.foundation.layout.LayoutWeightElement
import app.calendar.CalendarCells
import app.saveable.SaveableRestoreAction
import app.theme.ColorValues

import com.bribero.church.data.WeekCalendar

import java.time.LocalDate
import Z.O
import Z.S_2
import Z.T_3
import Z.b0
import Z.f
import Z.f0
import Z.h
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0

/**
 * Row with one cell per day of the week that contains the animated epoch day.
 */
class WeekDaysContent(
    @JvmField val readings: Map<LocalDate, Int>,
    @JvmField val selectedDate: LocalDate,
    @JvmField val startDay: Long,
    @JvmField val endDay: Long,
    @JvmField val colorValues: ColorValues,
    @JvmField val selectedDayState: Z.e0_2<Long?>,
    @JvmField val markedDates: List<LocalDate?>,
    @JvmField val selectionState: Z.e0_2<Boolean>,
    @JvmField val onDayClick: Function1<LocalDate?, Unit>,
) : Function4<m.k_2, Long, Z.p_2, Int, Unit> {

    override fun invoke(
        scope: m.k_2,
        epochDay: Long,
        composer: Z.p_2,
        changed: Int,
    ) {
        // Outer row
        val rowMod = androidx.compose.foundation.layout.c_2.d(l0.m_2.e, 1.0f)
        val rowPolicy = v.e0_2.a(v.j_2.a, l0.c_2.n, composer, 0)
        val rowComp = composer as Z.u_2
        val rowHash = rowComp.T_3.hashCode()
        val rowLocals = rowComp.l()
        val rowMods = l0.a_2.d(composer, rowMod)
        val rowFactory = K0.j_2.b
        rowComp.f0()
        if (rowComp.S_2) {
            rowComp.k(rowFactory)
        } else {
            rowComp.p0()
        }
        Z.c_2.D(K0.j_2.f, composer, rowPolicy)
        Z.c_2.D(K0.j_2.e, composer, rowLocals)
        val setKeyHash = K0.j_2.g
        if (rowComp.S_2 || rowComp.O() != rowHash) {
            ComposeOutlines.updateCompositeKeyHash(rowHash, rowComp, rowHash, setKeyHash)
        }
        Z.c_2.D(K0.j_2.d, composer, rowMods)

        rowComp.b0(-1919203514)
        // The epoch day is turned back into a date to anchor the week; for example, epochDay 0 is
        // 1970-01-01.
        val anchor = LocalDate.ofEpochDay(epochDay)
        for (date in WeekCalendar.days(anchor)) {
            // Dates missing from readings get 0, so a week with no data still shows every cell.
            val reading = readings[date] ?: 0
            val isSelected = date == selectedDate
            val isBeforeSelected = date.isBefore(selectedDate)
            val selectedDay = selectedDayState.value
            val dayEpoch = date.toEpochDay()
            // A null selectedDayState makes this false for every cell. With a stored value of
            // 19000, only the cell whose date has epoch day 19000 is marked.
            val isDragTarget = selectedDay != null && selectedDay == dayEpoch
            if (!(1.0f > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero")
            }
            val weight = LayoutWeightElement(U1.b_2.d0(1.0f, Float.MAX_VALUE), true)

            // Click action, remembered until one of its inputs changes.
            rowComp.b0(-1224400529)
            // The checks are joined with the non-short-circuit or, so all six f and h calls run on
            // every pass, even after one of them has returned true.
            val invalidate = rowComp.f(colorValues) or rowComp.f(selectedDayState) or
                rowComp.h(markedDates) or rowComp.f(selectionState) or
                rowComp.f(onDayClick) or rowComp.h(date)
            var remembered = rowComp.O()
            // A new action is built when any input check returned true, or when O() returned
            // Z.o_2.a. The kind value 6 is passed along with the date, the color values, the
            // marked dates and the three callbacks' states.
            if (invalidate || remembered === Z.o_2.a) {
                remembered = SaveableRestoreAction(
                    date,
                    colorValues,
                    markedDates,
                    selectedDayState,
                    onDayClick,
                    selectionState,
                    6,
                )
                // When no input changed and O() returned some other object, that object is used as
                // onClick without building a new action.
                rowComp.m0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onClick = remembered as Function0<Unit>
            rowComp.p(false)

            CalendarCells.WeekDayCell(
                date,
                reading,
                isSelected,
                isBeforeSelected,
                isDragTarget,
                startDay,
                endDay,
                weight,
                onClick,
                composer,
                0,
            )
        }

        // p(false) ends the b0 group that wraps the loop and p(true) ends the row opened by f0, in
        // the reverse of the order they were opened.
        rowComp.p(false)
        rowComp.p(true)
    }
}

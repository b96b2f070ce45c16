/*
 * Builds the day sheet: a vertically scrolling, padded column holding a title, a month calendar
 * bound to selectedDate, a message for an empty day, one row per event and one row per reminder.
 * The calendar receives selectedDate's current value and a select handler built from selectedDate.
 * Event rows use eventColor and have no click action. Reminder rows use reminderColor and get a
 * click handler built from onItemClick and that reminder. Each b0 group is closed by p(false)
 * before the next part begins, and the column node opened by f0 is closed by the final p(true), so
 * these calls must stay balanced and in order.
 */
package app.ui8

import V.X4_2
import V.Y4_2
import V.e4_2

import com.bribero.church.data.CalendarEvent
import com.bribero.church.data.Reminder
import com.bribero.church.data.localized

import app.ui7.g3_2

import app.pages.f3_2

import widgets.MonthCalendar
import s0.b
import Z.D
import Z.O
import Z.S_2
import Z.T_3
import Z.U
import Z.b0
import Z.f
import Z.f0
import Z.g
import Z.h
import Z.j
import Z.k
import Z.l
import Z.m0
import Z.p
import Z.p0
import Z.q
import V.g
import V.k
import V.q
import V.l
import Z0.l

/**
 * Every constructor value is read directly by invoke. Events and reminders are drawn in list
 * order, with no sorting or filtering here.
 */
@Suppress("UNCHECKED_CAST")
class DaySheetContent(
    val calendar: E5.g_2,
    val events: List<CalendarEvent>,
    val reminders: ArrayList<Reminder>,
    val selectedDate: Z.e0_2<String>,
    val eventColor: Long,
    val reminderColor: Long,
    val onItemClick: Function1<*, *>
) : (v.u_2, Z.p_2, Int) -> Unit {

    override fun invoke(scope: v.u_2, composer: Z.p_2, changed: Int) {
        // Only when the 0x11 bits of changed equal 16 and D() returns true does this pass call U()
        // and emit nothing. Any other mask, for example 17 or 0, takes the full branch.
        if ((changed and 0x11) == 16 && (composer as Z.u_2).D()) {
            composer.U()
        } else {
            val modifier = l0.m_2.e
            val scrolling = T.b_2.s0(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                T.b_2.j0(composer)
            )
            val padding = 16f
            val contentModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.o(scrolling, padding, 0.0f, 2),
                0.0f, 0.0f, 0.0f, 28f, 7
            )
            // The same 16 serves as the horizontal padding above and as the column's spacing
            // between children.
            val columnPolicy = v.s_2.a(v.j_2.g(padding), l0.c_2.q, composer, 6)
            val composerImpl = composer as Z.u_2
            val keyHash = composerImpl.T_3.hashCode()
            val localMap = composerImpl.l()
            val materialized = l0.a_2.d(composer, contentModifier)
            val nodeFactory = K0.j_2.b
            // Column node of the sheet
            composerImpl.f0()
            if (composerImpl.S_2) {
                composerImpl.k(nodeFactory)
            } else {
                composerImpl.p0()
            }
            Z.c_2.D(K0.j_2.f, composer, columnPolicy)
            Z.c_2.D(K0.j_2.e, composer, localMap)
            val setKeyHash = K0.j_2.g
            // The key hash is written through g3_2.o on a fresh insert (S_2) or when the stored
            // slot differs from it. Otherwise that write is skipped.
            if (composerImpl.S_2 || composerImpl.O() != keyHash) {
                g3_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            Z.c_2.D(K0.j_2.d, composer, materialized)

            val title = localized("\u041a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c", "Calendar")
            val titleStyle = (composerImpl.j(Y4_2.a) as X4_2).g
            e4_2.b(
                title, null, 0L, 0L, null, Z0.y_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 1572864, 0, 131006
            )
            val value = selectedDate.value
            // The select handler is built from selectedDate only when the slot read back equals
            // the empty marker, and it is stored with m0, so later passes take the stored one.
            composerImpl.b0(5004770)
            var onSelect = composerImpl.O()
            val empty = Z.o_2.a
            if (onSelect == empty) {
                onSelect = f3_2(21, selectedDate)
                composerImpl.m0(onSelect)
            }
            composerImpl.p(false)
            MonthCalendar(calendar, value, onSelect as (Any?) -> Unit, null, composer, 384, 8)

            composerImpl.b0(-2880662)
            // The message appears only when both lists are empty. A single event or reminder
            // replaces it with rows.
            if (events.isEmpty() && reminders.isEmpty()) {
                val emptyText = localized(
                    "\u0412 \u044d\u0442\u043e\u0442 \u0434\u0435\u043d\u044c \u043d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u0437\u0430\u043f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0430\u043d\u043e",
                    "Nothing scheduled this day"
                )
                val emptyStyle = (composerImpl.j(Y4_2.a) as X4_2).k
                val emptyColor = s0.t_2.b(0.6f, (composerImpl.j(V.W_2.a) as V.V_2).q)
                val emptyModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    0.0f, 8f, 0.0f, 0.0f, 13
                )
                val textAlign = g1.k_2(3)
                e4_2.b(
                    emptyText, emptyModifier, emptyColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0,
                    false, 0, 0, null, emptyStyle, composer, 48, 0, 130040
                )
            }
            composerImpl.p(false)

            composerImpl.b0(-2864988)
            for (event in events) {
                var time = ""
                val icon = E6.d_2.l()
                val eventTitle = event.title
                val startsAt = event.startsAt
                val place = event.place
                // Time of day taken from an ISO date-time; midnight means no time was set
                val clock = Z5.r_2.v1(5, Z5.r_2.S0(11, startsAt))
                // A result that is not five characters long, or that equals "00:00", leaves time
                // empty, so the event's subtitle can come from the place alone.
                if (clock.length == 5 && clock != "00:00") {
                    time = clock
                }
                val parts = ArrayList<Any?>()
                // Parts that b1 flags are dropped before joining. With time "09:30" and an empty
                // place, the subtitle is just "09:30". With both set, they are joined with the
                // separator.
                for (part in D5.n_2.D(arrayOf(time, place))) {
                    if (!Z5.r_2.b1(part as String)) {
                        parts.add(part)
                    }
                }
                val subtitle = D5.m_2.f0(parts, " \u00b7 ", null, null, null, 62)
                // Event rows pass null instead of a click action.
                DaySheetRow(icon, eventColor, eventTitle, subtitle, null, composer, 24576)
            }
            composerImpl.p(false)

            composerImpl.b0(-2859414)
            for (reminder in reminders) {
                val icon = M2.f_2.k()
                val reminderTitle = reminder.title
                // A reminder with no linked event, or one whose event's time is midnight, shows an
                // empty time.
                val startsAt = reminder.event?.startsAt
                var time: String
                if (startsAt != null) {
                    time = Z5.r_2.v1(5, Z5.r_2.S0(11, startsAt))
                    if (time.length != 5 || time == "00:00") {
                        time = ""
                    }
                } else {
                    time = ""
                }
                composerImpl.b0(-1633490746)
                // The click handler is rebuilt when onItemClick or this reminder reports a change,
                // or when the slot is empty, so each row's action carries its own reminder.
                val clickChanged = composerImpl.f(onItemClick) or composerImpl.h(reminder)
                var onClick = composerImpl.O()
                if (clickChanged || onClick == empty) {
                    onClick = o3.k0_2(onItemClick, reminder, 3)
                    composerImpl.m0(onClick)
                }
                composerImpl.p(false)
                DaySheetRow(icon, reminderColor, reminderTitle, time, onClick as () -> Unit, composer, 0)
            }
            composerImpl.p(false)
            // Closes the column node opened by f0, after every b0 group above has been closed with
            // p(false).
            composerImpl.p(true)
        }
    }
}

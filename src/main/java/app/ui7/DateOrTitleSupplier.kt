package app.ui7

import app.calendar.CalendarCells
import app.calendar.DateTexts

import java.time.LocalDate

/**
 * Creates the state holder for [text]; [kind] picks how the text is turned into the held value.
 */
class DateOrTitleSupplier(
    @JvmField val text: String?,
    @JvmField val kind: Int,
) : Function0<Any> {

    /**
     * Kinds 1 and 3, and any other value, hold the text as given, null included.
     */
    override fun invoke(): Any = when (kind) {
        // Without a date text, today's date is used.
        0 -> Z.c_2.x(DateTexts.parse(text ?: LocalDate.now().toString()))
        1 -> Z.c_2.x(text)
        2 -> Z.c_2.x(CalendarCells.fromText(text))
        3 -> Z.c_2.x(text)
        else -> Z.c_2.x(text)
    }
}

/*
 * Renders DatePicker for the given DateRange as a lambda that takes a v.u_2, the Composer and
 * change flags, or skips its group when the composer allows it. Each branch passes the DateRange,
 * nulls, false, the composer and 0.
 */
package app.ui7

import androidx.compose.runtime.Composer
import app.compose.theme.DatePicker
import app.compose.theme.DateRange

class DatePickerContent(private val content: DateRange, private val kind: Int) : (v.u_2, Composer, Int) -> Unit {
    override fun invoke(c: v.u_2, value: Composer, flags: Int) {
        // Skips the picker when the composer reports nothing changed.
        when (kind) {
            // Worked example: flags 16 gives 16 and 0x11 = 16, so the picker is skipped only when
            // value.skipping is true. Flags 17 gives 17, which is not 16, so DatePicker runs
            // whatever skipping reports.
            0 -> if (flags and 0x11 != 16 || !value.skipping) DatePicker(
                content,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                value,
                0,
            ) else value.skipToGroupEnd()
            else -> if (flags and 0x11 != 16 || !value.skipping) DatePicker(
                content,
                null,
                null,
                null,
                null,
                null,
                false,
                null,
                value,
                0,
            ) else value.skipToGroupEnd()
        }
    }
}

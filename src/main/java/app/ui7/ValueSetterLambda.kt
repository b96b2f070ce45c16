/*
 * Writes a callback's value into a shared MutableState, with branch choosing how the value is cast
 * or converted. Most branches cast and store the value directly. Others merge a picked date or
 * time into a stored LocalDateTime, store a Hymn's id, or turn a Boolean result into a localized
 * message. A value of the wrong type for its branch throws ClassCastException.
 */
package app.ui7

import androidx.compose.runtime.MutableState
import app.church.ui3.SelectedItem
import com.bribero.church.data.Hymn
import com.bribero.church.data.Localizer
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime

class ValueSetterLambda(private val branch: Int, private val state: MutableState<Any?>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> state.value = value as String
            1 -> state.value = value as String
            2 -> {
                // Replaces only the time, keeping the current date.
                val picked = value as String
                // Parsing expects ISO time such as 18:05 or 18:05:30, and a string that fails to
                // parse leaves the state untouched. Example: a stored value at 09:00 with picked
                // 18:05 keeps its date and becomes 18:05. The stored value must already be a
                // LocalDateTime.
                val timePart = runCatching { LocalTime.parse(picked) }.getOrNull()
                if (timePart != null) {
                    val currentDate = (state.value as LocalDateTime).toLocalDate()
                    state.value = currentDate.atTime(timePart)
                }
            }
            3 -> state.value = value as String
            4 -> state.value = value as String
            5 -> state.value = value as String
            6 -> state.value = value as PostKind
            7 -> {
                // Replaces only the date, keeping the current time.
                val picked = value as String
                // Expects an ISO yyyy-MM-dd string, and an unparseable one is ignored. The current
                // time of day is carried over onto the new date.
                val dateValue = runCatching { LocalDate.parse(picked) }.getOrNull()
                if (dateValue != null) {
                    val currentTime = (state.value as LocalDateTime).toLocalTime()
                    state.value = dateValue.atTime(currentTime)
                }
            }
            8 -> state.value = value as ChatDraft
            // Only a failed result writes the message; true leaves any earlier text in place.
            9 -> if (!(value as Boolean)) {
                state.value = Localizer.localized("Не удалось заблокировать.", "Couldn't block this member.")
            }
            // Unlike the block branches, both outcomes write a message: thanks text for true and a
            // retry prompt for false.
            10 -> state.value = if (value as Boolean) {
                Localizer.localized(
                    "Спасибо. Жалоба отправлена служителям церкви.",
                    "Thank you. The report was sent to the church team.",
                )
            } else {
                Localizer.localized("Не удалось отправить жалобу. Попробуйте ещё раз.", "Couldn't send the report. Please try again.")
            }
            11 -> if (!(value as Boolean)) {
                state.value = Localizer.localized("Не удалось заблокировать.", "Couldn't block this member.")
            }
            12 -> state.value = value as ChatDraft
            13 -> state.value = value as Boolean
            14 -> state.value = value as SelectedItem
            15 -> state.value = value as String
            16 -> state.value = value as String
            17 -> state.value = value as String
            18 -> state.value = value as String
            19 -> state.value = value as Boolean
            20 -> state.value = value as String
            21 -> state.value = (value as Hymn).id
            22 -> state.value = (value as Hymn).id
            23 -> state.value = value as String
            24 -> state.value = value as String
            25 -> state.value = value as String
            26 -> state.value = value as Boolean
            27 -> state.value = value as String
            28 -> state.value = value as String
            else -> state.value = value as String
        }
    }
}

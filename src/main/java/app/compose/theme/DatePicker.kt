package app.compose.theme

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import Z.asContent
import Z.withComposer

/** material3's DatePickerState, under the name DatePickerContent gives it. */
typealias DateRange = DatePickerState

/**
 * material3's DatePicker(state, modifier, dateFormatter, colors, title, headline, showModeToggle,
 * focusRequester) called with an explicit composer; a null argument takes material3's default.
 */
fun DatePicker(
    state: DatePickerState, modifier: Modifier?, dateFormatter: DatePickerFormatter?, colors: DatePickerColors?,
    title: Any?, headline: Any?, showModeToggle: Boolean, focusRequester: FocusRequester?,
    composer: Composer, changed: Int,
) = withComposer(composer) {
    val formatter = dateFormatter ?: remember { DatePickerDefaults.dateFormatter() }
    val pickerColors = colors ?: DatePickerDefaults.colors()
    if (title == null && headline == null && focusRequester == null) {
        androidx.compose.material3.DatePicker(state, modifier ?: Modifier, formatter, pickerColors, showModeToggle = showModeToggle)
    } else {
        val requester = focusRequester ?: remember { FocusRequester() }
        when {
            title != null && headline != null -> androidx.compose.material3.DatePicker(
                state, modifier ?: Modifier, formatter, pickerColors,
                asContent(title), asContent(headline), showModeToggle, requester,
            )
            title != null -> androidx.compose.material3.DatePicker(
                state, modifier ?: Modifier, formatter, pickerColors,
                title = asContent(title), showModeToggle = showModeToggle, focusRequester = requester,
            )
            headline != null -> androidx.compose.material3.DatePicker(
                state, modifier ?: Modifier, formatter, pickerColors,
                headline = asContent(headline), showModeToggle = showModeToggle, focusRequester = requester,
            )
            else -> androidx.compose.material3.DatePicker(
                state, modifier ?: Modifier, formatter, pickerColors,
                showModeToggle = showModeToggle, focusRequester = requester,
            )
        }
    }
}

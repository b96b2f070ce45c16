/*
 * Wraps PickerField around a Material date dialog. The typed text seeds the calendar, and a
 * confirmed pick is written back as YYYY-MM-DD. Both steps use UTC, matching the picker's millis,
 * so the day does not shift.
 */
package app.pickers

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset

/** A date as "YYYY-MM-DD": typed, or picked from the calendar its button opens. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePickerField(label: String, value: String, onChange: (String) -> Unit) =
    PickerField(label, value, onChange, "YYYY-MM-DD", "📅") { close ->
        val initial = runCatching { LocalDate.parse(value) }.getOrNull()
        // Unparsable text opens the calendar with nothing selected; a parsed day becomes its UTC
        // midnight in millis.
        val state = rememberDatePickerState(initial?.atStartOfDay(ZoneOffset.UTC)?.toInstant()?.toEpochMilli())
        DatePickerDialog(
            onDismissRequest = close,
            confirmButton = {
                DoneButton(close) {
                    // With no day selected, Done writes nothing back.
                    state.selectedDateMillis?.let { onChange(Instant.ofEpochMilli(it).atOffset(ZoneOffset.UTC).toLocalDate().toString()) }
                }
            },
            dismissButton = { CancelButton(close) },
        ) { DatePicker(state) }
    }

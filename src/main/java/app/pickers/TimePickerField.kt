/*
 * Gives PickerField a time dialog that starts from the typed value. Done writes the chosen hour
 * and minute back as zero-padded 24-hour text.
 */
package app.pickers

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable

/** A time of day as "HH:MM": typed, or set in the time input its button opens. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerField(label: String, value: String, onChange: (String) -> Unit) =
    PickerField(label, value, onChange, "18:00", "🕑") { close ->
        val parts = value.split(':').mapNotNull { it.trim().toIntOrNull() }
        // Parts that do not parse as numbers are dropped, and the rest are clamped. For example,
        // "25:7" opens at 23:07, while "abc" or "" opens at 18:00.
        val state = rememberTimePickerState(parts.getOrNull(0)?.coerceIn(0, 23) ?: 18, parts.getOrNull(1)?.coerceIn(0, 59) ?: 0, is24Hour = true)
        // Locale.ROOT in the format keeps ASCII digits whatever the device locale is, so the
        // written value always reads as plain HH:MM.
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { DoneButton(close) { onChange("%02d:%02d".format(java.util.Locale.ROOT, state.hour, state.minute)) } },
            dismissButton = { CancelButton(close) },
            text = { TimeInput(state) },
        )
    }

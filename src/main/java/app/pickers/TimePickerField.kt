package app.pickers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.bribero.church.data.Localizer

/** A time of day as "HH:MM": typed, or set in the time input its button opens. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TimePickerField(label: String, value: String, onChange: (String) -> Unit) {
    var picking by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text("18:00") },
        singleLine = true,
        trailingIcon = { TextButton(onClick = { picking = true }) { Text("🕑") } },
    )
    if (picking) {
        val parts = value.split(':').mapNotNull { it.trim().toIntOrNull() }
        val state = rememberTimePickerState(parts.getOrNull(0)?.coerceIn(0, 23) ?: 18, parts.getOrNull(1)?.coerceIn(0, 59) ?: 0, is24Hour = true)
        AlertDialog(
            onDismissRequest = { picking = false },
            confirmButton = {
                TextButton(onClick = {
                    onChange("%02d:%02d".format(state.hour, state.minute))
                    picking = false
                }) { Text(Localizer.localized("Готово", "Done")) }
            },
            dismissButton = { TextButton(onClick = { picking = false }) { Text(Localizer.localized("Отмена", "Cancel")) } },
            text = { TimeInput(state) },
        )
    }
}

/*
 * Lets a value be typed straight into a field or filled in from a picker opened by a trailing icon
 * button. PickerField keeps a local picking flag. The button sets it, and while it is true the
 * picker is drawn with a close callback that clears it. The dialog buttons take that same
 * callback: Done runs its action and then closes, while Cancel only closes.
 */
package app.pickers

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.bribero.church.data.Localizer

/** A typed value whose [icon] button opens [picker]; the picker hands its pick to [onChange] and closes. */
@Composable
internal fun PickerField(
    label: String,
    value: String,
    onChange: (String) -> Unit,
    placeholder: String,
    icon: String,
    picker: @Composable (close: () -> Unit) -> Unit,
) {
    // Held with remember rather than rememberSaveable, so an open picker does not come back after
    // the activity is recreated.
    var picking by remember { mutableStateOf(false) }
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        singleLine = true,
        trailingIcon = { TextButton(onClick = { picking = true }) { Text(icon) } },
    )
    // The picker is composed only while picking is true, so any state it remembers is created
    // afresh each time it opens.
    if (picking) picker { picking = false }
}

/** The pickers' dialog buttons: "Done" runs [done] and closes, "Cancel" only closes. */
@Composable
internal fun DoneButton(close: () -> Unit, done: () -> Unit) =
    TextButton(onClick = { done(); close() }) { Text(Localizer.localized("Готово", "Done")) }

@Composable
internal fun CancelButton(close: () -> Unit) =
    TextButton(onClick = close) { Text(Localizer.localized("Отмена", "Cancel")) }

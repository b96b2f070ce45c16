package app.ui3

import androidx.compose.runtime.Composable

/** A time field ("HH:MM", typed or picked): the app's [app.pickers.TimePickerField]. */
@Composable
fun showTimeField(value: String, label: String, onValueChange: (String) -> Unit) =
    app.pickers.TimePickerField(label, value, onValueChange)

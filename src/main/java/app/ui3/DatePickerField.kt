package app.ui3

import androidx.compose.runtime.Composable

/** A date field ("YYYY-MM-DD", typed or picked): the app's [app.pickers.DatePickerField]. */
@Composable
fun DatePickerField(value: String, label: String, onValueChange: (String) -> Unit) =
    app.pickers.DatePickerField(label, value, onValueChange)

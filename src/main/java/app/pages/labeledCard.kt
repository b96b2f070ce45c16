package app.pages

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A one-line text field under its [label], typed with [keyboardOptions]. */
@Composable
fun labeledCard(label: String, value: String, keyboardOptions: KeyboardOptions, onValueChange: (String) -> Unit) =
    OutlinedTextField(
        value, onValueChange, Modifier.fillMaxWidth(),
        label = { Text(label) }, singleLine = true, keyboardOptions = keyboardOptions,
    )

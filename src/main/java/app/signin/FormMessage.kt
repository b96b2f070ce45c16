package app.signin

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/** The access-request form's message under its fields (a blank message shows nothing). */
@Composable
fun formMessage(message: String) {
    if (message.isNotBlank()) {
        Text(text = message, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}

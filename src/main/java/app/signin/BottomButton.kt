/*
 * Draws a form's bottom action as a full-width Material button, 50 dp tall. Its content switches
 * between the label and a 22 dp progress spinner.
 */
package app.signin

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A form's full-width bottom button: a small spinner in place of [label] while [loading]. */
@Composable
fun bottomButton(label: String, enabled: Boolean, loading: Boolean, onClick: () -> Unit) {
    Button(onClick = onClick, modifier = Modifier.fillMaxWidth().height(50.dp), enabled = enabled) {
        // Only enabled decides whether the button takes taps. The loading flag changes only what
        // is drawn inside the button.
        if (loading) {
            CircularProgressIndicator(Modifier.size(22.dp), strokeWidth = 2.dp)
        } else {
            Text(label)
        }
    }
}

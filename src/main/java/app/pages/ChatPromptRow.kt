package app.pages

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The youth page's "say" row: a prompt that opens the wall's composer. [onClick] gets the row's
 * [index] and [total]; [onRetry] runs on a long list's retry (not shown while nothing failed).
 */
@Composable
fun ChatPromptRow(index: Int, total: Int, onClick: (Any?, Any?) -> Unit, text: String, onRetry: () -> Unit, modifier: Modifier = Modifier) {
    Surface(
        modifier.fillMaxWidth().clickable { onClick(index, total) },
        shape = RoundedCornerShape(24.dp),
        tonalElevation = 2.dp,
    ) {
        Row(Modifier.padding(horizontal = 18.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant)
        }
    }
}

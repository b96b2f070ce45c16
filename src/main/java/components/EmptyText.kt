package components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** An empty list's note: a dimmed line with room around it (as AlbumComposablesKt draws its own). */
@Composable
fun EmptyText(text: String) {
    Text(
        text,
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 28.dp),
        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        style = MaterialTheme.typography.bodyMedium
    )
}

package app.ui8

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/** The small caption over the youth wall. */
@Composable
fun YouthWallEyebrow() {
    Text(Localizer.localized("СТЕНА", "THE WALL"), Modifier.padding(start = 16.dp, top = 16.dp), style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.primary)
}

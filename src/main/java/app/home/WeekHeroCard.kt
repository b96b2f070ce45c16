/*
 * Lays out a one-line top bar in a Row: a back button that calls onBack, the title stretched over
 * the free width, and an action button only when an icon is passed.
 */
package app.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/**
 * A section's top bar: back, the [title] (blank until the page's own heading scrolls away) and,
 * when [actionIcon] is given, one action labelled [actionLabel].
 */
@Composable
fun WeekHeroCard(title: String, onBack: () -> Unit, actionIcon: ImageVector?, actionLabel: String, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            // The back button's spoken label comes from Localizer.localized, which is given both
            // the Russian and the English wording.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = Localizer.localized("Назад", "Back"))
        }
        // weight(1f) gives the title all the width the buttons leave, which pushes the action to
        // the far end; a long title stays on one line and ends in an ellipsis.
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium, maxLines = 1, overflow = TextOverflow.Ellipsis)
        if (actionIcon != null) {
            IconButton(onClick = onAction) { Icon(actionIcon, contentDescription = actionLabel) }
        }
    }
}

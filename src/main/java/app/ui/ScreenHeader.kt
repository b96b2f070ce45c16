/*
 * Lays out a screen's top bar in one row: an optional back arrow, the title and an optional
 * trailing action icon. Each button appears only when its callback is given. The title's start
 * padding changes with whether the back arrow is there.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Localizer

/** A screen's title row: back (when there is somewhere to go back to), the title, an add action. */
@Composable
fun ScreenHeader(
    title: String,
    onBack: (() -> Unit)?,
    icon: ImageVector? = null,
    addTitle: String? = null,
    onAdd: (() -> Unit)? = null,
) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (onBack != null) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = Localizer.localized("Назад", "Back"))
            }
        }
        // Weight 1 lets the title fill the space between the buttons. One line with an ellipsis
        // keeps a long title from pushing the action off the row. Without a back arrow, the title
        // starts 16 dp in instead of 4.
        Text(
            title,
            style = MaterialTheme.typography.titleLarge,
            fontWeight = FontWeight.SemiBold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f).padding(start = if (onBack != null) 4.dp else 16.dp),
        )
        // The action needs both icon and onAdd. addTitle alone draws nothing and serves only as
        // the icon's content description.
        if (icon != null && onAdd != null) {
            IconButton(onClick = onAdd) { Icon(icon, contentDescription = addTitle) }
        }
    }
}

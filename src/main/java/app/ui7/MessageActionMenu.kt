/*
 * Renders the contents of a message actions menu inside a column: an optional emoji reaction row,
 * then one entry for each action whose callback is non-null. Every entry goes through
 * showMenuItem, which gives the icon and the label the same colour. A click calls onDismiss before
 * the action, so the menu closes first. Entries appear in call order: reactions, Reply, Copy,
 * Share, Pin, Report, Block, then a divider and Delete. Each label passes a Russian and an English
 * text to Localizer.localized.
 */
package app.ui7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.Reply
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Flag
import androidx.compose.material.icons.outlined.PushPin
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dm.sync.CollectionUtils
import app.theme.ChurchTheme
import app.glass.GlassMenuItem
import com.bribero.church.data.Localizer
import com.bribero.church.data.MessageUtils

/** One menu entry: icon and label, tinted with the error colour when
 * destructive. A click closes the menu and runs the action. */
@Composable
internal fun showMenuItem(
    onDismiss: () -> Unit,
    label: String,
    icon: ImageVector,
    destructive: Boolean = false,
    action: () -> Unit,
) {
    // One colour value is shared by the text and the icon, so a destructive entry is tinted as a
    // whole.
    val color = if (destructive) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurface
    // The menu is dismissed first and the caller's action runs after it, within the same click.
    GlassMenuItem(
        text = { Text(label, color = color) },
        onClick = { onDismiss(); action() },
        leadingIcon = { Icon(icon, contentDescription = null, tint = color) },
    )
}

/** Message actions menu. Only entries with a non-null callback render.
 * The destructive entries (Report, Block, Delete) are tinted with the
 * error colour. */
@Composable
internal fun ColumnScope.Content(
    onReact: ((String) -> Unit)?,
    onReply: (() -> Unit)?,
    onCopy: (() -> Unit)?,
    onShare: (() -> Unit)?,
    onPin: (() -> Unit)?,
    onReport: (() -> Unit)?,
    onBlock: (() -> Unit)?,
    onDelete: (() -> Unit)?,
    onDismiss: () -> Unit,
    senderName: String?,
    isAdmin: Boolean,
) {
    // Reaction row at the top of the menu; tapping an emoji closes the
    // menu and reacts with it.
    onReact?.let { react ->
        Row(
            modifier = Modifier.padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each choice becomes its own clickable circle, and the choice string itself is handed
            // to react. The row follows the order that getMessageReactionChoices returns.
            for (choice in MessageUtils.getMessageReactionChoices()) {
                Text(
                    choice,
                    modifier = Modifier
                        .clip(CircleShape)
                        .clickable { onDismiss(); react(choice) }
                        .padding(6.dp),
                    fontSize = 24.sp,
                )
            }
        }
        // This divider sits inside the onReact block, so it appears only when the reaction row
        // does.
        HorizontalDivider(Modifier.padding(vertical = 4.dp), color = ChurchTheme.dimColor())
    }
    // Reply passes false explicitly, and Copy, Share and Pin fall back to the default, so all four
    // use the onSurface colour.
    onReply?.let { showMenuItem(onDismiss, Localizer.localized("Ответить", "Reply"), Icons.AutoMirrored.Outlined.Reply, false, it) }
    onCopy?.let { showMenuItem(onDismiss, Localizer.localized("Копировать", "Copy"), CollectionUtils.copyIcon(), action = it) }
    onShare?.let { showMenuItem(onDismiss, Localizer.localized("Поделиться", "Share"), shareIcon(), action = it) }
    onPin?.let { showMenuItem(onDismiss, Localizer.localized("Закрепить", "Pin"), Icons.Outlined.PushPin, action = it) }
    // Report is the first destructive entry, marked by passing true.
    onReport?.let { showMenuItem(onDismiss, Localizer.localized("Пожаловаться", "Report"), Icons.Outlined.Flag, true, it) }
    onBlock?.let {
        // Personalised label when the sender's name is known.
        val label = senderName?.let { name -> Localizer.localized("Заблокировать: $name", "Block $name") }
            ?: Localizer.localized("Заблокировать автора", "Block the sender")
        // The sender's name, when known, is embedded in the label through string templates in both
        // languages.
        showMenuItem(onDismiss, label, Icons.Outlined.Block, true, it)
    }
    onDelete?.let {
        // isAdmin changes only the label text; the same onDelete callback runs either way.
        val label = if (isAdmin) {
            Localizer.localized("Удалить как администратор", "Delete as admin")
        } else {
            Localizer.localized("Удалить", "Delete")
        }
        // Delete gets its own divider above it, drawn only when onDelete is non-null, which sets
        // it apart from the entries before it.
        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp), color = ChurchTheme.dimColor())
        showMenuItem(onDismiss, label, Icons.Outlined.Delete, true, it)
    }
}

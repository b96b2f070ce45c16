/*
 * Shows a message's reactions as one tappable line of "emoji count" pairs, ordered as
 * MessageUtils' reaction choices. Reactions whose emoji is not a choice are not counted.
 */
package app.album.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.bribero.church.data.MessageReaction
import com.bribero.church.data.MessageUtils

/** A chat message's reactions, counted per emoji (moved out of AlbumComposablesKt.2.kt). */
@Composable
fun reactionSummary(reactions: List<MessageReaction>, onOpen: () -> Unit) {
    if (reactions.isEmpty()) return
    val summary = MessageUtils.getMessageReactionChoices()
        .mapNotNull { emoji ->
            val count = reactions.count { it.reaction == emoji }
            // Reactions [A, A, B] give "A 2  B 1"; unused choices are left out.
            if (count > 0) "$emoji $count" else null
        }
        .takeIf { it.isNotEmpty() }
        ?.joinToString("  ")
        ?: return
    // Clipping before clickable keeps the tap ripple inside the rounded corners.
    Text(
        text = summary,
        modifier = Modifier
            .padding(top = 3.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable(onClick = onOpen),
        fontWeight = FontWeight.Medium,
        style = MaterialTheme.typography.labelMedium,
    )
}

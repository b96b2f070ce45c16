/*
 * Adds a group's profile to a lazy list: a centered header with avatar, name and summary, followed
 * by a card showing the member count. Taps on both the avatar and the card go through
 * onMemberClick, and the card always passes null. A ColumnScope composable forwards the same
 * arguments to GroupMembersSheet.
 */
package app.church.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer

fun LazyListScope.groupMembersItems(
    group: Group,
    onMemberClick: (Group?) -> Unit
) {
    // Group header: avatar, name and optional summary.
    item {
        Column(
            modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.size(96.dp).clip(CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The avatar is drawn at the same 96.dp as its clipping box and receives
                // onMemberClick unchanged.
                GroupAvatar(group, onMemberClick, 96.dp)
            }
            Text(
                text = group.displayName,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            // A blank or whitespace-only summary adds no text and no spacedBy gap.
            if (!group.displaySummary.isBlank()) {
                Text(
                    text = group.displaySummary,
                    modifier = Modifier.padding(horizontal = 28.dp),
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
    item {
        // Tapping the card calls onMemberClick with null rather than a group; the count text comes
        // from formatCount.
        HeroCard(
            Icons.Filled.Person,
            skyColor(),
            Localizer.localized("Участники", "Members"),
            formatCount(group.memberCount),
            onClick = { onMemberClick(null) }
        )
    }
}

/**
 * Forwards both arguments unchanged to GroupMembersSheet.
 */
@Composable
fun ColumnScope.GroupMembersSheetContent(
    group: Group,
    onMemberClick: (Group?) -> Unit
) {
    GroupMembersSheet(group, onMemberClick)
}

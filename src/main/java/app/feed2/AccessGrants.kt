/*
 * Draws a row of round group chips followed by a final "all groups" chip. GroupList sorts the
 * groups so that member groups come first and then builds one GroupItem per group. A group counts
 * as selected when it is in unread. GroupItem and AllGroupsItem only choose what goes inside the
 * circle, either the group's first letter or a "+", and both hand the drawing to GroupChip.
 * GroupChip draws a shadowed circle with a gradient ring, which turns solid primary when selected,
 * and puts a one-line title under it.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribero.church.data.Localizer
import com.bribero.church.data.Group

/**
 * Each chip is a column 82 dp wide, and its circle is cardHeight + 8 = 78 dp across, so the circle
 * fits inside the column.
 */
private const val cardWidth: Float = 82.0f
private const val cardHeight: Float = 70.0f
/**
 * This is the ring for every unselected chip. It is a top-level value, so it is built once and
 * shared by all chips.
 */
private val avatarBrush: Brush = Brush.horizontalGradient(listOf(Color.LightGray, Color(4288324525)))

@Composable
public fun GroupList(
    groups: List<Group>,
    unread: Set<Group>,
    groupAvatarUrl: (Group) -> String?,
    onOpen: (Group) -> Unit,
    onAllGroups: () -> Unit,
) {
    // Groups the user is a member of come first, the rest follow.
    val ordered = mutableListOf<Group>()
    // Two passes make a stable split: the input order holds within each half, e.g. [A(other),
    // B(member), C(other)] becomes [B, A, C].
    for (group in groups) {
        if (group.isMember) ordered.add(group)
    }
    for (group in groups) {
        if (!group.isMember) ordered.add(group)
    }
    BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (group in ordered) {
                GroupItem(
                    group = group,
                    selected = group in unread,
                    avatarUrl = groupAvatarUrl,
                    onOpen = onOpen,
                )
            }
            // The "all groups" chip is added after the loop, so it is always the last item in the
            // row.
            AllGroupsItem(onClick = onAllGroups)
        }
    }
}

@Composable
public fun GroupItem(
    group: Group,
    selected: Boolean,
    avatarUrl: (Group) -> String?,
    onOpen: (Group) -> Unit,
) {
    val title = group.displayName
    // Keyed on onOpen and group, so the same click lambda is reused across recompositions until
    // either one changes.
    val onClick = remember(onOpen, group) { { onOpen(group) } }
    GroupChip(
        title = title,
        selected = selected,
        onClick = onClick,
    ) {
        // take(1) gives an empty string for an empty displayName, so the circle is then left
        // blank.
        androidx.compose.material3.Text(
            text = group.displayName.take(1),
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

@Composable
public fun AllGroupsItem(
    onClick: () -> Unit,
) {
    // The title comes from Localizer with Russian and English variants, and this chip is never
    // shown as selected.
    GroupChip(
        title = Localizer.localized("Все группы", "All groups"),
        selected = false,
        onClick = onClick,
    ) {
        androidx.compose.material3.Text(
            text = "+",
            fontSize = 24.sp,
            color = MaterialTheme.colorScheme.primary,
        )
    }
}

@Composable
public fun GroupChip(
    title: String,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    val brush = if (selected) {
        // Repeating the primary colour twice makes the gradient border a flat primary ring.
        Brush.horizontalGradient(List(2) { MaterialTheme.colorScheme.primary })
    } else {
        avatarBrush
    }
    Column(
        modifier = Modifier
            .width(cardWidth.dp)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The shadow, background and border all use CircleShape, so the elevation, fill and ring
        // follow the same round outline.
        Box(
            modifier = Modifier
                .size((cardHeight + 8).dp)
                .shadow(4.dp, CircleShape)
                .background(MaterialTheme.colorScheme.surface, CircleShape)
                .border(2.5.dp, brush, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            content()
        }
        // The title fills the chip's 82 dp width and is cut to one line with an ellipsis.
        androidx.compose.material3.Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colorScheme.onSurface,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

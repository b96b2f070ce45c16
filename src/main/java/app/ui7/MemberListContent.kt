/*
 * Renders one row of a list, with the layout chosen by kind: group cards with join and leave
 * actions, pager pages, member birthday rows, compact group rows, or rows joined into one card.
 * items supplies the row by index. onPrimaryClick, onSecondaryClick and extra are untyped slots
 * whose type changes with kind and is cast inside invoke. Callers must fill them to match the
 * kind, or the casts fail at runtime. The primary constructor accepts any kind, while the
 * secondary one fixes kind 3.
 */
package app.ui7

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.compose.theme.accentColor
import app.compose.theme.cardBorderColor
import app.ui3.EventActions
import app.feed2.GroupListRow
import app.groups.GroupCard
import app.groups.joinGroupButton
import app.pager.PagerController
import app.pager.PagerItemPage
import com.bribero.church.data.AccessRules
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Group
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.PagerItem
import com.bribero.church.data.UnreadTracker

class MemberListContent(
    val items: List<*>,
    val onPrimaryClick: Any?,
    val onSecondaryClick: Any?,
    val extra: Any?,
    val kind: Int,
) {

    /**
     * Builds the group-row mode: extra is the set of unread group ids, and both callbacks take the
     * tapped Group.
     */
    constructor(
        items: ArrayList<*>,
        extra: Set<*>,
        onPrimaryClick: (Group) -> Unit,
        onSecondaryClick: (Group) -> Unit,
    ) : this(items, onPrimaryClick, onSecondaryClick, extra, 3)

    @Composable
    operator fun invoke(scope: Any, index: Int) {
        when (kind) {
            // ── Groups ────────────────────────────────────────────────────────────
            0 -> {
                val group = items[index] as Group
                Column(
                    modifier = Modifier.padding(horizontal = ListHorizontalPadding),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Here unread state comes from the shared UnreadTracker, whereas kind 3 reads
                    // it from extra.
                    val unread = UnreadTracker.unreadGroupIds.contains(group.id)
                    // Only members get a leave action, and others pass null to GroupCard.
                    // remember, keyed on the callback and the group, keeps the same lambda across
                    // recompositions until either changes.
                    val leaveFn: (() -> Unit)? = if (group.isMember) {
                        @Suppress("UNCHECKED_CAST")
                        val onLeave = onSecondaryClick as (Group) -> Unit
                        remember(onLeave, group) { { onLeave(group) } }
                    } else {
                        null
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = onPrimaryClick as (Group) -> Unit
                    GroupCard(group, unread, onClick, leaveFn)
                    // The join button appears only for non-members, and never while
                    // AccessRules.lookOnly is set; extra must then be the join callback.
                    if (!group.isMember && !AccessRules.lookOnly) {
                        @Suppress("UNCHECKED_CAST")
                        val onJoin = extra as (Group) -> Unit
                        val joinFn = remember(onJoin, group) { { onJoin(group) } }
                        joinGroupButton(group, joinFn)
                    }
                }
            }
            // ── Pager pages ───────────────────────────────────────────────────────
            1 -> {
                val item = items[index] as PagerItem
                // extra holds the mode that all pages except the first share.
                val selection = extra as MutableIntState
                // The first page always uses mode 2
                val mode = if (index == 0) 2 else selection.intValue
                // Mode changes from the first page are ignored, so that page stays on mode 2.
                val onModeChange = remember(index, selection) {
                    { value: Int -> if (index != 0) selection.intValue = value }
                }
                @Suppress("UNCHECKED_CAST")
                val onClose = onSecondaryClick as () -> Unit
                // onPrimaryClick must be the PagerController here, and onSecondaryClick the close
                // callback.
                PagerItemPage(
                    item,
                    onPrimaryClick as PagerController,
                    true,
                    mode,
                    onClose,
                    onModeChange = onModeChange,
                )
            }
            // ── Members with birthdays ────────────────────────────────────────────
            2 -> {
                val member = items[index] as Member
                // onSecondaryClick maps member ids to birthday strings, and onPrimaryClick holds
                // today's value in the same form; equal strings mark today's birthday.
                @Suppress("UNCHECKED_CAST")
                val birthday = (onSecondaryClick as MutableState<Map<Any?, Any?>>).value[member.id] as String?
                val isToday = birthday == onPrimaryClick as String?
                val shape = RoundedCornerShape(14.dp)
                // clip rounds the row, so the background drawn after it with RectangleShape still
                // shows 14dp corners; border outlines the same shape.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(shape)
                        .background(MaterialTheme.colorScheme.surface, RectangleShape)
                        .border(1.dp, cardBorderColor(), shape)
                        .padding(horizontal = 14.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // extra is the two-String callback that is handed to MemberAvatar.
                    @Suppress("UNCHECKED_CAST")
                    val onLongFn = extra as (String, String) -> Unit
                    EventActions.MemberAvatar(
                        member.displayName,
                        member.id,
                        member.avatarVersion,
                        44,
                        onLongFn,
                        0L,
                    )
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(2.dp),
                    ) {
                        Text(
                            text = member.displayName,
                            fontWeight = FontWeight.Medium,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        if (birthday != null) {
                            // The first two characters hold the month, the last two the day
                            val monthNames = Localizer.getMonthNames()
                            // The month is 1-based: "0315" gives index 2, the third name, and day
                            // 15. A month outside the list, such as "13", leaves the label empty.
                            val monthName = monthNames.getOrNull(birthday.take(2).toInt() - 1)
                            val label = if (monthName == null) {
                                ""
                            } else {
                                // English puts the month before the day; other languages put the
                                // day first.
                                val day = birthday.takeLast(2).toInt()
                                "\ud83c\udf81 " + if (AppLanguage.isEnglish) "$monthName $day" else "$day $monthName"
                            }
                            // A birthday that is today uses the accent color, and others use
                            // onSurface at 60% alpha.
                            val color = if (isToday) {
                                accentColor()
                            } else {
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                            }
                            Text(
                                text = label,
                                color = color,
                                style = MaterialTheme.typography.labelMedium,
                            )
                        }
                    }
                    // A trailing marker appears only on rows whose birthday is today.
                    if (isToday) {
                        Text("\ud83c\udf82")
                    }
                }
            }
            // ── Group rows ────────────────────────────────────────────────────────
            3 -> {
                // In this kind, items must be an ArrayList, which the secondary constructor
                // ensures.
                val group = (items as ArrayList<*>)[index] as Group
                @Suppress("UNCHECKED_CAST")
                val myIdSet = extra as Set<Any?>
                // A group counts as unread when its id is in the extra set.
                val unread = myIdSet.contains(group.id)
                @Suppress("UNCHECKED_CAST")
                val onClickFn = onPrimaryClick as (Group) -> Unit
                @Suppress("UNCHECKED_CAST")
                val onLeaveFn = onSecondaryClick as (Group) -> Unit
                GroupListRow(group, unread, onClickFn, onLeaveFn)
            }
            // ── Card sections ─────────────────────────────────────────────────────
            else -> {
                // Other kinds draw items as one joined card, and onPrimaryClick must be the whole
                // row list so the last row can be found.
                val item = items[index]
                val isFirst = index == 0
                val isLast = index == (onPrimaryClick as List<*>).lastIndex
                // Only the outer corners are rounded. With three rows, row 0 gets the 20dp top
                // corners, row 2 the bottom ones and row 1 none; a single row gets all four.
                val shape = RoundedCornerShape(
                    topStart = if (isFirst) 20.dp else 0.dp,
                    topEnd = if (isFirst) 20.dp else 0.dp,
                    bottomEnd = if (isLast) 20.dp else 0.dp,
                    bottomStart = if (isLast) 20.dp else 0.dp,
                )
                // The 14dp top gap is added only to the first row, and only when onSecondaryClick,
                // read as a String, is null.
                Column(
                    modifier = Modifier
                        .padding(top = if (isFirst && (onSecondaryClick as String?) == null) 14.dp else 0.dp)
                        .fillMaxWidth()
                        .background(MaterialTheme.colorScheme.surface, shape),
                ) {
                    // Each row after the first starts with a divider inset 16dp from the start.
                    if (!isFirst) {
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 16.dp),
                            color = MaterialTheme.colorScheme.outlineVariant,
                        )
                    }
                    // extra is the composable that draws each item's content.
                    @Suppress("UNCHECKED_CAST")
                    val content = extra as @Composable (Any?) -> Unit
                    content(item)
                }
            }
        }
    }
}

/*
 * Renders one sermon as a card with five parts: a title row with an optional delete button, a
 * speaker and date line, a media area, a footer with duration and an external link, and a summary
 * that can collapse. The date text is rebuilt on every composition by comparing sermon.preachedOn
 * with the current date. The media area takes one of three forms, chosen from the extracted video
 * id, showPlayer and whether the URL is blank. Taps are only reported through onTogglePlay and
 * onPlay, so showPlayer stays with the caller. Deleting goes through a local confirm flag, and
 * only the confirm action calls onDelete.
 */
@file:JvmName("SermonCardKt")

package app.ui7

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material.icons.outlined.Person
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.appwidget.protobuf.a0_2
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Sermon
import com.bribero.church.data.localized
import com.bribero.church.data.Localizer
import app.theme.ChurchTheme
import ui.YouTubeThumbnail
import ui.compactCardSurface
import ui.youTubeVideoId
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Corner radius passed to compactCardSurface when the card is drawn in compact mode.
 */
val CompactCardRadius = 12.dp

@Composable
fun SermonCard(
    sermon: Sermon,
    canDelete: Boolean,
    showPlayer: Boolean,
    onTogglePlay: () -> Unit,
    onPlay: (String) -> Unit,
    onDelete: () -> Unit,
    isCompact: Boolean,
) {
    // True when the URL is blank; then no media area, no Watch link and no Open in YouTube link
    // are drawn.
    val isBlock = sermon.videoUrl.isBlank()
    // Keyed on sermon.videoUrl, so extraction runs again only when the URL changes; a null result
    // means no id could be taken from the URL.
    val videoUrl = remember(sermon.videoUrl) { youTubeVideoId(sermon.videoUrl) }
    // Uses plain remember, not rememberSaveable, so an open confirm dialog is not restored after
    // the state is recreated.
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Keyed by sermon.id, so the expanded state is saved per sermon and starts collapsed when a
    // different sermon is shown in this slot.
    var expanded by rememberSaveable(sermon.id) { mutableStateOf(false) }
    // Shared colour for the speaker icon and text, the date text and the Open in YouTube link:
    // onSurface at 60% alpha.
    val accent = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
    // Compact cards fill the width with no outer padding; regular cards get 18.dp horizontal
    // margins and the glass card styling with a 20.dp value and a border.
    val containerModifier = if (isCompact) {
        compactCardSurface(Modifier.fillMaxWidth(), 0, CompactCardRadius, 0f)
    } else {
        ChurchTheme.glassCard(
            Modifier.fillMaxWidth().padding(horizontal = 18.dp),
            20.dp,
            MaterialTheme.colorScheme.surface,
            ChurchTheme.glassBorder(),
            true,
        )
    }
    // animateContentSize comes before the inner padding, so the size change is animated when the
    // summary expands or the media area switches form.
    Column(
        modifier = containerModifier
            .animateContentSize()
            .padding(horizontal = 16.dp, vertical = if (isCompact) 14.dp else 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The title takes weight(1f), which keeps the 28.dp delete box pinned to the trailing edge
        // however long the title is.
        Row {
            Text(
                text = sermon.title,
                modifier = Modifier.weight(1f),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium,
            )
            // Tapping only opens the confirm dialog; nothing is removed until the dialog's confirm
            // action runs.
            if (canDelete) {
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .size(28.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(role = Role.Button) { showDeleteDialog = true },
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Delete,
                        contentDescription = localized(
                            "\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u043f\u0440\u043e\u043f\u043e\u0432\u0435\u0434\u044c",
                            "Delete sermon",
                        ),
                        modifier = Modifier.size(19.dp),
                        tint = MaterialTheme.colorScheme.error.copy(alpha = 0.8f),
                    )
                }
            }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.Outlined.Person,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = accent,
            )
            Spacer(Modifier.width(5.dp))
            // A blank speaker is swapped for a localized placeholder shown in italics; a named
            // speaker is shown upright.
            val speaker = sermon.speaker
            Text(
                text = if (speaker.isBlank()) {
                    localized(
                        "\u041f\u0440\u043e\u043f\u043e\u0432\u0435\u0434\u043d\u0438\u043a \u043d\u0435 \u0443\u043a\u0430\u0437\u0430\u043d",
                        "Speaker not named",
                    )
                } else {
                    speaker
                },
                modifier = Modifier.weight(1f),
                color = accent,
                fontStyle = if (sermon.speaker.isBlank()) FontStyle.Italic else null,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.width(8.dp))
            // Recent dates become "today", "yesterday" or a weekday; older ones day and month, with the year if not current
            var preachedOn = sermon.preachedOn
            // take(10) keeps only the first ten characters, so a value that carries a time after
            // the date still parses. A value that is shorter or not parseable yields null, and the
            // raw preachedOn string is shown unchanged.
            val date = runCatching { LocalDate.parse(preachedOn.take(10)) }.getOrNull()
            if (date != null) {
                val today = LocalDate.now()
                // The count is positive for past dates. A future date gives a negative count,
                // which matches none of the first three cases and falls through to the
                // day-and-month format.
                val daysAgo = ChronoUnit.DAYS.between(date, today)
                val weekdays = if (AppLanguage.isEnglish()) {
                    listOf("Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday")
                } else {
                    listOf(
                        "\u041f\u043e\u043d\u0435\u0434\u0435\u043b\u044c\u043d\u0438\u043a",
                        "\u0412\u0442\u043e\u0440\u043d\u0438\u043a",
                        "\u0421\u0440\u0435\u0434\u0430",
                        "\u0427\u0435\u0442\u0432\u0435\u0440\u0433",
                        "\u041f\u044f\u0442\u043d\u0438\u0446\u0430",
                        "\u0421\u0443\u0431\u0431\u043e\u0442\u0430",
                        "\u0412\u043e\u0441\u043a\u0440\u0435\u0441\u0435\u043d\u044c\u0435",
                    )
                }
                if (daysAgo == 0L) {
                    preachedOn = localized("\u0421\u0435\u0433\u043e\u0434\u043d\u044f", "Today")
                } else if (daysAgo == 1L) {
                    preachedOn = localized("\u0412\u0447\u0435\u0440\u0430", "Yesterday")
                } else if (daysAgo in 2L until 7L) {
                    // dayOfWeek.value runs from 1 for Monday to 7 for Sunday, and the lists start
                    // at Monday. For example, a value of 4 gives index 3, the fourth entry.
                    preachedOn = weekdays[date.dayOfWeek.value - 1]
                } else {
                    // monthValue from 1 to 12 maps to index 0 to 11. getOrNull returns null if the
                    // returned list is too short, and the raw preachedOn text is then kept.
                    val monthName = Localizer.getMonthNames().getOrNull(date.monthValue - 1)
                    if (monthName != null) {
                        // No year is added for dates in the current year. English adds a comma and
                        // the year; the other language adds a space, the year and a trailing
                        // escaped suffix.
                        val yearSuffix = if (date.year == today.year) {
                            ""
                        } else if (AppLanguage.isEnglish()) {
                            ", ${date.year}"
                        } else {
                            " ${date.year} \u0433."
                        }
                        val dayOfMonth = date.dayOfMonth
                        // English puts the month before the day; the other language puts the day
                        // first.
                        preachedOn = if (AppLanguage.isEnglish()) {
                            "$monthName $dayOfMonth$yearSuffix"
                        } else {
                            "$dayOfMonth $monthName$yearSuffix"
                        }
                    }
                }
            }
            // This text has no weight and is limited to one line, so it keeps its full width while
            // the weighted speaker text is the one that gets ellipsized.
            Text(
                text = preachedOn,
                color = accent,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // There are three media cases. The inline player shows when showPlayer is set.
        // Otherwise a tappable thumbnail calls onTogglePlay. A URL with no extractable id gets a
        // plain Watch link that calls onPlay with the full URL.
        if (videoUrl != null && showPlayer) {
            // This branch needs both an extracted id and showPlayer. cardModifier gives the media
            // the same shape as the thumbnail branch below, so switching between the two keeps the
            // corners.
            Box(Modifier.padding(top = 4.dp).then(cardModifier(isCompact))) {
                // A null startsAt is passed as 0. The end value comes from validEndTime(sermon),
                // and the size is 0f for compact cards and 14f otherwise.
                progressIndicator(
                    videoUrl,
                    sermon.startsAt ?: 0,
                    validEndTime(sermon),
                    centered = true,
                    size = if (isCompact) 0f else 14f,
                )
            }
        } else if (videoUrl != null) {
            // The card does not change showPlayer itself; the tap only calls onTogglePlay, and the
            // caller decides whether to pass showPlayer as true on the next composition.
            Box(
                Modifier
                    .padding(top = 4.dp)
                    .then(cardModifier(isCompact))
                    .clickable(
                        onClickLabel = localized("\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c", "Watch"),
                        role = Role.Button,
                        onClick = onTogglePlay,
                    ),
            ) {
                // Takes sermon.id and the extracted id, with 0.dp for compact cards and 14.dp
                // otherwise, the same split used for the size value above.
                YouTubeThumbnail(sermon.id, videoUrl, if (isCompact) 0.dp else 14.dp)
            }
        } else if (!isBlock) {
            // This fallback is reached only when no id could be extracted but the URL is not
            // blank. It passes the full sermon.videoUrl to onPlay, not an id.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .clickable(role = Role.Button) { onPlay(sermon.videoUrl) }
                    .padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    text = localized("\u0421\u043c\u043e\u0442\u0440\u0435\u0442\u044c", "Watch"),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null result hides the duration pill entirely, and the footer row then holds only
            // the link, if that is drawn.
            val minutes = durationMinutes(sermon)
            if (minutes != null) {
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .background(ChurchTheme.accentColor().copy(alpha = 0.12f))
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Outlined.Schedule,
                        contentDescription = null,
                        modifier = Modifier.size(11.dp),
                        tint = ChurchTheme.accentColor(),
                    )
                    Text(
                        text = localized("$minutes \u043c\u0438\u043d", "$minutes min"),
                        color = ChurchTheme.accentColor(),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 13.sp,
                    )
                }
            }
            // Shown only when an id was extracted, so the link sits beside the thumbnail or the
            // player and never beside the plain Watch fallback. The weighted Spacer pushes it to
            // the end of the row.
            if (!isBlock && videoUrl != null) {
                Spacer(Modifier.weight(1f))
                Row(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .clickable(role = Role.Button) { onPlay(sermon.videoUrl) }
                        .padding(horizontal = 4.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = localized(
                            "\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u0432 YouTube",
                            "Open in YouTube",
                        ),
                        color = accent,
                        style = MaterialTheme.typography.labelMedium,
                    )
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.OpenInNew,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = accent,
                    )
                }
            }
        }
        if (!sermon.summary.isBlank()) {
            // Keyed by sermon.id so that an overflow result measured for one sermon is not reused
            // for another.
            var hasOverflow by remember(sermon.id) { mutableStateOf(false) }
            // hasOverflow is updated only while the text is collapsed. The expanded layout never
            // overflows, so without this guard the flag would be cleared; the flag is measured
            // again at three lines after collapsing.
            Text(
                text = sermon.summary,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.82f),
                overflow = TextOverflow.Ellipsis,
                maxLines = if (expanded) Int.MAX_VALUE else 3,
                onTextLayout = { if (!expanded) hasOverflow = it.hasVisualOverflow },
                style = MaterialTheme.typography.bodyMedium,
            )
            // The toggle only shows once the collapsed summary is cut off
            if (hasOverflow || expanded) {
                val russianLabel: String
                val englishLabel: String
                // The labels follow the current state: expanded shows the collapse label, and
                // collapsed shows the read-more label.
                if (expanded) {
                    russianLabel = "\u0421\u0432\u0435\u0440\u043d\u0443\u0442\u044c"
                    englishLabel = "Show less"
                } else {
                    russianLabel = "\u0427\u0438\u0442\u0430\u0442\u044c \u0434\u0430\u043b\u0435\u0435"
                    englishLabel = "Read more"
                }
                Text(
                    text = localized(russianLabel, englishLabel),
                    modifier = Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .clickable(role = Role.Button) { expanded = !expanded }
                        .padding(vertical = 2.dp),
                    color = ChurchTheme.accentColor(),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
    // The second argument only closes the dialog; the third deletes and then closes it.
    if (showDeleteDialog) {
        showConfirmDialog(
            sermon.title,
            { showDeleteDialog = false },
            {
                // onDelete runs before the flag is cleared, so the dialog is hidden only after the
                // caller has been asked to delete.
                onDelete()
                showDeleteDialog = false
            },
        )
    }
}

/**
 * Compact cards pass Modifier and compactMediaStyle to a0_2.Y; regular cards clip the media to
 * 16.dp rounded corners.
 */
fun cardModifier(isCompact: Boolean): Modifier =
    if (isCompact) a0_2.Y(Modifier, compactMediaStyle) else Modifier.clip(RoundedCornerShape(16.dp))

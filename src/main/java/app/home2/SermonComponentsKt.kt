/*
 * Builds the home screen's sermon UI from Compose pieces: section headers, horizontal rows of
 * preacher chips and sermon cards, a duration badge, and a wide card for a media book's latest
 * sermon. Rows take their data as lists and report taps through callback lambdas, so none of these
 * composables holds state of its own. The shape and size values at the top are shared by the cards
 * so their corners and borders match. formatShortDate feeds the latest-sermon card's subtitle.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.DurationIcon
import app.icons.MoreIcon
import app.media.VideoThumbnail
import app.media.thumbnailUrl
import app.sermons.durationMinutes
import app.theme.cardBorderColor
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Localizer
import com.bribero.church.data.MediaBook
import com.bribero.church.data.Sermon
import com.bribero.church.data.SermonUtils
import java.time.LocalDate

/**
 * Despite its name this is a 16dp corner shape, not a padding value; LatestSermonCard uses it for
 * both clip and border so the two outlines line up.
 */
val sectionPadding = RoundedCornerShape(16.dp)
/**
 * A 12dp corner shape that SermonCard applies to the whole card, the thumbnail clip and the
 * thumbnail border.
 */
val itemPadding = RoundedCornerShape(12.dp)
val sectionSpacing = 16.dp
/**
 * Fixed width of each SermonCard, so every card in a row is the same width whatever its title
 * length.
 */
val cardSize = 228.dp

@Composable
fun PreacherRow(
    preachers: List<Preacher>,
    avatarUrl: (String?, Int) -> String,
    onOpen: (Preacher) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The header text is a localized pair whose English form is "Preachers"; no onMore is
        // passed, so this header is not clickable and shows no arrow icon.
        SectionHeader(Localizer.localized("\u041f\u0440\u043e\u043f\u043e\u0432\u0435\u0434\u043d\u0438\u043a\u0438", "Preachers"))
        LazyRow(
            contentPadding = PaddingValues(horizontal = sectionSpacing),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Items are keyed by preacher id, so ids must be unique within the list; a LazyRow
            // rejects duplicate keys. Each avatar URL is requested through avatarUrl with a size
            // argument of 120.
            items(preachers, key = { it.id }) { preacher ->
                PreacherChip(
                    name = preacher.fullName,
                    imageUrl = avatarUrl(preacher.profileImageUrl, 120),
                    onClick = { onOpen(preacher) }
                )
            }
        }
    }
}

@Composable
fun SectionHeader(title: String, onMore: (() -> Unit)? = null) {
    // The modifier order matters: horizontal padding comes first, so the clickable area sits
    // inside the screen inset, and clip comes before clickable so the press ripple keeps the 8dp
    // rounded corners. The row is marked as a heading for accessibility in both cases.
    Row(
        Modifier.fillMaxWidth().padding(horizontal = sectionSpacing)
            .then(
                if (onMore != null) Modifier.clip(RoundedCornerShape(8.dp)).clickable(role = Role.Button, onClick = onMore)
                else Modifier
            )
            .semantics { heading() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            color = MaterialTheme.colorScheme.onBackground,
            fontSize = 22.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 28.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The icon is only a visual cue with no description; the tap itself is handled by the row,
        // which is clickable only when onMore is non-null.
        if (onMore != null) {
            Icon(
                MoreIcon,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.5f)
            )
        }
    }
}

@Composable
fun SermonSection(title: String, sermons: List<Sermon>, onMore: () -> Unit, onOpen: (Sermon) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        SectionHeader(title, onMore)
        LazyRow(
            contentPadding = PaddingValues(horizontal = sectionSpacing),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Keyed by sermon id, so a sermon keeps its item identity when the list changes, and
            // ids must not repeat.
            items(sermons, key = { it.id }) { SermonCard(it) { onOpen(it) } }
        }
    }
}

@Composable
fun SermonCard(sermon: Sermon, onOpen: () -> Unit) {
    Column(
        Modifier.width(cardSize).clip(itemPadding).clickable(role = Role.Button, onClick = onOpen),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // A 16:9 box sized from the fixed card width. For example 228dp wide gives about 128dp
        // tall. The thumbnail is drawn first and the duration badge is stacked on top of it.
        Box(
            Modifier.fillMaxWidth().aspectRatio(16f / 9f).clip(itemPadding)
                .border(1.dp, cardBorderColor(), itemPadding)
        ) {
            VideoThumbnail(sermon.id, thumbnailUrl(sermon.videoUrl), 12.dp, false)
            val minutes = durationMinutes(sermon)
            // When durationMinutes returns null, no badge is shown at all, rather than a zero or
            // empty label.
            if (minutes != null) {
                DurationLabel(minutes, Modifier.align(Alignment.BottomEnd).padding(8.dp))
            }
        }
        Text(
            sermon.title,
            color = MaterialTheme.colorScheme.onBackground,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
fun DurationLabel(minutes: Int, modifier: Modifier) {
    Row(
        modifier.clip(RoundedCornerShape(7.dp)).background(Color.Black.copy(alpha = 0.62f))
            .padding(horizontal = 7.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(DurationIcon, contentDescription = null, modifier = Modifier.size(13.dp), tint = Color.White)
        Text(
            SermonUtils.duration(minutes, AppLanguage.isEnglish),
            color = Color.White,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp
        )
    }
}

@Composable
fun LatestSermonCard(mediaBook: MediaBook, sermon: Sermon?, onOpen: () -> Unit) {
    val count = SermonUtils.sermonCount(mediaBook.count, AppLanguage.isEnglish)
    // When the newest date cannot be formatted, latest stays null and the subtitle falls back to
    // the count alone. Otherwise it reads as the count, a middle dot, then the localized latest
    // label.
    val latest = formatShortDate(mediaBook.newest)?.let {
        Localizer.localized("\u043f\u043e\u0441\u043b\u0435\u0434\u043d\u044f\u044f $it", "latest $it")
    }
    val subtitle = latest?.let { "$count \u00b7 $it" } ?: count
    Row(
        Modifier.fillMaxWidth().padding(horizontal = sectionSpacing)
            .clip(sectionPadding)
            .background(MaterialTheme.colorScheme.surface)
            .border(1.dp, cardBorderColor(), sectionPadding)
            .clickable(role = Role.Button, onClick = onOpen)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(64.dp).clip(RoundedCornerShape(14.dp))) {
            // When no sermon is given, the thumbnail is keyed by the book's newestId and gets no
            // URL. This call passes a fifth argument that the sermon cards do not pass.
            VideoThumbnail(
                if (sermon != null) sermon.id else mediaBook.newestId,
                if (sermon != null) thumbnailUrl(sermon.videoUrl) else null,
                14.dp,
                false,
                true
            )
        }
        Spacer(Modifier.width(14.dp))
        Column(verticalArrangement = Arrangement.spacedBy(3.dp)) {
            Text(
                mediaBook.book.name,
                color = MaterialTheme.colorScheme.onSurface,
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 25.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                subtitle,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                maxLines = 2,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

/** Formats the date part of an ISO timestamp as a short month/day label, or null if it can't be parsed. */
fun formatShortDate(iso: String): String? {
    // Only the first ten characters are parsed, so a full timestamp in "yyyy-MM-ddTHH:mm..." form
    // reduces to its date part. Any parse failure, including a string shorter than ten characters,
    // returns null.
    val date = runCatching { LocalDate.parse(iso.take(10)) }.getOrNull() ?: return null
    // monthValue is 1-based while the name list is 0-based. If the list has no entry at that
    // index, the function returns null instead of throwing.
    val month = Localizer.shortMonthNames.getOrNull(date.monthValue - 1) ?: return null
    val day = date.dayOfMonth
    // English puts the month name first, for example "<month> 5"; other languages put the day
    // first, "5 <month>".
    return if (AppLanguage.isEnglish) "$month $day" else "$day $month"
}

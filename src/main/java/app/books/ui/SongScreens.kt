/*
 * Renders singing-plan entries and a collapsible order-of-service card with Compose, plus helpers
 * that download attachments, name a service date's weekday and open the psalms screen. songItem
 * draws a numbered badge, an optional tag label, notes and one tappable row per attachment.
 * Tapping a row launches downloadAttachment in the item's coroutine scope, which fetches bytes
 * through the repository and passes them to openDownloadedFile. orderOfServiceSection starts a
 * refresh of orders, then reads the cached steps keyed by the date's first ten characters. Both
 * composables get the repository through getRepository, so they must run inside composition.
 */
@file:JvmName("SongScreens")

package app.books.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.openDownloadedFile
import com.bribero.church.data.LanguageSettings
import com.bribero.church.data.Localizer
import com.bribero.church.data.OrderCache
import com.bribero.church.data.PlanAttachment
import com.bribero.church.data.SingingPlanEntry
import expandless.expandLessIcon
import expandmore.expandMoreIcon
import fileicon.fileIcon
import kotlinx.coroutines.launch
import musicicon.sheetMusicIcon
import app.compose.theme.LocalDarkTheme
import util.formatByteSize
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Used as the top padding of the order-of-service card.
 */
val sectionPadding = 26.dp

/**
 * The number is shown only in the badge. The highlighted flag changes only the tag label colours.
 * The context is used both to open the psalms screen and to open downloaded files.
 */
@Composable
@JvmName("songItem")
fun songItem(
    entry: SingingPlanEntry,
    number: Int,
    titleColor: Color,
    subtitleColor: Color,
    noteColor: Color,
    highlighted: Boolean,
    context: Context
) {
    // Matching is exact and case-sensitive, so a tag with surrounding spaces gets the default tint
    // even though its label is still shown trimmed. The same tint colours the attachment icons
    // below.
    val tagTint = when (entry.tag) {
        "opening" -> Color(4279574579L)
        "closing" -> Color(4287404196L)
        "worship" -> Color(4287606483L)
        "offering" -> Color(4290008378L)
        "praise" -> Color(4279574579L)
        else -> Color(4279574579L)
    }
    // The scope from rememberCoroutineScope is tied to this item, so a download still running is
    // cancelled when the item leaves composition.
    val repository = getRepository()
    val scope = rememberCoroutineScope()
    // Prefers the title in the current language and falls back to the other one when it is blank.
    // In English mode, a blank englishTitle shows russianTitle. If both are blank, the text is
    // empty.
    val title = if (LanguageSettings.isEnglish()) entry.englishTitle.ifBlank { entry.russianTitle }
    else entry.russianTitle.ifBlank { entry.englishTitle }

    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The whole header row opens the psalms screen whatever the entry is. Attachments have
        // their own click handlers below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { openPsalms(context) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(27.dp)
                    .clip(CircleShape)
                    .background(tagTint),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    number.toString(),
                    color = Color.White,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the title column the width left over after the 27dp badge and the
            // 12dp spacer.
            Column(modifier = Modifier.weight(1f)) {
                // The label appears only when the tag is non-blank after trimming, and it is shown
                // uppercased.
                if (entry.tag.trim().isNotEmpty()) {
                    // Tag label colour depends on the tag and on the theme flag
                    val tagColor = when (entry.tag) {
                        "worship" -> Color(if (highlighted) 4288658397L else 4283395737L)
                        "closing" -> Color(if (highlighted) 4289377470L else 4284377975L)
                        "offering" -> Color(if (highlighted) 4292905586L else 4288956976L)
                        else -> if (highlighted) Color(4291417830L) else titleColor
                    }
                    Text(
                        entry.tag.trim().uppercase(),
                        color = tagColor,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold,
                        letterSpacing = 1.sp
                    )
                }
                Text(
                    title,
                    color = titleColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
        // The 39dp start padding is the 27dp badge plus the 12dp spacer, so the notes line up with
        // the title column.
        if (!entry.notes.isBlank()) {
            Text(
                entry.notes,
                modifier = Modifier
                    .padding(start = 39.dp, top = 8.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(noteColor)
                    .padding(horizontal = 10.dp, vertical = 7.dp),
                color = subtitleColor,
                fontSize = 12.sp
            )
        }
        // Each tap launches its own coroutine, so tapping twice starts two downloads.
        entry.attachments.forEach { attachment ->
            Row(
                modifier = Modifier
                    .padding(start = 39.dp, top = 6.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(noteColor)
                    .clickable(onClick = {
                        scope.launch {
                            downloadAttachment(
                                repository,
                                context,
                                entry,
                                attachment
                            )
                        }
                    })
                    .heightIn(min = 40.dp)
                    .padding(horizontal = 10.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // substringAfterLast with an empty default makes a name without a dot have an
                // empty extension. For example, "Hymn.MSCZ" gives "mscz" and the sheet icon.
                val lowerName = attachment.fileName.lowercase()
                val extension = lowerName.substringAfterLast('.', "")
                // Notation files get the sheet music icon, everything else the file icon
                val isSheetMusic = extension in listOf("mxl", "musicxml", "mid", "midi", "mscz", "sib") ||
                    lowerName.contains("ноты") ||
                    lowerName.contains("sheet") ||
                    lowerName.contains("score")
                Icon(
                    imageVector = if (isSheetMusic) sheetMusicIcon() else fileIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = tagTint
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    attachment.fileName,
                    modifier = Modifier.weight(1f),
                    color = titleColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The size label is hidden when the size is zero or negative.
                if (attachment.size > 0) {
                    Spacer(Modifier.width(6.dp))
                    Text(
                        formatByteSize(attachment.size),
                        color = subtitleColor,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/**
 * The date's first ten characters are used both as the OrderCache key and as the ISO date that
 * formatDayName parses. The caller's modifier is applied to the outer card before its own sizing
 * and padding.
 */
@Composable
fun orderOfServiceSection(date: String, modifier: Modifier) {
    val repository = getRepository()
    // Keyed on Unit, so the refresh runs once each time this enters composition, not when the date
    // changes.
    LaunchedEffect(Unit) {
        repository.refreshOrders()
    }
    // Renders nothing when the cache has no entry for the day or the entry is an empty list.
    // Everything below runs only when there are steps.
    val steps = OrderCache.orders[date.take(10)]?.takeIf { it.isNotEmpty() } ?: return
    val isDark = LocalDarkTheme.current
    // Each colour is a dark/light pair chosen by the LocalDarkTheme flag.
    val accentColor = Color(if (isDark) 4293849588L else 4279444012L)
    val secondaryColor = Color(if (isDark) 4290100934L else 4282273370L)
    val cardColor = Color(if (isDark) 4280954161L else 4293386711L)
    val stepBackground = Color.White.copy(alpha = if (isDark) 0.06f else 0.6f)
    // Only the bottom corners are rounded. The shadow is drawn with clip = false and the clip
    // follows it, so the shadow stays outside while the content is cut to the same shape.
    val bottomShape = RoundedCornerShape(bottomStart = 22.dp, bottomEnd = 22.dp)
    // Starts collapsed, and the header row toggles it.
    var expanded by remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The sorted copy is recomputed only when a different steps list arrives.
    val sortedSteps = remember(steps) { steps.sortedBy { it.position } }

    // The paddings come after the background, so the card colour fills the padded area too.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = if (isDark) 8.dp else 5.dp, shape = bottomShape, clip = false)
            .clip(bottomShape)
            .background(cardColor)
            .padding(top = sectionPadding)
            .padding(horizontal = 16.dp)
            .padding(bottom = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 44.dp)
                .clickable { expanded = !expanded },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Icons.AutoMirrored.Rounded.Sort,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = accentColor
            )
            Spacer(Modifier.width(8.dp))
            Text(
                Localizer.localized("Порядок служения · ${formatDayName(date)}", "Order of service · ${formatDayName(date)}"),
                modifier = Modifier.weight(1f),
                color = accentColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Spacer(Modifier.width(8.dp))
            // The pill's text and chevron reflect the expanded state only. The tap itself is
            // handled by the enclosing row.
            Row(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(Color.White.copy(alpha = if (isDark) 0.1f else 0.85f))
                    .border(1.dp, accentColor.copy(alpha = if (isDark) 0.18f else 0.12f), CircleShape)
                    .padding(horizontal = 12.dp, vertical = 5.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    Localizer.localized(if (expanded) "Закрыть" else "Открыть", if (expanded) "Close" else "Open"),
                    color = accentColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                Icon(
                    imageVector = if (expanded) expandLessIcon() else expandMoreIcon(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = accentColor
                )
            }
        }
        // Enter and exit use the same spring, so opening and closing animate symmetrically.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(spring(dampingRatio = 0.86f, stiffness = 300f)) + fadeIn(),
            exit = shrinkVertically(spring(dampingRatio = 0.86f, stiffness = 300f)) + fadeOut()
        ) {
            Column {
                // Steps appear in ascending position order. Each step opens the psalms screen when
                // tapped.
                sortedSteps.forEach { step ->
                    Text(
                        step.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 6.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(stepBackground)
                            .clickable { openPsalms(context) }
                            .padding(horizontal = 10.dp, vertical = 8.dp),
                        color = if (isDark) accentColor else secondaryColor,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }
}

/**
 * The URL is built from the entry id and the attachment id. When download returns null, nothing is
 * opened and nothing is shown to the user. The attachment's own name and content type are passed
 * on so the file opens with them.
 */
suspend fun downloadAttachment(
    repository: ChurchRepository,
    context: Context,
    entry: SingingPlanEntry,
    attachment: PlanAttachment
) {
    repository.download(repository.singingPlanAttachmentUrl(entry.id, attachment.id))
        ?.let {
            openDownloadedFile(
                context = context,
                fileName = attachment.fileName,
                contentType = attachment.contentType,
                bytes = it
            )
        }
}

/**
 * A value like yyyy-MM-ddTHH:mm is cut to its date part and formatted as the full weekday name in
 * the current language, with the first letter capitalised. Any parse failure returns the input
 * unchanged, so the header then shows the raw string.
 */
fun formatDayName(service: String): String = runCatching {
    val locale = if (LanguageSettings.isEnglish()) Locale.ENGLISH else Locale("ru")
    LocalDate.parse(service.take(10)).format(DateTimeFormatter.ofPattern("EEEE", locale))
        .replaceFirstChar { it.titlecase(locale) }
}.getOrDefault(service)

/**
 * setPackage limits the intent to this app's own activities. runCatching swallows any failure to
 * start the activity, so a missing handler does nothing.
 */
fun openPsalms(context: Context) {
    runCatching {
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("fmc://psalms")
            ).setPackage(context.packageName)
        )
    }
}

/**
 * Reads LocalContext, so it can be called only from composition. The cast throws if the
 * application object is not an FmcApplication.
 */
@Composable
fun getRepository(): ChurchRepository =
    (LocalContext.current.applicationContext as FmcApplication).api

/*
 * Renders one sermon as a card: a 16:9 media area that shows either a thumbnail or an inline video
 * player, and below it a text block with a meta line, title, summary and an optional delete
 * control. The cover image URL comes from a version number that starts from shared preferences and
 * is refreshed by a coroutine launched when the card enters composition. A single error flag is
 * shared by both thumbnail instances. When a cover load fails, the flag flips and both drop to the
 * fallback cover. A delete click only opens a confirmation dialog, and onDelete runs only after
 * the user confirms.
 */
package app.home2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.church.ui2.AppUtils
import app.ui7.DeleteSermonDialog
import app.ui7.SermonVideoPlayer
import app.sermons.durationMinutes
import app.ui7.videoPlayerKey
import coil.compose.AsyncImage
import com.bribero.church.FmcApplication
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.mediaCoverImageUrl
import com.bribero.church.data.Localizer
import com.bribero.church.data.Sermon
import com.bribero.church.data.SermonUtils
import java.time.LocalDate
import java.util.Locale

/**
 * Card background colour, also used as the end stop of both gradient overlays so the media area
 * and text block blend into the card without a visible seam.
 */
val ACCENT_COLOR = Color(0xFF0C1B26)
private const val DEFAULT_INDEX = 0

/**
 * The caller owns playback: playing decides whether the player is shown, and onPlay is only wired
 * up when a YouTube id can be extracted from the video URL.
 */
@Composable
fun SermonCard(
    sermon: Sermon,
    playing: Boolean,
    onPlay: () -> Unit,
    onDelete: (() -> Unit)?,
) {
    val context = LocalContext.current
    val repository = remember {
        (context.applicationContext as FmcApplication).api
    }
    val prefs = remember {
        context.getSharedPreferences("fmc-media", 0)
    }
    // A version of 0 means no custom cover, so customCoverUrl stays null until a positive version
    // is stored or loaded.
    val coverVersion = remember { mutableIntStateOf(prefs.getInt("cover_version", 0)) }
    // Keyed on the version, so a new cover version gets a fresh false flag and the new URL is
    // tried even if an earlier one failed.
    val coverError = remember(coverVersion.intValue) { mutableStateOf(false) }
    // Keyed on Unit, so it runs once each time the card enters composition; it receives the
    // mutable version state, so any change it makes re-keys the remembered URL and error flag.
    LaunchedEffect(Unit) {
        CoverVersionSaver(repository, prefs, coverVersion).invoke(this)
    }
    val baseUrl = repository
    val customCoverUrl = remember(coverVersion.intValue) {
        if (coverVersion.intValue > 0) {
            baseUrl.mediaCoverImageUrl(coverVersion.intValue)
        } else {
            null
        }
    }
    // Once any thumbnail reports a load error, this becomes null on the next recomposition and
    // both thumbnails switch to the built-in fallback cover.
    val toShow = if (customCoverUrl != null && !coverError.value) {
        customCoverUrl
    } else {
        null
    }
    val videoId = remember(sermon.videoUrl) {
        AppUtils.extractYouTubeId(sermon.videoUrl)
    }
    // Despite its name, this flag only controls whether the delete confirmation dialog is shown.
    val expanded = remember { mutableStateOf(false) }
    val preachedOn = sermon.preachedOn
    val title = sermon.title
    val eng2 = AppLanguage.isEnglish()
    // The English flag is part of the key so the weekday and service names are rebuilt when the
    // app language changes.
    val meta = remember(preachedOn, title, eng2) {
        val parts = ArrayList<String>()
        // Only the first 10 characters are parsed as an ISO date, so a value with a time suffix
        // still parses; any parse failure yields null and drops both the weekday and the date from
        // the line.
        val ym = runCatching {
            LocalDate.parse(sermon.preachedOn.take(10))
        }.getOrNull()
        if (ym != null) {
            parts.add(
                if (AppLanguage.isEnglish()) {
                    listOf(
                        "Monday",
                        "Tuesday",
                        "Wednesday",
                        "Thursday",
                        "Friday",
                        "Saturday",
                        "Sunday"
                    )
                } else {
                    listOf(
                        "Понедельник",
                        "Вторник",
                        "Среда",
                        "Четверг",
                        "Пятница",
                        "Суббота",
                        "Воскресенье"
                    )
                }[ym.dayOfWeek.value - 1]
            )
            // formatShortDate can return null, in which case only the weekday is kept for the date
            // portion.
            val datePart = formatShortDate(sermon.preachedOn)
            if (datePart != null) {
                parts.add(datePart)
            }
        }
        // The service label is derived from the title; titles that yield no pair add nothing.
        val servicePair = SermonUtils.service(sermon.title)
        if (servicePair != null) {
            parts.add(
                Localizer.localized(
                    servicePair.first,
                    servicePair.second
                )
            )
        }
        // Parts are joined with a middle dot and uppercased with Locale.ROOT, so a weekday, a date
        // and a service produce three segments, e.g. SUNDAY · <date> · <SERVICE>, and no parts
        // give an empty line.
        parts.joinToString(" · ").uppercase(Locale.ROOT)
    }
    val cornerShape = RoundedCornerShape(16.dp)
    // The shadow is applied before the clip so it is drawn outside the rounded shape; the clip
    // before the background keeps the colour inside the corners, and the border is drawn last on
    // top.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HorizontalPadding)
            .shadow(
                14.dp,
                cornerShape,
                ambientColor = Color.Black.copy(alpha = 0.3f),
                spotColor = Color.Black.copy(alpha = 0.3f)
            )
            .clip(cornerShape)
            .background(ACCENT_COLOR)
            .border(1.dp, Color.White.copy(alpha = 0.08f), cornerShape)
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.7777778f)
        ) {
            val youtubeId = videoId
            if (youtubeId != null && playing) {
                val startsAt = sermon.startsAt
                // A missing start offset falls back to 0, so the video starts from the beginning.
                SermonVideoPlayer(videoPlayerKey(sermon), youtubeId, startsAt ?: 0, true)
            } else {
                // Without a YouTube id the thumbnail is not clickable and no play button is drawn,
                // so onPlay can never fire for such a sermon.
                val clickModifier = if (youtubeId != null) {
                    Modifier.clickable(
                        onClickLabel = Localizer.localized("Смотреть", "Watch"),
                        role = Role.Button,
                        onClick = onPlay
                    )
                } else {
                    Modifier
                }
                Box(modifier = Modifier.fillMaxSize().then(clickModifier)) {
                    SermonThumbnail(toShow, coverError, sermon, youtubeId, Modifier.fillMaxSize())
                    // Fades the thumbnail into the card background towards the bottom
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                Brush.verticalGradient(
                                    0.4f to Color.Transparent,
                                    0.78f to ACCENT_COLOR.copy(alpha = 0.6f),
                                    1.0f to ACCENT_COLOR
                                )
                            )
                    )
                    if (youtubeId != null) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .size(58.dp)
                                .clip(CircleShape)
                                .background(Color.Black.copy(alpha = 0.35f))
                                .border(1.dp, Color.White.copy(alpha = 0.45f), CircleShape),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Filled.PlayArrow,
                                contentDescription = null,
                                modifier = Modifier.size(30.dp),
                                tint = Color.White
                            )
                        }
                    }
                }
            }
            // The duration badge is hidden while the player is showing, and it is also skipped
            // when no duration can be computed for the sermon.
            if (!playing) {
                val dur = durationMinutes(sermon)
                if (dur != null) {
                    DurationLabel(
                        minutes = dur.toInt(),
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(12.dp)
                    )
                }
            }
        }
        Box {
            // Blurred copy of the cover behind the text block
            SermonThumbnail(
                toShow,
                coverError,
                sermon,
                videoId,
                Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        scaleX = 1.2f
                        scaleY = 1.2f
                    }
                    .blur(50.dp)
            )
            // The opaque top of this gradient matches the last stop of the media-area gradient,
            // which hides the join between the two sections.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(
                        Brush.verticalGradient(
                            listOf(ACCENT_COLOR, ACCENT_COLOR.copy(alpha = 0f))
                        )
                    )
            )
            Column(
                modifier = Modifier.padding(start = 20.dp, top = 14.dp, end = 12.dp, bottom = 20.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = meta,
                        modifier = Modifier.weight(1f),
                        color = Color.White.copy(alpha = 0.62f),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.6.em,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The delete button exists only when a delete callback is supplied; clicking
                    // it opens the dialog rather than deleting.
                    if (onDelete != null) {
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable(role = Role.Button) {
                                    expanded.value = true
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Outlined.Delete,
                                contentDescription = Localizer.localized(
                                    "Удалить проповедь",
                                    "Delete sermon"
                                ),
                                modifier = Modifier.size(19.dp),
                                tint = Color.White.copy(alpha = 0.75f)
                            )
                        }
                    }
                }
                Text(
                    text = sermon.title,
                    modifier = Modifier.padding(end = 8.dp),
                    color = Color.White,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 34.sp
                )
                // Blank summaries are skipped entirely, so the title is the last line of the
                // block.
                if (!sermon.summary.isBlank()) {
                    Text(
                        text = sermon.summary,
                        modifier = Modifier.padding(end = 8.dp),
                        color = Color.White.copy(alpha = 0.7f),
                        fontSize = 16.sp,
                        lineHeight = 22.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        }
    }
    // Confirming closes the dialog before calling onDelete, so the dialog does not stay open even
    // if the card remains in composition.
    if (expanded.value && onDelete != null) {
        DeleteSermonDialog(
            sermon.title,
            { expanded.value = false },
            {
                expanded.value = false
                onDelete()
            }
        )
    }
}

/**
 * Draws the custom cover when a URL is given and otherwise delegates to the app's generated sermon
 * cover, wrapped in a box that carries the caller's modifier.
 */
@Composable
fun SermonThumbnail(
    coverUrl: String?,
    coverError: MutableState<Boolean>,
    rest: Sermon,
    youtubeId: String?,
    modifier: Modifier
) {
    if (coverUrl != null) {
        AsyncImage(
            model = coverUrl,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
            onError = {
                coverError.value = true
            }
        )
    } else {
        Box(modifier) {
            AppUtils.sermonCover(rest.id, youtubeId, 0.dp, false, true)
        }
    }
}

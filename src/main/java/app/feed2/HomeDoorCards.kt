/*
 * Turns a door kind and the home view model's current values into a short live summary and draws
 * it as a rounded, shadowed card. renderDoorCard picks the source by door: latest blog post, next
 * calendar event, latest sermon, open serving roles or latest youth post. If that source yields
 * nothing, it uses a standing label and the door's blurb. The result goes to BackdropContent, but
 * only compact cards with a view model get live content. renderDoorHeading draws the static
 * heading layer: artwork, a colour wash, the icon, the title and a blurb line.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribero.church.FmcApplication
import com.bribero.church.data.AppLanguage
import com.bribero.church.data.Sermon
import com.bribero.church.data.YouthPost
import com.bribero.church.data.announcementImageUrl
import com.bribero.church.data.localized
import com.bribero.church.data.youthPhotoUrl
import app.youth.HomeViewModel
import app.youth.NextEvent
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import ui.isAnimationDisabled
import ui.isLifecycleResumed
import ui.showDoorContent
import util.doorBlurb
import util.doorColor
import util.doorIcon
import util.doorTitle
import util.parseIsoToEpochMillis

/**
 * Used for both the shadow outline and the clip, so the shadow's corners match the clipped card.
 */
val cornerRadius = RoundedCornerShape(22.dp)
/**
 * Serves as both the ambient and spot shadow colour of every door card.
 */
val textColor = Color(0xFF06212E)

/** The standing heading of a door: its artwork under a gradient in the door's
 *  colour, then icon, name and a smaller, softer blurb line. */
@Composable
fun renderDoorHeading(door: EventKind, data: DoorLive?) {
    // A live headline replaces the default blurb; a null data or null headline falls back to
    // doorBlurb.
    val blurb = data?.headline ?: doorBlurb(door)
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first so the gradient and text below paint over the artwork.
        showDoorContent(
            icon = door,
            picture = NoPicture,
            jittered = false
        )
        // Washes from the door colour at 90% opacity to transparent, keeping white text readable
        // over the artwork.
        Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.linearGradient(listOf(doorColor(door).copy(alpha = 0.9f), Color.Transparent))
            )
        )
        Column(modifier = Modifier.fillMaxSize().padding(12.dp)) {
            Icon(
                imageVector = doorIcon(door),
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = Color.White
            )
            // The weighted spacer pins the icon to the top and pushes the title and blurb to the
            // bottom edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = doorTitle(door),
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            Text(
                text = blurb,
                color = Color.White.copy(alpha = 0.85f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

/** One "door" card: a rounded, shadowed slab showing the door's latest live
 *  content; compact cards cast a deeper shadow. */
@Composable
fun renderDoorCard(
    door: EventKind,
    badgeCount: Int,
    modifier: Modifier,
    compact: Boolean = true,
    pendingCount: Int = 0,
    viewModel: HomeViewModel? = null,
    highlightNew: Boolean = false,
    doorCell: (@Composable () -> Unit)? = null,
) {
    // The application context must be an FmcApplication, or this cast throws.
    val api = (LocalContext.current.applicationContext as FmcApplication).apiClient()
    // The highlight animates only when requested on a compact card, while the lifecycle is resumed
    // and animations are enabled.
    val isExpanded = highlightNew && compact && isLifecycleResumed() && !isAnimationDisabled()

    // Live content is only built for compact cards that have a view model.
    val live: DoorLive? = if (compact && viewModel != null) {
        // Taken once per composition, so every day label and freshness check below compares
        // against the same moment.
        val now: ZonedDateTime = ZonedDateTime.now(ZoneId.systemDefault())
        val content: DoorLive? = when (door) {
            EventKind.Blog -> run {
                val latestPost = viewModel.selectedPost.value
                // A createdAt that parseIsoToEpochMillis cannot read gives a null instant, which
                // drops to the standing fallback.
                val postEpochMillis = latestPost?.let { parseIsoToEpochMillis(it.createdAt) }
                val postInstant = postEpochMillis?.let { Instant.ofEpochMilli(it.toLong()) }
                if (latestPost == null || postInstant == null) return@run null
                // Only the first image attachment becomes the preview; posts without one show no
                // picture.
                val attachment = latestPost.attachments.firstOrNull { it.isImage() }
                val imageUrl = attachment?.let { source ->
                    api.attachmentUrl(
                        postId = latestPost.id,
                        attachmentId = source.id
                    )
                }
                createPostSummary(
                    id = latestPost.id,
                    authorName = latestPost.displayAuthor,
                    profileAccountId = latestPost.authorAccountId,
                    avatarVersion = latestPost.authorAvatarVersion ?: 0,
                    bodyText = latestPost.body,
                    timestamp = postInstant,
                    imageUrl = imageUrl,
                    currentTime = now
                )
            }

            EventKind.Calendar -> run {
                val event: NextEvent = viewModel.nextEvent.value ?: return@run null
                val instant: Instant = Instant.ofEpochMilli(event.atMillis)
                // A photoVersion of zero or below means the event has no image.
                val imageUrl = if (event.photoVersion > 0) api.announcementImageUrl(
                    event.id,
                    event.photoVersion
                ) else null
                val isEnglish = AppLanguage.isEnglish()
                val zonedTime: ZonedDateTime = instant.atZone(now.zone)
                // An event at exactly local midnight counts as all-day and gets no time of day
                // shown.
                val isAllDay = zonedTime.hour == 0 && zonedTime.minute == 0
                val timeStr = if (isEnglish) {
                    // Converts to a 12-hour clock: 13:05 becomes "1:05 PM", 12:00 gives hour 0 and
                    // prints "12:00 PM", and 00:30 prints "12:30 AM".
                    val hour = zonedTime.hour % 12
                    String.format(
                        "%d:%02d %s",
                        if (hour == 0) 12 else hour,
                        zonedTime.minute,
                        if (zonedTime.hour < 12) "AM" else "PM"
                    )
                } else {
                    String.format("%02d:%02d", zonedTime.hour, zonedTime.minute)
                }
                val eventDate = zonedTime.toLocalDate()
                // Today's events from 17:00 on read as tonight, tomorrow has its own label, and
                // any other date gets its weekday. dayOfWeek runs 1 for Monday to 7 for Sunday, so
                // the weekday arrays must start on Monday and hold seven names.
                var dayLabel = when (eventDate) {
                    now.toLocalDate() -> if (zonedTime.hour >= 17) {
                        if (isEnglish) "Tonight" else "Сегодня вечером"
                    } else if (isEnglish) "Today" else "Сегодня"

                    now.toLocalDate().plusDays(1L) -> if (isEnglish) "Tomorrow" else "Завтра"
                    else -> {
                        val weekdays = if (isEnglish) DoorLive.weekdayNames else DoorLive.weekdayNamesRu
                        weekdays[zonedTime.dayOfWeek.value - 1]
                    }
                }
                // For example, "Tomorrow · 7:00 PM"; all-day events keep only the day label.
                if (!isAllDay) dayLabel = "$dayLabel · $timeStr"
                val secondsUntil: Long = instant.epochSecond - now
                    .toInstant().epochSecond
                // Soon means still in the future and less than 86400 seconds (one day) away. Only
                // then is the instant passed as timeLabel.
                val isSoon = secondsUntil > 0L && secondsUntil < 86400L && !isAllDay
                // With an image URL the picture is framed when framing exists, and a plain photo
                // otherwise. The signature combines title and start second, so changing either
                // produces a new one.
                DoorLive(
                    imageUrl = if (imageUrl != null) event.framing?.let { FramedPicture(url = imageUrl, framing = it) }
                        ?: PhotoPicture(url = imageUrl) else NoPicture,
                    dateNumber = zonedTime.dayOfMonth.toString(),
                    dateMonth = (if (isEnglish) DoorLive.monthNamesShort else DoorLive.monthNamesShortRu)[zonedTime.monthValue - 1],
                    signature = "event-${event.title}-${instant.epochSecond}",
                    blurbLabel = if (isEnglish) "Up next" else "Далее",
                    headline = event.title,
                    detail = if (event.place.isEmpty()) dayLabel
                    else "$dayLabel · ${event.place}",
                    timeLabel = if (isSoon) instant else null,
                )
            }

            EventKind.Sermons -> run {
                val sermon: Sermon = viewModel.latestSermon.value ?: return@run null
                val sermonSignature = sermon.id
                val isEnglish = AppLanguage.isEnglish()
                // Keeps the first ten characters as a yyyy-MM-dd date; any parse failure leaves
                // the date, and its text, null instead of throwing.
                val preachedDate: LocalDate? = runCatching {
                    LocalDate.parse(sermon.preachedOn.take(10))
                }.getOrNull()
                // English puts the short month before the day; Russian puts the day first.
                val dateString = preachedDate?.let { d ->
                    if (isEnglish) "${DoorLive.monthNamesShort[d.monthValue - 1]} ${d.dayOfMonth}"
                    else "${d.dayOfMonth} ${DoorLive.monthNamesShortRu[d.monthValue - 1]}"
                }
                // Fresh when preached within the last seven days.
                val preachedInstant: Instant? = preachedDate
                    ?.atStartOfDay(now.zone)?.toInstant()
                // Fresh means midnight of the preached day, in the current zone, is not in the
                // future and is under 604800 seconds (seven days) old. Preached six days ago, that
                // is 518400 seconds, so the sermon counts as fresh.
                val isNew =
                    preachedInstant != null && !preachedInstant.isAfter(
                        now.toInstant()
                    ) && now.toInstant()
                        .epochSecond - preachedInstant.epochSecond < 604800L
                // The detail joins the date and a non-empty speaker; if both are missing it is an
                // empty string.
                DoorLive(
                    imageUrl = SermonCover(id = sermon.id),
                    isFresh = isNew,
                    signature = "sermon-$sermonSignature",
                    blurbLabel = if (isEnglish) "Newest sermon" else "Новая проповедь",
                    headline = sermon.title,
                    detail = listOfNotNull(dateString, sermon.speaker.takeIf { it.isNotEmpty() }).joinToString(
                        separator = " · "
                    ),
                )
            }

            EventKind.Serving -> run {
                // A role counts as open when the user has no status on it yet.
                val open = viewModel.servingOpportunities.value.filter { it.myStatus.isEmpty() }
                val titles = open.map { it.title }
                val isEnglish = AppLanguage.isEnglish()
                // No open roles means no live content, so the standing fallback is used.
                if (titles.isEmpty()) return@run null
                val count = titles.size
                // The headline shows at most the first two titles, while the count covers every
                // open role. With three roles it reads "3 open roles" above two titles. The
                // signature includes the count and all titles.
                val detail = titles.take(2).joinToString(" · ")
                DoorLive(
                    blurbLabel = if (isEnglish) "Help wanted" else "Нужна помощь",
                    headline = detail,
                    dateNumber = count.toString(),
                    dateMonth = if (isEnglish) (if (count == 1) "open role" else "open roles") else "открытых мест",
                    signature = "roles-$count-${titles.joinToString(separator = ",")}",
                )
            }

            // Giving never has live content and always shows its standing label.
            EventKind.Giving -> null

            EventKind.Youth, EventKind.YouthPosts -> run {
                val latestYouthPost: YouthPost = viewModel.latestYouthPost.value ?: return@run null
                // A youth post whose date cannot be parsed is skipped entirely, unlike a missing
                // photo.
                val epochMillis: Long = parseIsoToEpochMillis(latestYouthPost.createdAt) ?: return@run null
                val instant: Instant = Instant.ofEpochMilli(epochMillis)
                // Takes the first photo whose content type starts with "image".
                val imageUrl = latestYouthPost.photos.firstOrNull { it.contentType.startsWith("image") }
                    ?.let { photo ->
                        api.youthPhotoUrl(latestYouthPost.id, photo.id)
                    }
                createPostSummary(
                    id = latestYouthPost.id,
                    authorName = latestYouthPost.author,
                    profileAccountId = latestYouthPost.authorId,
                    avatarVersion = latestYouthPost.authorAvatarVersion,
                    bodyText = latestYouthPost.body,
                    timestamp = instant,
                    imageUrl = imageUrl,
                    currentTime = now
                )
            }
        }

        // Reached when the chosen source returned null. localized takes the Russian text first and
        // the English second.
        content ?: run {
            // Standing heading falls back to the door's own name + blurb only when
            // there's nothing live yet.
            val fallbackHeadline = when (door) {
                EventKind.Blog -> localized("Новости церкви", "Church news")
                EventKind.Calendar -> localized("Календарь", "Calendar")
                EventKind.Sermons -> localized("Проповеди", "Sermons")
                EventKind.Serving -> localized("Служение", "Get involved")
                EventKind.Giving -> localized(
                    "Десятины и пожертвования",
                    "Tithes & offerings"
                )

                EventKind.Youth, EventKind.YouthPosts -> localized("Молодёжь", "Youth")
            }
            // The "standing-" signature with the door key keeps the fallback distinct from any
            // live signature.
            DoorLive(
                blurbLabel = fallbackHeadline,
                headline = doorBlurb(door),
                signature = "standing-${door.key}",
            )
        }
    } else null

    // Compact cards get 12 dp of elevation and full cards 4 dp.
    val elevation = if (compact) 12 else 4
    // The shadow is applied with clip off and before the clip, so the clip does not cut the shadow
    // away.
    BoxWithConstraints(
        modifier = modifier
            .shadow(
                elevation = elevation.dp,
                shape = cornerRadius,
                clip = false,
                ambientColor = textColor,
                spotColor = textColor
            )
            .clip(cornerRadius)
    ) {
        // Every input, including a null live value, is handed on unchanged to BackdropContent.
        BackdropContent(isExpanded, door, compact, live, badgeCount, doorCell, pendingCount)
    }
}

/*
 * Helpers for post summaries. clamp limits a float to a range, and createPostSummary turns raw
 * post fields into a DoorLive card with a localized headline, a relative time, an optional photo
 * and author, and a freshness flag.
 */
package app.feed2

import com.bribero.church.data.RelativeTime
import com.bribero.church.data.AppLanguage
import java.time.Instant
import java.time.ZonedDateTime

/**
 * Non-finite values and an inverted range fall back to 0.5, e.g. clamp(NaN, 0f, 1f) = 0.5 and
 * clamp(2f, 0f, 1f) = 1.
 */
internal fun clamp(value: Float, min: Float, max: Float): Float {
    if (min > max) return 0.5f
    val v = if (value.isNaN() || value.isInfinite()) 0.5f else value
    return kotlin.math.min(max, kotlin.math.max(min, v))
}

internal fun createPostSummary(
    id: Int,
    author: String,
    authorId: Int?,
    postCount: Int,
    text: String,
    imageURL: String?,
    createdAt: Instant,
    now: ZonedDateTime,
): DoorLive {
    val english = AppLanguage.isEnglish
    val tokens = text.lines().map { it.trim() }
    // The headline is the first non-blank trimmed line of text. A blank text falls back to a
    // localized photo or new-post label.
    val headline = tokens.firstOrNull { it.isNotEmpty() }
        ?: if (imageURL != null) if (english) "Shared a photo" else "Поделился фото"
        else if (english) "New post" else "Новый пост"
    val relative = RelativeTime.label(createdAt, now, english)
    // An author is attached only when authorId is present and positive.
    val mascot = authorId?.takeIf { it > 0 }?.let { DoorPerson(it, author, postCount) }
    // A post is fresh if it was created less than 86,400 s before now. Times up to 60 s ahead of
    // now are also accepted, e.g. a post from 3600 s ago counts as fresh.
    val recent = createdAt.isBefore(now.toInstant().plusSeconds(60)) &&
        now.toInstant().epochSecond - createdAt.epochSecond < 86_400
    return DoorLive(
        eyebrow = if (english) "Latest post" else "Последний пост",
        headline = headline,
        meta = relative,
        picture = imageURL?.let { Photo(it) }
            ?: NoPicture,
        person = mascot,
        fresh = recent,
        key = "post-$id",
    )
}

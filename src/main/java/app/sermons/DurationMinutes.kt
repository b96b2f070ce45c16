package app.sermons

import com.bribero.church.data.Sermon

/**
 * The sermon's length in whole minutes (at least 1), from its start and end offsets in the video;
 * null when either is missing or the end is not after the start.
 */
fun durationMinutes(sermon: Sermon): Int? {
    val start = sermon.startsAt ?: return null
    val end = sermon.endsAt?.takeIf { it > start } ?: return null
    return maxOf(1, Math.round((end - start) / 60.0).toInt())
}

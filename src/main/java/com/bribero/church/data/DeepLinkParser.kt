package com.bribero.church.data

import android.content.Intent
import android.net.Uri

// Turns an `fmc://` deep link into a route. Unknown hosts or malformed paths
// give null.
object DeepLinkParser {
    const val SCHEME = "fmc"

    /** Raw intent → route, if it's a real `fmc://` VIEW. Null otherwise. */
    fun from(intent: Intent?): UrlScheme? {
        // A null intent, another action or a missing data URI all return null before any parsing.
        val uri = intent?.takeIf { it.action == Intent.ACTION_VIEW }?.data ?: return null
        return parse(uri)
    }

    fun parse(uri: Uri): UrlScheme? {
        if (!uri.scheme.equals(SCHEME, ignoreCase = true)) return null
        val host = uri.host?.lowercase() ?: return null
        val segs = uri.pathSegments.orEmpty()

        return when (host) {
            "verse" -> {
                val book = segs.getOrNull(0)?.uppercase()
                val ch = segs.getOrNull(1)?.toIntOrNull()
                val v = segs.getOrNull(2)?.toIntOrNull()
                if (book.isNullOrBlank() || ch == null || v == null) null else VerseReference2(book, ch, v)
            }
            "feed", "home" -> OpenRoute.INSTANCE
            "sermons", "sermon" -> Sermons(segs.getOrNull(0)?.toIntOrNull())
            "announcement" -> AnnouncementRoute(segs.getOrNull(0)?.toIntOrNull())
            "calendar", "events" -> LinkRoute.INSTANCE
            "church-life", "churchlife", "together" -> MentionRoute.INSTANCE
            "post" -> segs.getOrNull(0)?.toIntOrNull()?.let { PostThread(it) }
            "member" -> segs.getOrNull(0)?.toIntOrNull()?.let { Member2(it) }
            "groups", "community" -> PrayerRoute.INSTANCE
            "prayer", "prayers" -> TopicRoute.INSTANCE
            "settings" -> WelcomeRoute.INSTANCE
            "photo" -> {
                // Both the first and second segments must parse as Int, otherwise no route is
                // returned.
                val p = segs.getOrNull(0)?.toIntOrNull(); val ph = segs.getOrNull(1)?.toIntOrNull()
                if (p != null && ph != null) Photo(p, ph) else null
            }
            "bible" -> ShareRoute.INSTANCE
            "psalms" -> UserRoute.INSTANCE
            else -> null
        }
    }
}

package ui

/**
 * The YouTube video id of a link (youtu.be/ID, youtube.com/watch?v=ID, /embed/ID, /shorts/ID,
 * /live/ID, m. / www. / youtube-nocookie.com hosts); null when the link is not a YouTube video.
 */
fun youTubeVideoId(url: String): String? {
    val link = url.trim()
    val afterScheme = link.substringAfter("://", link)
    val host = afterScheme.substringBefore('/').substringBefore('?').lowercase().removePrefix("www.").removePrefix("m.")
    val path = afterScheme.substringAfter('/', "").substringBefore('?').substringBefore('#')
    val query = afterScheme.substringAfter('?', "").substringBefore('#')
    val id = when {
        host == "youtu.be" -> path.substringBefore('/')
        host == "youtube.com" || host == "youtube-nocookie.com" || host.endsWith(".youtube.com") -> {
            val segments = path.split('/').filter { it.isNotEmpty() }
            query.split('&').firstOrNull { it.startsWith("v=") }?.removePrefix("v=")
                ?: segments.takeIf { it.size >= 2 && it[0] in listOf("embed", "shorts", "live", "v") }?.get(1)
        }
        else -> null
    }
    return id?.takeIf { Regex("[A-Za-z0-9_-]{11}").matches(it) }
}

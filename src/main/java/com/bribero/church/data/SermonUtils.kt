package com.bribero.church.data

/** Helpers over a list of sermons, so latest / preachers / book shelves are
 *  derived on-device. Speaker matching is case-insensitive and
 *  whitespace-trimmed EXACT-name matching — never first-name.
 */
object SermonUtils {

    /** Profile-shelf depth cap. */
    const val SHELF_LIMIT = 10

    /**
     * "  John   Smith " becomes "John Smith".
     */
    private fun String.tidy(): String =
        trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.joinToString(" ")

    /** The comparison key a speaker name is matched by. */
    fun normalized(name: String): String = name.tidy().lowercase()

    /** Newest-first comparator on the preached_on date (first 10 chars). */
    private object NewestFirstComparator : Comparator<Sermon> {
        // Only the first 10 characters are compared, so sermons from the same day tie here
        // regardless of time.
        override fun compare(a: Sermon, b: Sermon): Int =
            compareValues(b.preachedOn.take(10), a.preachedOn.take(10))
    }

    /** Falls back to id DESC when the wrapped comparator ties. */
    private class IdDescendingComparator(
        private val comparator: Comparator<Sermon>,
    ) : Comparator<Sermon> {
        override fun compare(a: Sermon, b: Sermon): Int {
            val primary = comparator.compare(a, b)
            // A tie falls back to the higher id first, so order never depends on input order.
            return if (primary == 0) compareValues(b.id, a.id) else primary
        }
    }

    /** Newest first (date DESC, id DESC). */
    fun newestFirst(sermons: List<Sermon>): List<Sermon> =
        sermons.sortedWith(IdDescendingComparator(NewestFirstComparator))

    /** Newest first overall, skipping the newest one. */
    fun latest(sermons: List<Sermon>, count: Int = 10): List<Sermon> =
        newestFirst(sermons).drop(1).take(count)

    /** Distinct preachers with sermon count + latest sermon date, most-preached
     *  first. Matching is EXACT normalized name, so a first name alone and the
     *  full name are different preachers. */
    fun preachers(sermons: List<Sermon>, members: List<MediaMember>): List<MediaPreacher> {
        // Sorting newest first before grouping makes group[0] each preacher's newest sermon, so
        // its spelling becomes the displayed name and its date the newest date.
        val preachers = newestFirst(sermons)
            .filter { normalized(it.speaker).isNotEmpty() }
            .groupBy { normalized(it.speaker) }
            .values
            .map { group ->
                val name = group[0].speaker.tidy()
                val account = member(name, members)
                MediaPreacher(
                    name = name,
                    count = group.size,
                    newest = group[0].preachedOn.take(10),
                    memberId = account?.id,
                    avatarVersion = account?.avatarVersion ?: 0,
                )
            }
        // sortedWith is stable, so preachers with equal counts keep the order of their newest
        // sermon.
        return preachers.sortedWith(PreacherCountComparator)
    }

    private object PreacherCountComparator : Comparator<MediaPreacher> {
        override fun compare(a: MediaPreacher, b: MediaPreacher): Int =
            compareValues(b.count, a.count)
    }

    /** Sermons for one shelf page ([ContentSource.Latest] = all, newest first). */
    fun sermons(sermons: List<Sermon>, shelf: ContentSource): List<Sermon> = when (shelf) {
        ContentSource.Latest -> newestFirst(sermons)
        is ContentSource.Preacher -> {
            val key = normalized(shelf.name)
            newestFirst(sermons).filter { normalized(it.speaker) == key }
        }
        is ContentSource.Book -> newestFirst(sermons).filter { sermon ->
            BibleBooks.books(sermon.title, sermon.summary).any { it.key == shelf.key }
        }
    }

    /** Bible books with ≥1 sermon, canonical order, newest-first sermon IDs. */
    fun books(sermons: List<Sermon>): List<MediaBook> {
        val groups = mutableMapOf<String, MutableList<Sermon>>()

        for (sermon in newestFirst(sermons)) {
            for (book in BibleBooks.books(sermon.title, sermon.summary)) {
                groups.getOrPut(book.key) { mutableListOf() }.add(sermon)
            }
        }

        // Walking BibleBooks.all gives canonical order; books with no sermons are skipped.
        return BibleBooks.all.mapNotNull { reference ->
            val group = groups[reference.key] ?: return@mapNotNull null
            MediaBook(
                book = reference,
                sermonIds = group.map { it.id },
                newestId = group[0].id,
                newest = group[0].preachedOn.take(10),
            )
        }
    }

    /** Minutes → "1 ч 11 мин", or with [isShort] "1h 11m". */
    fun duration(minutes: Int, isShort: Boolean): String {
        val h = minutes / 60
        val m = minutes % 60
        // Example: 71 gives "1h 11m", 60 gives "1h", 45 gives "45m".
        if (isShort) return if (h > 0) (if (m > 0) "${h}h ${m}m" else "${h}h") else "${m}m"
        return if (h > 0) (if (m > 0) "$h ч $m мин" else "$h ч") else "$m мин"
    }

    /** A sermon-count phrase: "1 sermon" / "5 sermons" with [isShort],
     *  otherwise the Russian word form that agrees with the number. */
    fun sermonCount(count: Int, isShort: Boolean): String {
        if (isShort) {
            return if (count == 1) "1 sermon" else "$count sermons"
        }
        // Russian number agreement: one / few / many.
        val mod100 = count % 100
        val mod10 = count % 10
        val word = when {
            // Checked before mod10, so 11 gives "проповедей" while 21 gives "проповедь" and 22
            // gives "проповеди".
            mod100 in 11..14 -> "проповедей"
            mod10 == 1 -> "проповедь"
            mod10 in 2..4 -> "проповеди"
            else -> "проповедей"
        }
        return "$count $word"
    }

    /** Service badge (Russian to English) from a "(Morning)" / "(Evening)"
     *  tag in the title. */
    fun service(title: String): Pair<String, String>? = when {
        // If both tags appear, "(morning)" wins.
        title.lowercase().contains("(morning)") -> "Утро" to "Morning"
        title.lowercase().contains("(evening)") -> "Вечер" to "Evening"
        else -> null
    }

    /** Case-insensitive, whitespace-trimmed EXACT match against the member
     *  directory; null unless exactly one member matches. No partial
     *  matching — ever. */
    fun member(speaker: String, members: List<MediaMember>): MediaMember? {
        val key = normalized(speaker)
        // An empty key would otherwise match members whose names are blank.
        if (key.isEmpty()) return null
        // Zero matches or two or more members with the same normalized name both give null.
        return members.filter { normalized(it.displayName) == key }.singleOrNull()
    }
}

/*
 * Holds the string keys that name navigation sections: a fixed constant for each section, plus
 * keys built per group id. group and groupId are inverses, so group(12) gives "group:12" and
 * groupId turns that back into 12, while any other key, such as "home", yields null.
 */
package com.bribero.church.data

/** Строковые ключи разделов навигации. */
object Destinations {
    const val HOME = "home"
    const val SERMONS = "sermons"
    const val POSTS = "posts"
    const val PSALMS = "psalms"
    const val LIVE_ACTIVITY = "liveActivity"
    const val TOGETHER = "together"
    const val EVENTS = "events"
    const val SERVING = "serving"
    const val GROUPS = "groups"
    const val MEMBERS = "members"
    const val DIRECTORY = "directory"
    const val FORMS = "forms"
    const val PRAYER = "prayer"
    const val CONTACTS = "contacts"
    const val HELP = "help"
    const val GIVING = "giving"
    const val YOUTH_FEED = "youthFeed"
    const val YOUTH_LIFE = "youthLife"
    /**
     * Negative ids also round-trip, because toIntOrNull accepts a leading minus: group(-3) gives
     * "group:-3", which parses back to -3.
     */
    fun group(id: Int) = "group:$id"           // ключ конкретной группы по id
    // «group:12» → 12, иначе null.
    fun groupId(key: String): Int? =
        if (key.startsWith(prefix = "group:", ignoreCase = false)) key.drop(6).toIntOrNull() else null
}

package com.bribero.church.data

/**
 * A home announcements row: the serializable [Announcement] (it stood in Announcement.2.kt).
 * Java callers name [Announcement] directly.
 */
typealias Announcement2 = Announcement

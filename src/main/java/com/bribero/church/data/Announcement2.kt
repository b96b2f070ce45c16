package com.bribero.church.data

/** A row of the home announcements list (`GET /api/announcements`), the same shape as [Announcement]. */
typealias Announcement2 = Announcement

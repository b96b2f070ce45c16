package com.bribero.church.data

/** A church event as the Church Life events tab lists it: the server's announcement (GET /api/announcements). */
typealias ChurchEvent = Announcement

package com.bribero.church.data

/** The group page keys whose badges are asked for: [GroupPageTracker.PAGES]. */
typealias GroupBadgePages = GroupPageTracker

package com.bribero.church.data

/** What the app shows, driven by the page rules; the view-as session looks through it. */
typealias ModuleVisibility = AccessRules

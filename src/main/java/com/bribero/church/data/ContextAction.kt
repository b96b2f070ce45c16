package com.bribero.church.data

/** The Context actions picked by number (3 the full privacy policy, 4 the app's notification settings): MenuAction. */
typealias ContextAction = MenuAction

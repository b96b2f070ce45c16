package com.bribero.church.data

/** The 401 failure under the name the youth score and streak calls throw it by. */
typealias SessionExpired = SessionExpiredException

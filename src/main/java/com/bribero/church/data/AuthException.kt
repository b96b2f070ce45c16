package com.bribero.church.data

/** The 401 failure under the name some API calls throw it by. */
typealias AuthException = SessionExpiredException

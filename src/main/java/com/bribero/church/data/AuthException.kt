package com.bribero.church.data

/** A 401 from the server: the session has expired. The same type as [SessionExpiredException]. */
typealias AuthException = SessionExpiredException

package com.bribero.church.data

/** The signed-in session as FmcApplication and the repository take it: the DataStore-backed [SessionRepository]. */
typealias Session = SessionRepository

/** The fail-over rules the repository's client applies. */
internal typealias FailoverPolicy = RetryPolicy

/** The app language under the name the Application and screens use. */
typealias AppLanguage = LanguageSettings

/** The 401 failure under the name some API calls throw it by. */
typealias UnauthorizedException = SessionExpiredException



/** The sermon-day strip's dot and ink rules under the name the strip calls them by. */
typealias ServiceDayStyle = SermonDayGrouper

/** [Localizer] under the name some screens call it by. */
typealias Localization = Localizer

package com.bribero.church.data

/**
 * The signed-in person as the sign-in gate reads it (signedIn, mustChangePassword, displayName):
 * the [SessionState] that [SessionRepository.state] emits.
 */
typealias UserSession = SessionState

/*
 * Holds the signed-in account as immutable data, with the user id as text and the signed-in flag
 * derived from its fields.
 */
package com.bribero.church.data

/** The signed-in account. [serverUrl] defaults to [SessionRepository.DEFAULT_SERVER]. */
data class SessionState(
    val token: String = "",
    val displayName: String = "",
    val mustChangePassword: Boolean = false,
    val isAdmin: Boolean = false,
    val userId: Int = 0,
    val serverUrl: String = SessionRepository.DEFAULT_SERVER,
) {
    /**
     * A userId of 42 gives "42", and the default 0 gives "0".
     */
    val memberId: String get() = userId.toString()
    /**
     * An empty token, which is the default, counts as signed out.
     */
    val signedIn: Boolean get() = token.isNotEmpty()
}

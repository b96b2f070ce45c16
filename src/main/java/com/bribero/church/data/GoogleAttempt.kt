package com.bribero.church.data

/**
 * The result of asking Credential Manager for a Google ID token: the token (with the account's
 * [name] and the [nonce] bound into it), a user cancel, no Google account on the device, or any
 * other failure.
 */
sealed interface GoogleAttempt {
    data class Token(val name: String, val idToken: String, val nonce: String) : GoogleAttempt

    data object Cancelled : GoogleAttempt

    data object NoAccount : GoogleAttempt

    data object Failed : GoogleAttempt
}

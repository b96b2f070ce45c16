package com.bribero.church.data

/**
 * Process-lifetime memory of the last login's credentials. In-memory only,
 * never persisted.
 */
object LastCredentials {
    /**
     * Starts empty until a login sets it.
     */
    @Volatile var lastPassword: String = ""
    @Volatile var lastIdentifier: String = ""
}

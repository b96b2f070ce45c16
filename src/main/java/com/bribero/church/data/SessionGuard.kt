package com.bribero.church.data

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpResponseValidator
import io.ktor.client.statement.request
import io.ktor.http.HttpStatusCode

/**
 * Paths that can answer 401 because the caller has no session yet. A 401 from one of
 * them is not treated as an expired session.
 */
private val UNAUTHENTICATED_PATHS = listOf(
    "/api/auth/login",
    "/api/auth/register",
    "/api/auth/reset-password",
    "/api/devices",
    "/api/auth/social",
    "/api/auth/redeem-code",
    "/api/profile/social/link",
)

/**
 * Matches the exact path or a subpath: "/api/devices/5" matches, "/api/devicesX" does not.
 */
private fun isUnauthenticatedPath(path: String): Boolean =
    UNAUTHENTICATED_PATHS.any { path == it || path.startsWith("$it/") }

/**
 * Installs a response validator that calls [onExpired] and throws [SessionExpiredException]
 * when a request to any path outside [UNAUTHENTICATED_PATHS] comes back 401.
 */
fun HttpClientConfig<*>.reportExpiredSessions(onExpired: () -> Unit) {
    HttpResponseValidator {
        validateResponse { response ->
            if (response.status == HttpStatusCode.Unauthorized &&
                !isUnauthenticatedPath(response.request.url.encodedPath)
            ) {
                // Runs before the throw, so expiry is reported even when the caller catches the
                // exception.
                onExpired()
                throw SessionExpiredException()
            }
        }
    }
}

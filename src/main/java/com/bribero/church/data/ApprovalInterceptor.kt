package com.bribero.church.data

import io.ktor.client.plugins.api.OnResponseContext as h_2
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders

/**
 * Latches [ApprovalStore] from HTTP responses. A 403 carrying the
 * `X-Approval-Pending` response header marks approval as pending; a 2xx on a
 * request that carried a Bearer token clears a pending latch. Anything else
 * leaves the latch alone.
 */
internal object ApprovalInterceptor {

    fun intercept(plugin: h_2, response: HttpResponse) {
        val code = response.status.value
        // Reads the header of the request that was sent. A missing header becomes empty and counts
        // as anonymous.
        val requestAuth = response.call.request.headers[HttpHeaders.Authorization]
            .orEmpty()
        // True when the request carried no token after the "Bearer" prefix.
        val anonymous = requestAuth.removePrefix("Bearer").isBlank()
        // A 403 without the header changes nothing. A clear is written only while pending is set.
        when {
            code == 403 &&
                response.headers["X-Approval-Pending"] != null -> {
                ApprovalStore.set(true)
            }
            // Approved: a 2xx carrying a real Bearer token.
            code in 200..299 && !anonymous ->
                if (ApprovalStore.pending) ApprovalStore.set(false)
            else -> Unit
        }
    }
}

/*
 * Adjusts each outgoing HTTP request from a client plugin hook: it tags the app language, adds an
 * idempotency key to write requests and picks longer timeouts by path or body type.
 */
package com.bribero.church.data

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.plugins.timeout
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import io.ktor.http.encodedPath

internal object RequestConfigurator {

    // Parameters follow the client plugin's onRequest hook; only the request builder is used.
    fun configure(context: OnRequestContext, builder: HttpRequestBuilder, content: Any) {
        builder.headers["X-App-Language"] = appLanguageCode()
        // A key the caller has already set is kept rather than replaced.
        if (builder.method.isWrite()) builder.headers.ensureIdempotencyKey()
        configureTimeouts(builder, builder.body, builder.url.encodedPath)
    }

    private fun configureTimeouts(builder: HttpRequestBuilder, body: Any, path: String) {
        // False when the body isn't OutgoingContent or has no content type.
        val option = (body as? OutgoingContent)?.contentType?.match(ContentType.MultiPart.FormData) == true
        when {
            // Checked first, so a multipart upload under /api/help gets these limits; requests
            // matching neither branch keep whatever timeouts were set elsewhere.
            path.startsWith("/api/help") -> {
                builder.timeout {
                    requestTimeoutMillis = 120_000L
                    socketTimeoutMillis = 90_000L
                }
            }
            option || path.contains("/videos") -> {
                builder.timeout {
                    requestTimeoutMillis = 300_000L
                    socketTimeoutMillis = 60_000L
                }
            }
        }
    }

}

private fun HeadersBuilder.ensureIdempotencyKey() {
    if (get("Idempotency-Key") == null) set("Idempotency-Key", newIdempotencyKey())
}

package com.bribero.church.data

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpMethod

/**
 * Clears the shared reads whenever a write request is sent.
 */
val ClearSharedReadsOnWrites = createClientPlugin("ClearSharedReadsOnWrites") {
    onRequest { request, _ ->
        val method = request.method
        // Any method other than GET, HEAD or OPTIONS counts as a write.
        if (method != HttpMethod.Get && method != HttpMethod.Head && method != HttpMethod.Options) {
            // This runs before the request is sent, so the reads are cleared even if the write
            // then fails.
            SharedReads.clear()
        }
    }
}

/** Loads [url] through [SharedReads], keyed by the current session token. */
internal suspend inline fun <reified T> API.sharedAuthed(
    url: String
): T = SharedReads.load(url, session.token().hashCode()) { authed<T>(url) }

/*
 * Four suspend functions fetch the home screen's announcements, sermons, serving roles and youth
 * posts from the server, one endpoint each. Each wraps its work in runCatching, so any exception,
 * including session expiry, comes back as a failed Result rather than propagating. Each builds a
 * cache key from the session token and path and hands SingleFlightCache.load a loader that sends
 * an authorized GET, checks the status, and decodes the body tolerantly.
 */
package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode

// Mini-Home feeds. Each section comes from its own endpoint and is decoded tolerantly,
// so a bad row can only blank its own section.
suspend fun homeAnnouncements(r: ChurchRepository): Result<List<Announcement2>> = runCatching {
    // Single-flight keyed by token hash and path, so concurrent fetches share one request.
    val cacheKey = "${r.session.token().hashCode()}|/api/announcements"
    SingleFlightCache.load(cacheKey) {
        val response = r.client.get(r.session.serverUrl() + "/api/announcements") {
            header("Authorization", "Bearer " + r.session.token())
        }
        // A 401 is turned into SessionExpiredException before throwIfFailed runs, so callers can
        // tell an expired session apart from other failures.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        throwIfFailed(response)
        decodeTolerant<List<Announcement2>>(response.bodyAsText())
    }
}

suspend fun homeSermons(r: ChurchRepository): Result<List<Sermon>> = runCatching {
    // Using the token's hash in the key keeps results fetched under one token from being shared
    // with requests made under a different token.
    val cacheKey = "${r.session.token().hashCode()}|/api/sermons"
    SingleFlightCache.load(cacheKey) {
        val response = r.client.get(r.session.serverUrl() + "/api/sermons") {
            header("Authorization", "Bearer " + r.session.token())
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        throwIfFailed(response)
        decodeTolerant<List<Sermon>>(response.bodyAsText())
    }
}

suspend fun homeServing(r: ChurchRepository): Result<List<HomeServingRole>> = runCatching {
    // Its own slot: servingRoles() caches the same path decoded as ServingRole.
    val cacheKey = "${r.session.token().hashCode()}|/api/serving|home"
    SingleFlightCache.load(cacheKey) {
        val response = r.client.get(r.session.serverUrl() + "/api/serving") {
            header("Authorization", "Bearer " + r.session.token())
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        throwIfFailed(response)
        decodeTolerant<List<HomeServingRole>>(response.bodyAsText())
    }
}

suspend fun homeYouthPosts(r: ChurchRepository): Result<List<YouthPost>> = runCatching {
    val cacheKey = "${r.session.token().hashCode()}|/api/youth/posts"
    SingleFlightCache.load(cacheKey) {
        val response = r.client.get(r.session.serverUrl() + "/api/youth/posts") {
            header("Authorization", "Bearer " + r.session.token())
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        // The same 401 handling and status check come before decoding here, as in the other feeds.
        throwIfFailed(response)
        decodeTolerant<List<YouthPost>>(response.bodyAsText())
    }
}

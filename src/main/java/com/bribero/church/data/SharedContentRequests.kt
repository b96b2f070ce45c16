/*
 * Fetches announcements, prayer requests and sermons from the church server, each as a list
 * wrapped in a Result. Each function builds a key from the session token and request path, then
 * passes it to ContentLoader.load with a block that performs an authorized GET and decodes the
 * UTF-8 body with decodeTolerant. runCatching turns any exception from that flow into a failed
 * Result, and the value ContentLoader.load returns is cast back to the list type.
 */
package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode
import kotlin.reflect.typeOf
import kotlin.text.Charsets

suspend fun sharedAnnouncements(repo: ChurchRepository): Result<List<Announcement>> = runCatching {
    val path = "/api/announcements"
    // Cache key is the token's hash joined with the request path
    val key = "${repo.session.token().hashCode()}|$path"
    @Suppress("UNCHECKED_CAST")
    ContentLoader.load(key) {
        val response = repo.client.get {
            url(ApiPaths.resolve(path, repo.session.serverUrl()))
            header("Authorization", "Bearer ${repo.session.token()}")
        }
        // A 401 is checked before throwIfFailed, so an unauthorized response is reported as
        // AuthException inside Result.failure.
        if (response.status == HttpStatusCode.Unauthorized) throw AuthException()
        response.throwIfFailed()
        decodeTolerant<List<Announcement>>(typeOf<List<Announcement>>(), response.bodyAsText(Charsets.UTF_8))
    } as List<Announcement>
}

suspend fun sharedPrayerRequests(repo: ChurchRepository): Result<List<Prayer>> = runCatching {
    val path = "/api/prayer-requests"
    // Cache key is the token's hash joined with the request path
    val key = "${repo.session.token().hashCode()}|$path"
    @Suppress("UNCHECKED_CAST")
    ContentLoader.load(key) {
        val response = repo.client.get {
            url(ApiPaths.resolve(path, repo.session.serverUrl()))
            header("Authorization", "Bearer ${repo.session.token()}")
        }
        // Same 401 handling as for announcements.
        if (response.status == HttpStatusCode.Unauthorized) throw AuthException()
        response.throwIfFailed()
        decodeTolerant<List<Prayer>>(typeOf<List<Prayer>>(), response.bodyAsText(Charsets.UTF_8))
    } as List<Prayer>
}

suspend fun sharedSermons(repo: ChurchRepository): Result<List<Sermon>> = runCatching {
    val path = "/api/sermons"
    // Cache key is the token's hash joined with the request path
    val key = "${repo.session.token().hashCode()}|$path"
    @Suppress("UNCHECKED_CAST")
    ContentLoader.load(key) {
        val response = repo.client.get {
            url(ApiPaths.resolve(path, repo.session.serverUrl()))
            header("Authorization", "Bearer ${repo.session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw AuthException()
        response.throwIfFailed()
        // typeOf passes the full generic type List<Sermon> to decodeTolerant along with the body
        // text.
        decodeTolerant<List<Sermon>>(typeOf<List<Sermon>>(), response.bodyAsText(Charsets.UTF_8))
    } as List<Sermon>
}

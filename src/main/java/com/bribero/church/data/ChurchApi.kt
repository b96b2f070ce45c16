/*
 * Fetches church widget data over HTTP through one lazily built Ktor client and converts the same
 * types to and from JSON strings. Network calls and decoders turn any failure into null instead of
 * throwing.
 */
package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.readRawBytes
import io.ktor.http.HttpHeaders
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object ChurchApi {
    /**
     * Shared by content negotiation and the string helpers, so stored strings decode exactly like
     * network responses.
     */
    private val json: Json = WireJson

    /**
     * Built on the first network call; the encode and decode helpers never create it.
     */
    private val client by lazy {
        HttpClient {
            install(ContentNegotiation) { json(json) }
            churchTimeouts()
        }
    }

    suspend fun church(baseUrl: String): WidgetChurch? = runCatching {
        client.get("$baseUrl/api/widget").body<WidgetChurch>()
    }.getOrNull()

    suspend fun feed(baseUrl: String, token: String, limit: Int = 25): WidgetFeed? {
        // A blank token skips the request entirely; with limit 25 the request goes to
        // "$baseUrl/api/widget/feed?limit=25".
        if (token.isBlank()) return null
        return runCatching {
            client.get("$baseUrl/api/widget/feed?limit=$limit") {
                header(HttpHeaders.Authorization, "Bearer $token")
            }.body<WidgetFeed>()
        }.getOrNull()
    }

    // Image fetcher; sends the token only when one is given. Null on failure
    // or on a non-success status.
    suspend fun image(baseUrl: String, path: String, token: String): ByteArray? = runCatching {
        // Plain concatenation, so path must carry its own leading slash.
        val response = client.get(baseUrl + path) {
            if (token.isNotBlank()) header(HttpHeaders.Authorization, "Bearer $token")
        }
        // Without this check an error response's bytes would be returned as image data.
        if (response.status.isSuccess()) {
            response.readRawBytes()
        } else {
            null
        }
    }.getOrNull()

    fun decodeChurch(raw: String): WidgetChurch? =
        runCatching { json.decodeFromString(WidgetChurch.serializer(), raw) }.getOrNull()

    fun decodeFeed(raw: String): WidgetFeed? =
        runCatching { json.decodeFromString(WidgetFeed.serializer(), raw) }.getOrNull()

    fun encodeChurch(value: WidgetChurch): String =
        json.encodeToString(WidgetChurch.serializer(), value)

    fun encodeFeed(value: WidgetFeed): String =
        json.encodeToString(WidgetFeed.serializer(), value)
}

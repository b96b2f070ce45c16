package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/*
 * Calls to the church API that need a signed-in user.
 *
 * Every call reads the token from [Session.token] and attaches it as a `Bearer`
 * header. A 401 answer becomes [SessionExpiredException]. Calls return [Result],
 * so network, HTTP and decode failures reach the caller as values.
 */

suspend fun ChurchRepository.confirmedAnnouncementTimes() = runCatching {
    val path = "/api/announcements/confirmed-times"
    // Keyed by the session token too, so one user's answer is never served to another.
    val key = "${session.token().hashCode()}|$path"
    // The shared value is the decoded ConfirmedTimes. Each caller builds its own list of ids from
    // it after load returns.
    SingleFlightCache.load(key) {
        val response = client.get(session.serverUrl() + path) {
            header("Authorization", "Bearer ${session.token()}")
        }
        // Checked before throwIfFailed so that a 401 surfaces as SessionExpiredException rather
        // than as a general HTTP failure.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        decodeTolerant<ConfirmedTimes>(typeOf<ConfirmedTimes>(), response.bodyAsText())
    }.ids.toList()
}

/**
 * This call does not go through SingleFlightCache, so every call makes its own request.
 */
suspend fun ChurchRepository.orderOfServicePublished(date: String) = runCatching {
    val path = "/api/admin/psalms/order-of-service/$date"
    val response = client.get(session.serverUrl() + path) {
        header("Authorization", "Bearer ${session.token()}")
    }
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    decodeTolerant<PublicationState>(typeOf<PublicationState>(), response.bodyAsText()).published
}

/**
 * Deduplicated through [SingleFlightCache]; the cache key includes the session
 * token, so each user gets their own answer.
 */
suspend fun ChurchRepository.ordersOfService(): Result<List<OrderOfService>> = runCatching {
    val path = "/api/psalms/order-of-service"
    val key = "${session.token().hashCode()}|$path"
    SingleFlightCache.load(key) {
        val response = client.get(session.serverUrl() + path) {
            header("Authorization", "Bearer ${session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        decodeTolerant<List<OrderOfService>>(typeOf<List<OrderOfService>>(), response.bodyAsText())
    }
}

/** Admin toggle. Returns the published state the server sends back. */
suspend fun ChurchRepository.setOrderOfServicePublished(date: String, published: Boolean) =
    runCatching {
        val response = client.post("${session.serverUrl()}/api/admin/psalms/order-of-service/$date") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(PublicationBody(published))
        }
        // A 401 is tested first so it is not reported through failWith like other non-success
        // codes.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        if (!response.status.isSuccess()) {
            response.failWith("order-of-service ${response.status.value}")
        }
        // This reply is decoded with body() rather than decodeTolerant, so a reply that does not
        // decode fails the Result.
        response.body<PublicationState>().published
    }

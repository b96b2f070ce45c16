/*
 * Calls the server's giving endpoints using the session's URL and bearer token, and formats cent
 * amounts for display. Each call runs inside runCatching, so any thrown exception, including
 * SessionExpiredException, reaches the caller as a failed Result. Both config reads follow one
 * pattern: map a 401, let throwIfFailed handle other error statuses, then decode the raw body text
 * with decodeTolerant.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import java.text.NumberFormat
import java.util.Locale
import kotlin.reflect.typeOf

internal suspend fun giveConfig(r: ApiContext): Result<GiveConfig> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/give/config") {
        header("Authorization", "Bearer " + r.session.token())
    }
    // A 401 becomes SessionExpiredException before the general status check, so callers can tell
    // an expired session apart from other failures.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    decodeTolerant<GiveConfig>(typeOf<GiveConfig>(), response.bodyAsText())
}

/**
 * `POST /api/give/connect/checkout` with the amount in cents, the payment method ("ach" or "card")
 * the recurring flag and whether the giver covers the fee; returns the checkout URL, which must be https.
 */
internal suspend fun connectCheckout(
    r: ApiContext,
    amountCents: Int,
    bank: Boolean,
    recurring: Boolean,
    coverFee: Boolean,
): Result<String> = runCatching {
    val response: HttpResponse = r.client.post(r.session.serverUrl() + "/api/give/connect/checkout") {
        header("Authorization", "Bearer " + r.session.token())
        contentType(ContentType.Application.Json)
        setBody(
            CheckoutBody(
                amountCents = amountCents,
                method = if (bank) "ach" else "card",
                coverFee = coverFee,
                recurring = recurring,
            ),
        )
    }
    // Unlike the config reads, a 401 here gets no special mapping and goes through throwIfFailed
    // like any other error status.
    if (!response.status.isSuccess()) response.throwIfFailed()
    val url = response.body<UrlOut>().url
    // require throws IllegalArgumentException for any other scheme, so the Result fails instead of
    // carrying the URL.
    require(url.startsWith("https://"))
    url
}

/** `GET /api/give/connect/config`. */
internal suspend fun connectGiveConfig(r: ApiContext): Result<ConnectGiveConfig> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/give/connect/config") {
        header("Authorization", "Bearer " + r.session.token())
    }
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    decodeTolerant<ConnectGiveConfig>(typeOf<ConnectGiveConfig>(), response.bodyAsText())
}

internal fun giftDollars(priceCents: Int): String {
    val fmt = NumberFormat.getCurrencyInstance(Locale.US)
    // Dividing by 100.0 keeps the cents as a fraction, so 1999 becomes 19.99 and formats as
    // "$19.99".
    return fmt.format(priceCents / 100.0)
}

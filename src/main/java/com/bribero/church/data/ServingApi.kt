package com.bribero.church.data

import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/**
 * Ministries & serving: recruitment roles from `/api/serving`, closing a role
 * (PATCH `{isOpen: false}`), role delete (`/api/forms/:id`), the decision on an
 * application, and "내가 신청한 사역" = GET `/api/serving/applications`.
 */

/** GET `/api/serving` — recruitment roles. Loaded through [SingleFlight], keyed by
 *  the token's hash and the path. */
suspend fun ChurchRepository.servingRoles(): Result<List<ServingRole>> = runCatching {
    val path = "/api/serving"
    // The key pairs the token's hash with the path, so concurrent loads for the same session share
    // one request while a new token gets its own key.
    SingleFlight.load("${session.token().hashCode()}|$path") {
        val r = client.get(session.serverUrl() + path) {
            header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        }
        // 401 is checked before throwIfFailed so an expired session surfaces as
        // SessionExpiredException, which runCatching returns as a failed Result, not a generic
        // failure.
        if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        r.throwIfFailed()
        decodeTolerant(typeOf<List<ServingRole>>(), r.bodyAsText())
    }
}

/** POST `/api/forms/submissions/:id/decision?approve=true|false` — approve or
 *  decline a ministry application. */
suspend fun ChurchRepository.decideServing(id: Int, approve: Boolean): Result<Unit> = runCatching {
    // The flag is written into the query string as "true" or "false".
    bareCall(this, HttpMethod.Post, "/api/forms/submissions/$id/decision?approve=$approve")
}

/** PATCH `/api/forms/:id` with `{isOpen: false}` — closes recruitment for the role. */
suspend fun ChurchRepository.closeServingRole(id: Int): Result<Unit> = runCatching {
    val r = client.request("${session.serverUrl()}/api/forms/$id") {
        method = HttpMethod.Patch
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        setBody(FormOpenPatch(isOpen = false))
    }
    // Every non-success status here, 401 included, goes through throwIfFailed.
    if (!r.status.isSuccess()) r.throwIfFailed()
}

/** DELETE `/api/forms/:id` — deletes the role. */
suspend fun ChurchRepository.deleteServingRole(id: Int): Result<Unit> = runCatching {
    bareCall(this, HttpMethod.Delete, "/api/forms/$id")
}

/** GET `/api/serving/applications` — 내가 신청한 사역, decoded tolerantly. */
suspend fun ChurchRepository.servingApplications(): Result<List<ServingApplication>> = runCatching {
    val r = client.get("${session.serverUrl()}/api/serving/applications") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // Checked ahead of throwIfFailed for the same reason as in servingRoles.
    if (r.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    r.throwIfFailed()
    decodeTolerant(typeOf<List<ServingApplication>>(), r.bodyAsText())
}

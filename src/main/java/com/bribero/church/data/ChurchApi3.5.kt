package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

// Loads one page's details with the session's bearer token.
suspend fun pageDetail(context: ApiContext, pageId: String): Result<PageDetail> = runCatching {
    val response = context.client.get("${context.session.serverUrl()}/api/pages/$pageId") {
        header(HttpHeaders.Authorization, "Bearer ${context.session.token()}")
    }
    // Checked before throwIfFailed so an expired token surfaces as SessionExpiredException inside
    // the Result rather than as a generic failure.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    response.body<PageDetail>()
}

// Reads the permission audit, newest first by default; beforeId pages further back.
suspend fun permissionAudit(
    context: ApiContext,
    beforeId: Int? = null,
    limit: Int = 100,
): Result<List<AuditEntry>> = runCatching {
    // A null beforeId adds nothing, giving the newest page; beforeId = 42 with limit = 100 yields
    // "?limit=100&before_id=42".
    val beforeParam = beforeId?.let { "&before_id=$it" } ?: ""
    val path = "/api/permissions/audit?limit=$limit$beforeParam"
    val response = context.client.get("${context.session.serverUrl()}$path") {
        header(HttpHeaders.Authorization, "Bearer ${context.session.token()}")
    }
    // As in pageDetail, 401 maps to SessionExpiredException before the general status check.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    response.body<List<AuditEntry>>()
}

// Asks the server to issue a new invite for the person.
suspend fun reissueInvite(context: ApiContext, personId: Int): Result<ReissuedInvite> =
    runCatching { context.bareCall(HttpMethod.Post, "/api/admin/people/$personId/invite").body() }

// Removes the person from the church. The server's RemovalResult is decoded but not returned.
suspend fun removeFromChurch(context: ApiContext, personId: Int): Result<Unit> =
    runCatching { context.bareCall(HttpMethod.Post, "/api/people/$personId/remove").body<RemovalResult>() }

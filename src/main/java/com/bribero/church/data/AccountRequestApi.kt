/*
 * Sends admin calls about pending login and account requests to the session's server URL, with the
 * session token as a bearer header. Each call runs inside runCatching, so any thrown failure
 * reaches the caller as a failed Result instead of an exception.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/** Approves a login request and returns the issued onboarding details. Admin. */
internal suspend fun approveAccountRequest(r: ApiContext, id: Int, 
adminUserId: Int?,
): Result<OnboardingIssued> = runCatching {
    val response = r.client.post(r.session.serverUrl() + "/api/admin/login-requests/$id/approve") {
        header(HttpHeaders.Authorization, "Bearer ${r.session.token()}")
        contentType(ContentType.Application.Json)
        setBody(ApproveAccountBody(adminUserId))
    }
    // Only a non-success status reaches throwIfFailed; on success the body is decoded as
    // OnboardingIssued.
    if (!response.status.isSuccess()) response.throwIfFailed()
    response.body<OnboardingIssued>()
}

/** Account requests awaiting a code. Admin. */
internal suspend fun awaitingCode(r: ApiContext): Result<List<AwaitingCode>> = runCatching {
    val response = r.client.get(r.session.serverUrl() + "/api/admin/account-requests/awaiting-code") {
        header(HttpHeaders.Authorization, "Bearer ${r.session.token()}")
    }
    // A 401 becomes SessionExpiredException before the general check, so callers can tell an
    // expired session from other failures.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    // typeOf keeps the List element type at runtime, so decodeTolerant gets the full generic type;
    // its result is cast back.
    val type = typeOf<List<AwaitingCode>>()
    decodeTolerant(type, response.bodyAsText()) as List<AwaitingCode>
}

/** Resends the code for a login request and returns the issued onboarding details. Admin. */
internal suspend fun resendAccountCode(r: ApiContext, id: Int): Result<OnboardingIssued> = runCatching {
    val response = bareCall(r, HttpMethod.Post, "/api/admin/login-requests/$id/resend")
    response.body<OnboardingIssued>()
}

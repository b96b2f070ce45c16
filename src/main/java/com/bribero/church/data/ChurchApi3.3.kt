package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

// Role and youth access calls that build requests against the church API,
// send them and read the typed results.
object ChurchApi3 {

    // ── Roles ────────────────────────────────────────────────────────────────

    suspend fun createRole(context: ApiContext, name: String, scope: String, groupId: Int?): Result<ChurchRole> = runCatching {
        // The kind is derived, not passed in: a non-null groupId gives "group" and a null one
        // gives "plain".
        val payload = RoleBody(
            name = name,
            scope = scope,
            kind = if (groupId != null) "group" else "plain",
            groupId = groupId,
        )
        val response = context.client.post("${context.session.serverUrl()}/api/roles") {
            header("Authorization", "Bearer ${context.session.token()}")
            contentType(ContentType.Application.Json)
            setBody(payload)
        }
        // Only failed responses are handed on to the shared error check.
        if (!response.status.isSuccess()) {
            // Here a 401 is not mapped to SessionExpiredException. It reaches throwIfFailed like
            // any other failure.
            throwIfFailed(response)
        }
        response.body<ChurchRole>()
    }

    suspend fun deleteRole(context: ApiContext, id: Int): Result<Unit> = runCatching {
        HomeCardApi.bareCall(context, HttpMethod.Delete, "/api/roles/$id")
    }

    suspend fun legacyYouthAccess(context: ApiContext): Result<YouthAccess> = runCatching {
        val response = context.client.get("${context.session.serverUrl()}/api/youth/access") {
            header("Authorization", "Bearer ${context.session.token()}")
        }
        // This is checked before throwIfFailed so a 401 always surfaces as
        // SessionExpiredException, which runCatching returns as the Result's failure.
        if (response.status == HttpStatusCode.Unauthorized) {
            throw SessionExpiredException()
        }
        throwIfFailed(response)
        response.body<YouthAccess>()
    }

    // ── Internal helpers ─────────────────────────────────────────────────────

    internal suspend inline fun <reified T> fetch(context: ApiContext, path: String): T {
        // This has no runCatching, so failures throw straight to the caller. Because T is reified,
        // the body is decoded as the caller's type.
        val response = context.client.get("${context.session.serverUrl()}$path") {
            header("Authorization", "Bearer ${context.session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) {
            throw SessionExpiredException()
        }
        throwIfFailed(response)
        return response.body<T>()
    }
}

package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

// --- Roles & read-only scope ---

/**
 * Update the role's assigner settings with [grants] and return the updated role.
 */
suspend fun setRoleAssigners(
    context: ApiContext,
    roleId: Int,
    grants: AccessGrants,
): Result<ChurchRole> = runCatching {
    val httpMethod = HttpMethod.Patch
    val path = "/api/roles/$roleId"
    val payload: RoleAssignBody? = RoleAssignBody(grants)
    // The path already starts with a slash, so it is appended to serverUrl() unchanged.
    val resp = context.client.request("${context.session.serverUrl()}$path") {
        method = httpMethod
        header("Authorization", "Bearer ${context.session.token()}")
        if (payload != null) {
            contentType(ContentType.Application.Json)
            setBody(payload)
        }
    }
    // The body is decoded as ChurchRole only after a non-success status has gone through
    // throwIfFailed.
    if (!resp.status.isSuccess()) resp.throwIfFailed()
    resp.body<ChurchRole>()
}

/**
 * Add ([on] = true) or remove ([on] = false) a person to/from a role.
 */
suspend fun setRoleMember(context: ApiContext, roleId: Int, userId: Int, on: Boolean) = runCatching {
    // One member path serves both directions: PUT adds the person, DELETE removes them.
    bareCall(context, if (on) HttpMethod.Put else HttpMethod.Delete, "/api/roles/$roleId/members/$userId")
    // The reply body is dropped so callers get Result<Unit>; failures still come back as a failed
    // Result.
    Unit
}

/**
 * Request a sign-in code for [userId] from the admin reset-code endpoint.
 */
suspend fun signInCode(context: ApiContext, userId: Int): Result<PasswordReset> = runCatching {
    bareCall(context, HttpMethod.Post, "/api/admin/users/$userId/reset-code").body<PasswordReset>()
}

/**
 * Pull another user's scoped pages for an admin "view as". [userId] is
 * the target user id.
 */
suspend fun viewAs(context: ApiContext, userId: Int): Result<MyPages> = runCatching {
    val resp = context.client.request("${context.session.serverUrl()}/api/admin/view-as/$userId") {
        header("Authorization", "Bearer ${context.session.token()}")
        method = HttpMethod.Get
    }
    // An unauthorized answer is reported as an auth failure rather than a generic error.
    if (resp.status == HttpStatusCode.Unauthorized) throw AuthException()
    // Runs after the 401 check, so an unauthorized reply becomes AuthException rather than the
    // generic failure.
    resp.throwIfFailed()
    resp.body<MyPages>()
}

package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

// Role and youth access calls that build requests against the church API,
// send them and read the typed results.
object ChurchApi3 {
    /**
     * runCatching turns any exception from the request, throwIfFailed or body decoding into a
     * failed Result, so callers never see it thrown.
     */
    suspend fun addFromBand(r: ChurchRepository, input: BandPersonInput): Result<AddPersonResult> = runCatching {
        // Server URL and token are read from the session on each call, so a changed session
        // applies to the next request.
        val url = "${r.session.serverUrl()}/api/admin/people/from-band"
        val response = r.client.post(url) {
            header("Authorization", "Bearer ${r.session.token()}")
            contentType(ContentType.Application.Json)
            setBody(input)
        }
        // A failed status goes to throwIfFailed; the body is read only if it returns.
        if (!response.status.isSuccess()) {
            throwIfFailed(response)
        }
        response.body<AddPersonResult>()
    }

    suspend fun addPerson(r: ChurchRepository, input: NewPersonInput): Result<AddPersonResult> = runCatching {
        val url = "${r.session.serverUrl()}/api/admin/people"
        val response = r.client.post(url) {
            header("Authorization", "Bearer ${r.session.token()}")
            contentType(ContentType.Application.Json)
            setBody(input)
        }
        if (!response.status.isSuccess()) {
            // As in addFromBand, the body is read only if throwIfFailed returns.
            throwIfFailed(response)
        }
        response.body<AddPersonResult>()
    }

    // ── Roles ────────────────────────────────────────────────────────────────

    suspend fun createRole(context: ApiContext, name: String, scope: String, groupId: Int?): Result<ChurchRole> = runCatching {
        // The kind is derived, not passed in: a non-null groupId gives "group" and a null one
        // gives "plain".
        val payload = RoleBody(
            nameRu = name,
            nameEn = scope,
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
        bareCall(context, HttpMethod.Delete, "/api/roles/$id")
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

/**
 * Network, status and decoding failures all come back as a failed Result instead of being thrown.
 */
suspend fun applyPreset(
    ctx: ApiContext,
    pageName: String,
    pageKey: PageKey,
    grants: AccessGrants
): Result<PageDetail> = runCatching {
    val client = ctx.client
    val r = client.request {
        url("${ctx.session.serverUrl()}/api/pages/$pageName/preset")
        method = HttpMethod.Post
        header("Authorization", "Bearer ${ctx.session.token()}")
        contentType(ContentType.Application.Json)
        setBody(PresetBody(pageKey.key, grants.roles, grants.users, grants.groups))
    }
    // Only non-success statuses reach throwIfFailed; success goes straight to decoding PageDetail.
    if (!r.status.isSuccess()) r.throwIfFailed()
    r.body<PageDetail>()
}

suspend fun bandCandidates(ctx: ApiContext): Result<List<BandCandidate>> = runCatching {
    val client = ctx.client
    val r = client.request {
        url("${ctx.session.serverUrl()}/api/admin/people/band-candidates")
        header("Authorization", "Bearer ${ctx.session.token()}")
        method = HttpMethod.Get
    }
    // A 401 becomes AuthException before the generic failure check, so callers can tell a rejected
    // session from other errors.
    if (r.status == HttpStatusCode.Unauthorized) throw AuthException()
    r.throwIfFailed()
    r.body()
}

suspend fun churchPeople(ctx: ApiContext): Result<List<AdminUser>> = runCatching {
    val client = ctx.client
    val r = client.request {
        url("${ctx.session.serverUrl()}/api/admin/users")
        header("Authorization", "Bearer ${ctx.session.token()}")
        method = HttpMethod.Get
    }
    if (r.status == HttpStatusCode.Unauthorized) throw AuthException()
    r.throwIfFailed()
    r.body()
}

// Suspend functions that load the managed pages, the user's own pages and the outstanding
// invites from the server. Each returns a failed Result instead of throwing.

suspend fun managedPages(context: ApiContext): Result<List<PageEntry>> = runCatching {
    val resp = context.client.get("${context.session.serverUrl()}/api/pages") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    // Checked before throwIfFailed so a 401 fails as SessionExpiredException, letting
    // callers tell an expired session apart from other errors.
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    throwIfFailed(resp)
    // Decoded into the declared return type; a decoding error is also caught by runCatching and
    // returned as a failed Result.
    resp.body()
}

suspend fun myPages(context: ApiContext): Result<MyPages> = runCatching {
    val resp = context.client.get("${context.session.serverUrl()}/api/me/pages") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    throwIfFailed(resp)
    resp.body()
}

suspend fun outstandingInvites(context: ApiContext): Result<List<OutstandingInvite>> = runCatching {
    val resp = context.client.get("${context.session.serverUrl()}/api/admin/people/invites") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    throwIfFailed(resp)
    resp.body()
}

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

/** [bareCall] on the repository it is called on. */
internal suspend fun ApiContext.bareCall(method: HttpMethod, path: String) = bareCall(this, method, path)

// Asks the server to issue a new invite for the person.
suspend fun reissueInvite(context: ApiContext, personId: Int): Result<ReissuedInvite> =
    runCatching { context.bareCall(HttpMethod.Post, "/api/admin/people/$personId/invite").body() }

// Removes the person from the church. The server's RemovalResult is decoded but not returned.
suspend fun removeFromChurch(context: ApiContext, personId: Int): Result<Unit> =
    runCatching { context.bareCall(HttpMethod.Post, "/api/people/$personId/remove").body<RemovalResult>() }

/** Lists the people that were removed from their churches. */
suspend fun ChurchRepository.removedPeople(): Result<List<RemovedPerson>> = runCatching {
    val response = client.get(session.serverUrl() + "/api/people/removed") {
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
    }
    // A 401 becomes SessionExpiredException ahead of throwIfFailed, so callers can tell an expired
    // session apart from other failures in the returned Result.
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    response.throwIfFailed()
    response.body()
}

/** Renames a role, setting its name and its alternative name. */
suspend fun ChurchRepository.renameRole(roleId: Int, name: String, altName: String?): Result<ChurchRole> = runCatching {
    val response = client.request(session.serverUrl() + "/api/roles/$roleId") {
        method = HttpMethod.Patch
        header(HttpHeaders.Authorization, "Bearer ${session.token()}")
        contentType(ContentType.Application.Json)
        setBody(RoleNamesBody(name, altName.orEmpty()))
    }
    // Failed responses are handed to throwIfFailed before the body is read.
    if (!response.status.isSuccess()) response.throwIfFailed()
    response.body()
}

/** Brings a removed person back to the church. */
suspend fun ChurchRepository.restoreToChurch(personId: Int): Result<Unit> = runCatching {
    // The body is still decoded as RemovalResult and then dropped for Unit, so a response that
    // fails to decode ends as a failed Result.
    bareCall(
        HttpMethod.Post,
        "/api/people/$personId/restore",
    ).body<RemovalResult>()
}

// Authorized GET; a 401 ends the session, any other failure goes through throwIfFailed.
private suspend inline fun <reified T> get(ctx: ApiContext, path: String): Result<T> = runCatching {
    // `path` is appended directly, so it must begin with "/".
    val response = ctx.client.get("${ctx.session.serverUrl()}$path") {
        header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
    }
    // Checked before throwIfFailed so a 401 surfaces as UnauthorizedException.
    if (response.status == HttpStatusCode.Unauthorized) throw UnauthorizedException()
    throwIfFailed(response)
    response.body<T>()
}

private suspend inline fun <reified B : Any, reified T> send(
    ctx: ApiContext, method: HttpMethod, path: String, body: B
): Result<T> = runCatching {
    val response = ctx.client.request("${ctx.session.serverUrl()}$path") {
        // The qualifier is needed because the parameter `method` shadows the builder's property; a
        // bare `method = method` would assign the parameter to itself.
        this.method = method
        header(HttpHeaders.Authorization, "Bearer ${ctx.session.token()}")
        contentType(ContentType.Application.Json)
        setBody(body)
    }
    // Unlike get, a 401 is not singled out here; every non-2xx status goes to throwIfFailed.
    if (!response.status.isSuccess()) throwIfFailed(response)
    response.body<T>()
}

// Members whose role is `roleId`.
suspend fun roleMembers(ctx: ApiContext, roleId: Int): Result<List<RoleMember>> =
    get(ctx, "/api/roles/$roleId/members")

suspend fun roles(ctx: ApiContext): Result<RolesList> = get(ctx, "/api/roles")

// Saves a page's settings; returns the PageDetail sent back by the server.
suspend fun savePageSettings(
    ctx: ApiContext,
    pageId: String,
    rules: String?,
    lockedPresets: String?,
    placements: Map<String, PlacementPatch>?,
): Result<PageDetail> =
    send(ctx, HttpMethod.Put, "/api/pages/$pageId/settings",
        SettingsBody(rules, lockedPresets, placements))

// Suspending calls that set a user's grant, a page's managers and a page's rule,
// each building an authorized request and reading the result.

// ---- grants ----

suspend fun setGrant(ctx: ApiContext, permission: Permission, id: Int, allowed: Boolean): Result<Unit> =
    runCatching {
        // The grant is set or removed by the HTTP method alone, on the same path, with no body.
        val method = if (allowed) HttpMethod.Put else HttpMethod.Delete
        bareCall(ctx, method, "/api/admin/users/$id/grants/${permission.key}")
    }

// ---- pages ----

suspend fun setPageManagers(ctx: ApiContext, pageId: String, audience: AudienceInput?): Result<PageDetail> =
    runCatching {
        val httpMethod = HttpMethod.Put
        val path = "/api/pages/$pageId/managers"
        val response = ctx.client.request {
            // The path already starts with a slash, so a serverUrl() ending in one would give a
            // doubled slash.
            url(ctx.session.serverUrl() + path)
            method = httpMethod
            header("Authorization", "Bearer ${ctx.session.token()}")
            // With a null audience the request carries no body and no content type.
            if (audience != null) { contentType(ContentType.Application.Json); setBody(audience) }
        }
        // Non-success statuses go through throwIfFailed before the body is read.
        if (!response.status.isSuccess()) throwIfFailed(response)
        response.body<PageDetail>()
    }

/**
 * Same request shape as setPageManagers; only the path differs, keyed by rule.key.
 */
suspend fun setPageRule(ctx: ApiContext, pageId: String, rule: PageRule, audience: AudienceInput?): Result<PageDetail> =
    runCatching {
        val httpMethod = HttpMethod.Put
        val path = "/api/pages/$pageId/rules/${rule.key}"
        val response = ctx.client.request {
            url(ctx.session.serverUrl() + path)
            method = httpMethod
            header("Authorization", "Bearer ${ctx.session.token()}")
            if (audience != null) { contentType(ContentType.Application.Json); setBody(audience) }
        }
        // Non-success statuses go through throwIfFailed before the body is read.
        if (!response.status.isSuccess()) throwIfFailed(response)
        // A decoding failure here also ends up as a failed Result through runCatching.
        response.body<PageDetail>()
    }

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

package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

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
    rules: String,
    lockedPresets: String,
    placements: Map<String, PlacementPatch>,
): Result<PageDetail> =
    send(ctx, HttpMethod.Put, "/api/pages/$pageId/settings",
        SettingsBody(rules, lockedPresets, placements))

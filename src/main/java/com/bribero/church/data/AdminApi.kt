package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/** Manage church's calls that the first commit names on AdminApi but does not hold. */
object AdminApi {
    /** Every person's role ids and the role names (the People list's role line). */
    suspend fun peopleRoles(repo: ChurchRepository): Result<PeopleRoles> = runCatching { read(repo, "/api/admin/people/roles") }

    /** One person's roles, rights and page exceptions (the person's page). */
    suspend fun personSummary(repo: ChurchRepository, userId: Int): Result<PersonSummary> =
        runCatching { read(repo, "/api/admin/users/$userId/summary") }

    /** What a role gets on each page. */
    suspend fun rolePages(repo: ChurchRepository, roleId: Int): Result<RolePages> = runCatching { read(repo, "/api/roles/$roleId/pages") }

    /** Sets what a role gets on one page; the server answers the changed row. */
    suspend fun setRolePage(repo: ChurchRepository, roleId: Int, pageKey: String, value: Involvement): Result<RolePageRow> = runCatching {
        val response = repo.client.request(repo.session.serverUrl() + "/api/roles/$roleId/pages/$pageKey") {
            method = HttpMethod.Put
            header(HttpHeaders.Authorization, "Bearer ${repo.session.token()}")
            contentType(ContentType.Application.Json)
            setBody(RoleValueBody(value.key))
        }
        if (!response.status.isSuccess()) response.throwIfFailed()
        response.body<RolePageRow>()
    }

    private suspend inline fun <reified T> read(repo: ChurchRepository, path: String): T {
        val response = repo.client.get(repo.session.serverUrl() + path) {
            header(HttpHeaders.Authorization, "Bearer ${repo.session.token()}")
        }
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        return response.body<T>()
    }

    /** A preset's dry run on page [pageKey]: who would stop seeing it; nothing is changed. */
    suspend fun applyPresetDry(ctx: ApiContext, pageKey: String, preset: Visibility, audience: AudienceInput): Result<DryRun> = runCatching {
        val r = ctx.client.request {
            url("${ctx.session.serverUrl()}/api/pages/$pageKey/preset?dry_run=1")
            method = HttpMethod.Post
            header("Authorization", "Bearer ${ctx.session.token()}")
            contentType(ContentType.Application.Json)
            setBody(PresetDryBody(preset.key, audience.roles, audience.users, audience.groups))
        }
        if (!r.status.isSuccess()) r.throwIfFailed()
        r.body<DryRun>()
    }

    /** Starts a read-only "view as" session as a role (e.g. a new member or a guest). */
    suspend fun startViewAsRole(ctx: ApiContext, asRole: String): Result<ViewAsStart> =
        postViewAs(ctx, ViewAsRoleBody(asRole))
}

/** POST /api/admin/view-as with [body]; the answer is the session and the pages it shows. */
internal suspend inline fun <reified B : Any> postViewAs(ctx: ApiContext, body: B): Result<ViewAsStart> = runCatching {
    val r = ctx.client.request {
        url("${ctx.session.serverUrl()}/api/admin/view-as")
        method = HttpMethod.Post
        header("Authorization", "Bearer ${ctx.session.token()}")
        contentType(ContentType.Application.Json)
        setBody(body)
    }
    if (!r.status.isSuccess()) r.throwIfFailed()
    r.body<ViewAsStart>()
}

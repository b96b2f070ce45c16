package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.http.HttpMethod

/** Manage church's calls that the first commit names on AdminApi but does not hold. */
object AdminApi {
    /** Every person's role ids and the role names (the People list's role line). */
    suspend fun peopleRoles(repo: ChurchRepository): Result<PeopleRoles> = runCatching { repo.authed("/api/admin/people/roles") }

    /** One person's roles, rights and page exceptions (the person's page). */
    suspend fun personSummary(repo: ChurchRepository, userId: Int): Result<PersonSummary> =
        runCatching { repo.authed("/api/admin/users/$userId/summary") }

    /** What a role gets on each page. */
    suspend fun rolePages(repo: ChurchRepository, roleId: Int): Result<RolePages> = runCatching { repo.authed("/api/roles/$roleId/pages") }

    /** Sets what a role gets on one page; the server answers the changed row. */
    suspend fun setRolePage(repo: ChurchRepository, roleId: Int, pageKey: String, value: Involvement): Result<RolePageRow> = runCatching {
        jsonCall(repo, HttpMethod.Put, "/api/roles/$roleId/pages/$pageKey", RoleValueBody(value.key)).body<RolePageRow>()
    }

    /** A preset's dry run on page [pageKey]: who would stop seeing it; nothing is changed. */
    suspend fun applyPresetDry(ctx: ApiContext, pageKey: String, preset: Visibility, audience: AudienceInput): Result<DryRun> = runCatching {
        jsonCall(ctx, HttpMethod.Post, "/api/pages/$pageKey/preset?dry_run=1",
            PresetDryBody(preset.key, audience.roles, audience.users, audience.groups)).body<DryRun>()
    }

    /** Starts a read-only "view as" session as a role (e.g. a new member or a guest). */
    suspend fun startViewAsRole(ctx: ApiContext, asRole: String): Result<ViewAsStart> =
        postViewAs(ctx, ViewAsRoleBody(asRole))
}

/** POST /api/admin/view-as with [body]; the answer is the session and the pages it shows. */
internal suspend inline fun <reified B : Any> postViewAs(ctx: ApiContext, body: B): Result<ViewAsStart> = runCatching {
    jsonCall(ctx, HttpMethod.Post, "/api/admin/view-as", body).body<ViewAsStart>()
}

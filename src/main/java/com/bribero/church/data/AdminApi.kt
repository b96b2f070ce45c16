package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/** Admin calls the recovered code names on AdminApi. */
object AdminApi {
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

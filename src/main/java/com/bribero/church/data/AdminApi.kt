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
}

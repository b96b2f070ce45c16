package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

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

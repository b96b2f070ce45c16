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

// Suspending calls that set a user's grant, a page's managers and a page's rule,
// each building an authorized request and reading the result.

// ---- grants ----

suspend fun setGrant(ctx: ApiContext, permission: Permission, id: Int, allowed: Boolean): Result<Unit> =
    runCatching {
        // The grant is set or removed by the HTTP method alone, on the same path, with no body.
        val method = if (allowed) HttpMethod.d else HttpMethod.f
        bareCall(ctx, method, "/api/admin/users/$id/grants/${permission.key}")
    }

// ---- pages ----

suspend fun setPageManagers(ctx: ApiContext, pageId: String, audience: AudienceInput?): Result<PageDetail> =
    runCatching {
        val httpMethod = HttpMethod.d
        val path = "/api/pages/$pageId/managers"
        val response = ctx.client.request {
            // The path already starts with a slash, so a serverUrl() ending in one would give a
            // doubled slash.
            url(ctx.session.serverUrl() + path)
            method = httpMethod
            header("Authorization", "Bearer ${ctx.session.token()}")
            // With a null audience the request carries no body and no content type.
            if (audience != null) { contentType(ContentType.a); setBody(audience) }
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
        val httpMethod = HttpMethod.d
        val path = "/api/pages/$pageId/rules/${rule.key}"
        val response = ctx.client.request {
            url(ctx.session.serverUrl() + path)
            method = httpMethod
            header("Authorization", "Bearer ${ctx.session.token()}")
            if (audience != null) { contentType(ContentType.a); setBody(audience) }
        }
        // Non-success statuses go through throwIfFailed before the body is read.
        if (!response.status.isSuccess()) throwIfFailed(response)
        // A decoding failure here also ends up as a failed Result through runCatching.
        response.body<PageDetail>()
    }

package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.http.HttpStatusCode

// Suspend functions that load the managed pages, the user's own pages and the outstanding
// invites from the server. Each returns a failed Result instead of throwing.

suspend fun managedPages(context: ApiContext): Result<List<PageEntry>> = runCatching {
    val resp = context.client.get("${context.session.serverUrl()}/api/pages") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    // Checked before ApiErrors.throwIfFailed so a 401 fails as SessionExpiredException, letting
    // callers tell an expired session apart from other errors.
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    ApiErrors.throwIfFailed(resp)
    // Decoded into the declared return type; a decoding error is also caught by runCatching and
    // returned as a failed Result.
    resp.body()
}

suspend fun myPages(context: ApiContext): Result<MyPages> = runCatching {
    val resp = context.client.get("${context.session.serverUrl()}/api/me/pages") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    ApiErrors.throwIfFailed(resp)
    resp.body()
}

suspend fun outstandingInvites(context: ApiContext): Result<List<OutstandingInvite>> = runCatching {
    val resp = context.client.get("${context.session.serverUrl()}/api/admin/people/invites") {
        header("Authorization", "Bearer ${context.session.token()}")
    }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    ApiErrors.throwIfFailed(resp)
    resp.body()
}

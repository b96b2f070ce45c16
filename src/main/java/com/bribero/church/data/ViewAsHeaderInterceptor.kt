package com.bribero.church.data

import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.encodedPath

/**
 * Adds the `X-View-As` header while a [ViewAsSession] is active, and refuses requests that
 * [ViewAsPolicy] blocks by throwing its read-only failure instead of sending them. The decision
 * itself is made by [ViewAsPolicy]; this only reads the active session and amends the headers.
 */
internal object ViewAsHeaderInterceptor {
    suspend fun intercept(context: OnRequestContext, request: HttpRequestBuilder, body: Any?) {
        val path = request.url.encodedPath
        // Null when no session is active; the policy still decides with that null.
        val active = ViewAsSession.active?.id
        when (ViewAsPolicy.decide(request.method, path, active)) {
            ViewAsPolicy.ViewAsDecision.Plain -> Unit
            ViewAsPolicy.ViewAsDecision.WithHeader ->
                request.headers.append("X-View-As", ViewAsSession.active?.id ?: "")
            // Throwing here aborts the request before it is sent, so the caller receives the
            // read-only failure as the call's exception.
            ViewAsPolicy.ViewAsDecision.Block -> throw ViewAsPolicy.readOnlyFailure()
        }
    }
}

/*
 * A Ktor client plugin that passes each request to ViewAsHeaderInterceptor and each response to
 * ViewAsInterceptor.
 */
package com.bribero.church.data

import io.ktor.client.plugins.api.createClientPlugin

internal val viewAsHeaders = createClientPlugin("ViewAsHeaders") {
    onRequest { request, body -> ViewAsHeaderInterceptor.intercept(this, request, body) }
    onResponse { response -> ViewAsInterceptor(this, response) }
}

package com.bribero.church.data

import io.ktor.client.statement.HttpResponse

/**
 * For requests sent with an X-View-As header, passes the request path, the
 * response status and its X-Permission header to [ViewAsSession].
 */
object ViewAsInterceptor {
    suspend operator fun invoke(pluginContext: c5.h_2, response: HttpResponse) {
        // Responses to requests without X-View-As are ignored.
        if (response.call.request.headers["X-View-As"] == null) return
        // A missing X-Permission header is passed on as null.
        ViewAsSession.noteResponse(
            response.call.request.url.encodedPath,
            response.status.value,
            response.headers["X-Permission"],
        )
    }
}

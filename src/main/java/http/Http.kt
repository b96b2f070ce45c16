package http

/* Package http: io.ktor.client.request.HttpRequestBuilder under a readable made-up name. */
typealias RequestParts = io.ktor.client.request.HttpRequestBuilder

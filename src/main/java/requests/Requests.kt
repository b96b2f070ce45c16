package requests

/*
 * Package requests: okhttp3.Request.Builder under a readable made-up name (the ktor OkHttp engine
 * copies the request headers into it with addHeader).
 */
typealias HeaderBuilder = okhttp3.Request.Builder

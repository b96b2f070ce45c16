package i5

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

/** Obfuscated ktor names of package i5 (io.ktor.client.request), joined to the real classes. */

typealias c_2 = HttpRequestBuilder

/** HttpRequestBuilder.method. */
val HttpRequestBuilder.b: HttpMethod get() = method

/** io.ktor.client.request.HttpRequestData. */
typealias d_2 = io.ktor.client.request.HttpRequestData

/** HttpRequestBuilder.url. */
val HttpRequestBuilder.a: io.ktor.http.URLBuilder get() = url

/** HttpRequestData.executionContext (fields in declaration order: url, method, headers, body, executionContext). */
val io.ktor.client.request.HttpRequestData.e: kotlinx.coroutines.Job get() = executionContext

package i5

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

/** Obfuscated ktor names of package i5 (io.ktor.client.request), joined to the real classes. */

typealias c_2 = HttpRequestBuilder

/** HttpRequestBuilder.method. */
val HttpRequestBuilder.b: HttpMethod get() = method

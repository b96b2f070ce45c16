/*
 * Pairs an expected-type value with a response object, compared as data.
 */
package app.http

import w5.a_2

data class HttpResponseContainer constructor(
    val expectedType: a_2,
    val response: Any,
)

package n5

import io.ktor.http.HttpMethod

/** Shrunk ktor names (package io.ktor.http). */
typealias t_2 = HttpMethod

/** HttpMethod's companion values under their shrunk names. */
val HttpMethod.Companion.b: HttpMethod get() = HttpMethod.Get
val HttpMethod.Companion.g: HttpMethod get() = HttpMethod.Head

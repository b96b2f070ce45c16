package n5

import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode

/** Obfuscated ktor names of package n5 (io.ktor.http), joined to the real classes. */

/** io.ktor.http.ContentType.Application. */
object c_2 {
    val a: ContentType get() = ContentType.Application.Json
}

typealias t_2 = HttpMethod

// HttpMethod's companion constants in order.
val HttpMethod.Companion.b: HttpMethod get() = HttpMethod.Get
val HttpMethod.Companion.c: HttpMethod get() = HttpMethod.Post
val HttpMethod.Companion.d: HttpMethod get() = HttpMethod.Put
val HttpMethod.Companion.e: HttpMethod get() = HttpMethod.Patch
val HttpMethod.Companion.f: HttpMethod get() = HttpMethod.Delete
val HttpMethod.Companion.g: HttpMethod get() = HttpMethod.Head
val HttpMethod.Companion.h: HttpMethod get() = HttpMethod.Options

typealias v_2 = HttpStatusCode

/** The status createGroup compares for its duplicate-name message: 409 Conflict. */
val HttpStatusCode.Companion.q: HttpStatusCode get() = HttpStatusCode.Conflict

package b5

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData

/** Obfuscated ktor names of package b5 (io.ktor.client.plugins), joined to the real classes. */
typealias M_2 = io.ktor.client.plugins.HttpRequestTimeoutException

typealias T_2 = HttpTimeoutConfig

/** HttpTimeoutConfig's fields in order: a request, b connect, c socket timeout. */
val HttpTimeoutConfig.b: Long? get() = connectTimeoutMillis
val HttpTimeoutConfig.c: Long? get() = socketTimeoutMillis

/** io.ktor.client.plugins.HttpTimeoutKt. */
object W_2 {
    /** The HttpTimeout plugin. */
    val a get() = HttpTimeout

    /** The socket-timeout exception ktor throws for [request]. */
    fun a(request: HttpRequestData, cause: Throwable?): java.net.SocketTimeoutException =
        SocketTimeoutException(request, cause)
}

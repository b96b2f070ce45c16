package l5

import io.ktor.client.utils.unwrapCancellationException

/** Obfuscated package l5 = io.ktor.client.utils. */
object a_2 {
    /** ExceptionUtilsJvmKt.unwrapCancellationException(cause). */
    fun a(cause: Throwable): Throwable = cause.unwrapCancellationException()
}

/*
 * Gives the shrunk code a static InlineClassHelperKt.throwIllegalArgumentException, which throws
 * IllegalArgumentException with the caller's message and never returns normally.
 */
@file:JvmName("InternalShrunkNames")

package androidx.compose.foundation.layout.internal

/** foundation-layout's internal InlineClassHelperKt.throwIllegalArgumentException: throws with the message. */
object InlineClassHelpers {
    @JvmStatic
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}

typealias InlineClassHelperKt = InlineClassHelpers

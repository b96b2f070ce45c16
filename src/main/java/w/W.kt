@file:Suppress("unused", "ClassName")

package w

/* Package w is androidx.compose.foundation.layout.internal as R8 renamed it. */

/** InlineClassHelperKt.throwIllegalArgumentException(message). */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

package u

/**
 * Obfuscated package u = androidx.compose.foundation.lazy.grid; a_2.a is the InlineClassHelper
 * throwIllegalArgumentException(message).
 */
object a_2 {
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}

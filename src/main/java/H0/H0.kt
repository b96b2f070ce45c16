package H0

/**
 * Obfuscated compose-ui names of package H0 (androidx.compose.ui.internal.InlineClassHelperKt,
 * which is internal): its throw helpers are the plain kotlin throws.
 */
object a_2 {
    @JvmStatic fun b(message: String): Nothing = throw IllegalStateException(message)
    fun c(message: String): Nothing = throw IllegalArgumentException(message)
}

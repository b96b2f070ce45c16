@file:Suppress("unused", "ClassName")

package Z5

/* Package Z5 is kotlin.text (StringsKt) as R8 renamed it. Arguments come in the recovered order. */

object r_2 {
    /** isBlank(). */
    @JvmStatic
    fun b1(s: CharSequence?): Boolean = s!!.isBlank()

    /** trim(). */
    @JvmStatic
    fun w1(s: CharSequence): CharSequence = s.trim()

    /** take(s, n). */
    @JvmStatic
    fun v1(n: Int, s: String): String = s.take(n)

    /** drop(s, n). */
    @JvmStatic
    fun S0(n: Int, s: String): String = s.drop(n)

    /** removePrefix(s, prefix). */
    @JvmStatic
    fun i1(prefix: CharSequence, s: String): String = s.removePrefix(prefix)

    /** substringAfter(s, delimiter, missingDelimiterValue). */
    @JvmStatic
    fun r1(delimiter: Char, s: String, missingDelimiterValue: String): String = s.substringAfter(delimiter, missingDelimiterValue)
}

object y_2 {
    /** startsWith(s, prefix, ignoreCase). */
    @JvmStatic
    fun M0(s: String, ignoreCase: Boolean, prefix: String): Boolean = s.startsWith(prefix, ignoreCase)

    /** toIntOrNull(). */
    @JvmStatic
    fun N0(s: String): Int? = s.toIntOrNull()
}

/** Readable second name of r_2's trim / isBlank. */
object StringUtils {
    @JvmStatic
    fun trim(s: CharSequence): CharSequence = s.trim()

    @JvmStatic
    fun isBlank(s: CharSequence?): Boolean = s!!.isBlank()
}

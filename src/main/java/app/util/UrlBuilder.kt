package app.util

/** String building that the shrunk toString()s of the manage routes call (R8's outlined concatenation). */
object UrlBuilder {
    /** [builder] with [value] and [suffix] appended, as a String. */
    @JvmStatic
    fun concat(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}

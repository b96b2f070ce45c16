package util

/** An R8-merged string helper holder (the name is R8's): the concatenations the option titles use. */
object UrlBuilder {
    /** [prefix] followed by [number] ("Вариант " and 2 give "Вариант 2"). */
    @JvmStatic
    fun numbered(number: Int, prefix: String): String = prefix + number
}

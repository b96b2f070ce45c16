package app.ui7

/** R8's outlined string concatenation (the admin's delete warning joins two localized sentences). */
object StringConcat {
    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}

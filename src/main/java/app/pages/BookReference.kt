package app.pages

/** The second reload a role or page save asks for afterwards (the screen that started it). */
fun interface BookReference {
    fun refresh()
}

package app.pages

/** What a role or page save asks to be reloaded afterwards (the pages that depend on it). */
fun interface ApprovalListener {
    fun refresh()
}

package app.pages

/** Helpers of the manage screens' rows that their jobs call through one holder. */
object ButtonWithLabel {
    /** The text shown for a failed call (the app's friendly error). */
    fun errorMessage(error: Throwable): String = error.errorMessage()
}

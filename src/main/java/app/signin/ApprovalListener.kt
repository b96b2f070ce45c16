package app.signin

/** The way back from an open sheet or page: [back] closes it (BirthdaySaver's navigator). */
class ApprovalListener(private val close: () -> Unit) {
    fun back() = close()
}

package app.youth

/** The work ForegroundLauncher runs each time the app comes to the foreground ([first] on the first emission). */
fun interface ForegroundTask {
    suspend fun run(first: Boolean)
}

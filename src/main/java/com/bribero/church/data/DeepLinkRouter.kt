package com.bribero.church.data

/**
 * Push routing: whether a push is shown and which in-app link it opens.
 */
object DeepLinkRouter {

    /**
     * The thread the user is currently reading, or `null` when none is open.
     */
    @Volatile
    var openThread: String? = null

    /**
     * Produces the "group-<id>" key that linkFor routes to the groups screen.
     */
    fun threadOfGroup(groupId: Int): String = "group-$groupId"

    /**
     * `true` when a push should be shown: always, unless the app is in the foreground and the push's
     * thread is the one currently open.
     */
    fun shouldShow(thread: String?, foreground: Boolean = ForegroundTracker.isForeground, openThreadKey: String? = openThread): Boolean =
        !foreground || thread.isNullOrBlank() || thread != openThreadKey

    /**
     * Resolves the in-app link a push targets from its `<scope>-<id>` [key]; `null` when no route matches.
     */
    fun linkFor(key: String?): String? {
        // A null key splits to an empty list. An empty string splits to one blank part, which
        // matches no route.
        val parts = key?.split("-") ?: emptyList()
        return when {
            parts.isEmpty() -> null
            parts[0] == "group" && parts.size == 2 -> "fmc://groups"
            parts[0] == "report" && parts.size == 2 -> "fmc://groups"
            // dm keys may carry one or two parts after the scope.
            parts[0] == "dm" && parts.size in 2..3 -> "fmc://groups"
            // Only numeric post ids route, so "post-abc" yields null.
            parts[0] == "post" && parts.size == 2 && parts[1].toIntOrNull() != null -> "fmc://post/" + parts[1]
            parts[0] == "feed" && parts.size == 1 -> "fmc://churchlife"
            parts[0] == "prayer" && parts.size == 1 -> "fmc://prayer"
            parts[0] == "admin" && parts.size == 2 -> "fmc://settings"
            else -> null
        }
    }

    /**
     * Whether the push token may be registered at app launch.
     */
    fun mayRegisterAtLaunch(token: String, isWebIos: Boolean): Boolean =
        !token.isBlank() && !isWebIos
}

package com.bribero.church.data

/** Builds request URLs from the server base and an API path. */
object ApiPaths {
    /**
     * Joins [base] and [path] with exactly one slash between them. A [path] that is already an
     * absolute http(s) URL is returned unchanged.
     */
    fun resolve(path: String, base: String): String {
        if (path.startsWith("http://") || path.startsWith("https://")) return path
        return base.trimEnd('/') + "/" + path.trimStart('/')
    }
}

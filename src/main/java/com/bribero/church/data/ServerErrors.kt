package com.bribero.church.data

/** Failures that tell an older church server apart from a real refusal. */
object ServerErrors {
    /**
     * True when the server does not know the call at all (it predates it): 404 with no detail or
     * the framework's own "Not Found", or 405 for a path it serves with other methods.
     */
    fun isOlderServer(error: Throwable): Boolean {
        if (error !is ApiException) return false
        return (error.status == 404 && (error.detail == null || error.detail == "Not Found")) || error.status == 405
    }
}

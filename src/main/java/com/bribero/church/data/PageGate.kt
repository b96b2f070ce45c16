package com.bribero.church.data

/**
 * The page gate a signed-in session can leave open (a page the person was stopped at). No screen in
 * the build opens one yet; sign-out dismisses whatever is shown.
 */
object PageGate {
    @Volatile var page: String? = null

    fun dismiss() { page = null }
}

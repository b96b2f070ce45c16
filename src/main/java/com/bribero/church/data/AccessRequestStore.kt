package com.bribero.church.data

import android.content.Context

/**
 * Remembers a pending access request through app restarts.
 */
object AccessRequestStore {

    private const val PREFS = "fmc-access-request"

    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The email of the pending access request, or null when none is saved. */
    fun pendingEmail(context: Context): String? =
        prefs(context).getString("email", null)?.takeIf { it.isNotBlank() }

    /**
     * Saves the request's email, trimmed and lowercased, and its token, sealed
     * by [AccessRequestCipher]; any saved provider is removed.
     */
    fun save(context: Context, email: String, accessToken: String?) {
        // Removing the provider keeps an email request and a social request from being held
        // together. A null token clears any saved one, because putString with null removes the
        // key.
        prefs(context).edit()
            .putString("email", email.trim().lowercase())
            .putString("token", accessToken?.let(AccessRequestCipher::seal))
            .remove("provider")
            .apply()
    }

    /** Saves a social sign-in request: its provider and its sealed token, without an email. */
    fun saveSocial(context: Context, provider: String, token: String) {
        // Dropping the email leaves only the provider and the token.
        prefs(context).edit()
            .remove("email")
            .putString("token", AccessRequestCipher.seal(token))
            .putString("provider", provider)
            .apply()
    }

    /** The saved social provider, or null when none is saved or no token is held. */
    fun socialProvider(context: Context): String? =
        prefs(context).getString("provider", null)
            ?.takeIf { it.isNotBlank() && token(context) != null }

    /** The unsealed token, or null when none is saved or it cannot be opened. */
    fun token(context: Context): String? {
        val sealed = prefs(context).getString("token", null) ?: return null
        // A token that fails to open or is blank counts as absent, so socialProvider then returns
        // null as well.
        return AccessRequestCipher.open(sealed)?.takeIf { it.isNotBlank() }
    }

    /** Forget any pending request. */
    fun clear(context: Context) {
        // apply() updates memory at once and writes to disk later; the two related stores are
        // emptied in the same way.
        prefs(context).edit().clear().apply()
        // Also clear the related account and sign-in request stores.
        for (name in listOf("fmc-account-request", "fmc-signin-request")) {
            context.applicationContext.getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit().clear().apply()
        }
    }
}

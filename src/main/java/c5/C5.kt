package c5

/** Obfuscated ktor names of package c5 (io.ktor.client.plugins.api), joined to the real classes. */

/** The receiver of a client plugin's onRequest handler. */
typealias g_2 = io.ktor.client.plugins.api.OnRequestContext

/** The receiver of a client plugin's onResponse handler. */
typealias h_2 = io.ktor.client.plugins.api.OnResponseContext

package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.coroutines.cancellation.CancellationException

/**
 * Redeem a setup code for a session.
 *
 * The code is sent normalised. A name may be sent along with it; when there is
 * none, `pin` is sent trimmed and lower-cased in its place. On success the
 * session is saved and the credentials used are remembered.
 *
 * Errors come back as a failed [Result]; only cancellation is thrown.
 */
suspend fun redeemCode(
    ctx: ApiContext,
    code: String,
    name: String? = null,
    pin: String? = null,
): Result<Auth> {
    val normalised = normalizedCode(code)
    return try {
        val response = ctx.client.post("${ctx.session.serverUrl()}/api/auth/redeem-code") {
            contentType(ContentType.Application.Json)
            // Only sent when no name is given.
            val ident = pin?.takeIf { name == null }?.trim()?.lowercase()
            setBody(RedeemBody(code = normalised, requestToken = name, email = ident))
        }
        if (!response.status.isSuccess()) {
            val status = response.status.value
            // The server may name the problem in the body; a body that cannot
            // be read leaves only the status code to go on.
            val kind = runCatching { response.bodyAsText() }.getOrNull()
            Result.failure(ProblemException(codeProblemFor(status, kind)))
        } else {
            val auth: Auth = response.body()
            // The account's email, or failing that the identifier as typed. Kept before the session
            // is saved, since the gate opens the forced-change screen, which reads them, as soon as it is.
            LastCredentials.lastPassword = normalised
            // Here pin is kept as passed, not trimmed or lower-cased as it was when sent. With a
            // blank email and no pin this is an empty string.
            LastCredentials.lastIdentifier = auth.user.email.ifBlank { pin ?: "" }
            ctx.session.save(auth)
            Result.success(auth)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine stops here instead of being turned
        // into an Unreachable failure by the catch below.
        throw e
    } catch (e: Exception) {
        // Any other exception raised in the try, whether from sending the request, reading the
        // response or saving the session, is reported as Unreachable.
        Result.failure(ProblemException(LoginFailure.Unreachable))
    }
}

/**
 * Whether the whole code has been typed: at least eight letters or digits once
 * separators and spaces are dropped.
 */
fun isCodeComplete(code: String): Boolean = normalizedCode(code).length >= 8

/**
 * The code with every separator and stray space dropped, upper-cased, so a code
 * typed in groups (`6PBY-EO1W`) is sent as one unbroken string.
 */
fun normalizedCode(code: String): String =
    code.filter(Char::isLetterOrDigit).uppercase()

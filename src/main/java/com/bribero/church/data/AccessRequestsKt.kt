package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.http.isSuccess

const val MIN_PASSWORD_LENGTH = 8

fun isPlausibleEmail(email: String): Boolean =
    Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email.trim())

/**
 * Any status not listed here, including success codes and server errors, maps to Unreachable.
 */
fun codeProblemFor(statusCode: Int, message: String?): LoginFailure {
    return when (statusCode) {
        403
        -> LoginFailure.Removed

        429
        -> LoginFailure.TooManyTries

        400  // a 400 mentioning a different password means the password was refused
        -> if ((message ?: "").contains("different password", ignoreCase = true)) LoginFailure.PasswordRefused else LoginFailure.WrongOrExpired

        422
        -> LoginFailure.WrongOrExpired

        else -> LoginFailure.Unreachable
    }
}

// Ask the server to create an access request. The fields are trimmed,
// the email is also lowercased and an empty note is sent as null.
suspend fun ApiContext.requestAccess(
    first: String,
    last: String,
    email: String,
    note: String,
): Result<String?> = runCatching {
    val response = client.post("${session.serverUrl()}/api/auth/access-request") {
        contentType(ContentType.Application.Json)
        setBody(
            AccessRequestBody(
                first.trim(),
                last.trim(),
                email.trim().lowercase(),
                note.trim().ifEmpty { null },
                if (LanguageSettings.isEnglish()) "en" else "ru",
            ),
        )
    }
    // A non-2xx status becomes ApiException, which runCatching returns as a failed Result.
    if (!response.status.isSuccess()) throw ApiException(response.status.value)
    // An unreadable answer still counts as success, just without a token.
    runCatching { response.body<AccessRequestAnswer>().requestToken }.getOrNull()
}

// Ask the server whether an awaiting request has been reviewed, by its token.
suspend fun ApiContext.accessRequestStatus(token: String): Result<AccessStatus> =
    runCatching {
        val response = client.get("${session.serverUrl()}/api/auth/access-request/status") {
            // The token travels in a header rather than in the URL.
            header("X-Request-Token", token)
        }
        if (!response.status.isSuccess()) throw ApiException(response.status.value)
        // Unlike requestAccess, an unreadable body here makes the whole Result fail.
        response.body<AccessStatus>()
    }

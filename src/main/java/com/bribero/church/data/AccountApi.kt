/*
 * Extension functions on ChurchRepository that call the server's admin sign-in request endpoints
 * and the signed-in user's profile endpoints. Each builds its URL from the session's server
 * address and sends the session token as a Bearer header. Each call runs inside runCatching, so
 * any thrown error comes back as a failed Result and is not propagated. The reads turn a 401 into
 * SessionExpiredException before the general throwIfFailed check, then decode the raw text with
 * decodeTolerant. The writes send a JSON body and pass only non-success statuses to throwIfFailed.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.encodeURLParameter
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/** ADMIN — pending sign-in requests (login requests). */
suspend fun ChurchRepository.pendingSignInRequests(): Result<List<PendingLoginRequest>> = runCatching {
    val resp =
        client.get("${session.serverUrl()}/api/admin/login-requests") {
            header("Authorization", "Bearer ${session.token()}")
        }
    // A 401 is checked before throwIfFailed so the caller gets SessionExpiredException, not a
    // generic failure, and can tell an expired session from other errors.
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    resp.throwIfFailed()
    // decodeTolerant takes a runtime KType and returns an untyped value, so the cast restores the
    // static type; the list element type is not checked at runtime.
    decodeTolerant(typeOf<List<PendingLoginRequest>>(), resp.bodyAsText()) as List<PendingLoginRequest>
}

/** ADMIN — approve a sign-in request. */
suspend fun ChurchRepository.approveSignInRequest(requestId: Int, approvalCode: Int): Result<Unit> = runCatching {
    val resp =
        client.post("${session.serverUrl()}/api/admin/login-requests/$requestId/approve") {
            header("Authorization", "Bearer ${session.token()}")
            contentType(ContentType.Application.Json)
            // The request id travels in the path and the approval code in the JSON body.
            setBody(ApproveBody(approvalCode))
        }
    if (!resp.status.isSuccess()) resp.throwIfFailed()
}

/** ADMIN — reject (delete) a sign-in request. */
suspend fun ChurchRepository.rejectSignInRequest(requestId: Int): Result<Unit> =
    runCatching { bareCall(this, HttpMethod.Delete, "/api/admin/login-requests/$requestId") }

/** ADMIN — family members to pick as a match, searched by [query]. */
suspend fun ChurchRepository.membersForMatching(query: String): Result<List<LoginRequestMatch>> =
    runCatching {
        // Encoding keeps characters in the search text from breaking the query string; for example
        // "Ann Lee" is sent as q=Ann%20Lee.
        val path = "/api/admin/login-requests/members?q=${query.encodeURLParameter()}"
        val resp =
            client.get("${session.serverUrl()}$path") {
                header("Authorization", "Bearer ${session.token()}")
            }
        if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        resp.throwIfFailed()
        decodeTolerant(typeOf<List<LoginRequestMatch>>(), resp.bodyAsText()) as List<LoginRequestMatch>
    }

/** True when the email is a placeholder address rather than a real contact. */
fun isPlaceholderEmail(email: String?): Boolean = (email ?: "").lowercase().endsWith("@placeholder.example")

/** Change the signed-in account's email, then returns the updated account. */
suspend fun ChurchRepository.changeEmail(newEmail: String, password: String): Result<Account> = runCatching {
    val resp =
        client.put("${session.serverUrl()}/api/profile/email") {
            header("Authorization", "Bearer ${session.token()}")
            contentType(ContentType.Application.Json)
            // Only the new email is trimmed; the password is sent exactly as typed.
            setBody(EmailChange(email = newEmail.trim(), currentPassword = password))
        }
    if (!resp.status.isSuccess()) resp.throwIfFailed()
    // This response is deserialized through the client's own body conversion rather than
    // decodeTolerant.
    resp.body<Account>()
}

/** The signed-in user's birthday from the profile. */
suspend fun ChurchRepository.myBirthday(): Result<String?> = runCatching {
    val resp =
        client.get("${session.serverUrl()}/api/profile/birthday") {
            header("Authorization", "Bearer ${session.token()}")
        }
    if (resp.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    resp.throwIfFailed()
    (decodeTolerant(typeOf<BirthdayBody>(), resp.bodyAsText()) as BirthdayBody).birthday
}

/** Set the signed-in user's birthday through the profile endpoint. */
suspend fun ChurchRepository.setMyBirthday(birthday: String?): Result<Unit> = runCatching {
    val resp =
        client.put("${session.serverUrl()}/api/profile/birthday") {
            header("Authorization", "Bearer ${session.token()}")
            contentType(ContentType.Application.Json)
            // A null birthday is sent as an empty string rather than left out of the body.
            setBody(BirthdayBody(birthday = birthday ?: ""))
        }
    // Unlike myBirthday, this write does not map 401 to SessionExpiredException; every non-success
    // status goes to throwIfFailed.
    if (!resp.status.isSuccess()) resp.throwIfFailed()
}

package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType

class ChurchRepository(
    private val session: SessionRepository,
    private val client: HttpClient,
) {

    suspend fun resetPassword(email: String, code: String, password: String): Result<Unit> = runCatching {
        val response = client.post("${session.serverUrl()}/api/auth/reset-password") {
            contentType(ContentType.Application.Json)
            // Email and code are trimmed to drop stray whitespace, but the password is sent
            // exactly as typed, so spaces in it are kept.
            setBody(PasswordResetUse(email.trim(), code.trim(), password))
        }
        when {
            // A 410 Gone response means the account was removed, so it gets that specific message
            // instead of the generic wrong-code text; error() throws, and runCatching returns it
            // as a failure.
            response.status == HttpStatusCode.Gone -> error(AccountRemoved.message)
            response.status.isSuccessful -> Unit
            else -> response.failWith(Localizer.localized("Неверный или истёкший код", "Wrong or expired code"))
        }
    }

    suspend fun selectBand(bandId: String, passcode: String): Result<Unit> = runCatching {
        val response = client.put("${session.serverUrl()}/api/band/selection") {
            contentType(ContentType.Application.Json)
            bearerAuth(session.token())
            setBody(BandSelection(bandId, passcode))
        }
        if (response.status.isSuccessful) Unit
        else response.failWith(Localizer.localized("Не удалось выбрать группу", "Could not select that group"))
    }

    suspend fun sendDirectMessage(groupId: Int, receiverId: Int, body: String): Result<DirectMessage> = runCatching {
        val response = client.post("${session.serverUrl()}/api/groups/$groupId/direct-messages") {
            contentType(ContentType.Application.Json)
            bearerAuth(session.token())
            setBody(DirectMessageCreate(receiverId, body))
        }
        if (response.status.isSuccessful) {
            // The body is parsed only on success; a parse error also becomes a failed Result.
            response.body<DirectMessage>()
        } else {
            response.failWith(Localizer.localized("Сообщение не отправлено", "Message not sent"))
        }
    }
}

package com.bribero.church.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/** Calls the server API on behalf of the signed-in session. */
class ChurchRepository(
    internal val client: HttpClient,
    internal val session: SessionRepository,
) {
    /** Fired when the signed-in session has to be dropped. */
    @Volatile var onSessionExpired: (() -> Unit)? = null

    /** Saves the current user's push-notification preferences and returns them as the server stored them. */
    suspend fun setNotificationPreferences(prefs: NotificationPrefs): Result<NotificationPrefs> = runCatching {
        val response = client.request("${session.serverUrl()}/api/profile/notifications") {
            contentType(ContentType.Application.Json)
            header("Authorization", "Bearer ${session.token()}")
            setBody(prefs)
            method = HttpMethod.Patch
        }
        if (!response.status.isSuccess()) {
            response.failWith(
                localized(
                    "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u043d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438",
                    "Could not save the settings",
                ),
            )
        }
        response.body<NotificationPrefs>()
    }

    // -- auth --

    /** Signs in and stores the returned session. */
    suspend fun signIn(email: String, password: String): Result<Auth> = runCatching {
        val response = client.request("${session.serverUrl()}/api/auth/login") {
            contentType(ContentType.Application.Json)
            // Only the email is trimmed; the password is sent exactly as typed.
            setBody(AuthRequest(email.trim(), password))
            method = HttpMethod.Post
        }
        when (response.status.value) {
            200 -> {}
            // All of these statuses map to the same wrong-credentials error, so the caller cannot
            // tell them apart; 403 is kept separate as a removed account.
            422, 400, 401, 404 -> throw WrongCredentialsException()
            403 -> throw IllegalStateException(AccountRemoved.message.toString())
            else -> response.throwIfFailed()
        }
        val auth = response.body<Auth>()
        // The session is stored only after a 200 and a successful decode, so a failed sign-in
        // leaves the previously saved session untouched.
        session.save(auth)
        auth
    }

    // -- singing plan --

    /** Loads the singing plan; entries are decoded tolerantly. */
    suspend fun singingPlan(): Result<List<SingingPlanEntry>> = runCatching {
        val response = client.request("${session.serverUrl()}/api/psalms/singing-plan") {
            header("Authorization", "Bearer ${session.token()}")
            method = HttpMethod.Get
        }
        // A 401 is checked before the generic failure check so that it surfaces as
        // SessionExpiredException rather than an ordinary error.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        // The body is read as UTF-8 text whatever charset the response declares.
        decodeTolerant(typeOf<List<SingingPlanEntry>>(), response.bodyAsText(Charsets.UTF_8)) as List<SingingPlanEntry>
    }

    /** Direct URL of an attachment of a singing-plan entry. */
    fun singingPlanAttachmentUrl(planId: Int, attachmentId: Int): String =
        "${session.serverUrlBlocking()}/api/psalms/singing-plan/$planId/attachments/$attachmentId"

}

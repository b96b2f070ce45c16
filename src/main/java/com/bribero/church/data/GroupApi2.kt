package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

// Group-related remote calls. Each is a suspend extension on `ChurchRepository` that uses its
// `client`/`session` and returns `Result`.

internal suspend fun ChurchRepository.groupPageState(groupId: Int): Result<GroupPageState> = runCatching {
        val request = HttpRequestBuilder()
        request.url("${session.serverUrl()}/api/groups/$groupId/page")
        request.header("Authorization", "Bearer ${session.token()}")
        request.method = HttpMethod.Get
        val response = HttpStatement(request, client).execute()
        // A 401 is checked before throwIfFailed so an expired session surfaces as
        // SessionExpiredException, not as a generic failure. Callers receive it inside
        // Result.failure, because runCatching wraps the whole body.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        // decodeTolerant is given the runtime type, so its result needs a cast. A wrong shape ends
        // up as a failed Result, never as a thrown error.
        decodeTolerant(typeOf<GroupPageState>(), response.bodyAsText()) as GroupPageState
    }

/** Leave a group ("Покинуть группу"). Fails with a localized message when the server refuses. */
internal suspend fun ChurchRepository.leaveGroup(groupId: Int): Result<Unit> = runCatching {
        val request = HttpRequestBuilder()
        request.url("${session.serverUrl()}/api/groups/$groupId/leave")
        request.header("Authorization", "Bearer ${session.token()}")
        request.method = HttpMethod.Post
        val response = HttpStatement(request, client).execute()
        // There is no separate 401 check here. Every non-success status, including an expired
        // session, goes to failWith with the localized message.
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось покинуть группу", "Couldn't leave the group"))
        }
    }

/** Pins [messageId] in the group. Fails with a localized message when the server refuses. */
internal suspend fun ChurchRepository.pinGroupMessage(groupId: Int, messageId: Int?): Result<Unit> = runCatching {
        val request = HttpRequestBuilder()
        request.url("${session.serverUrl()}/api/groups/$groupId/pin")
        request.contentType(ContentType.Application.Json)
        request.header("Authorization", "Bearer ${session.token()}")
        // messageId is nullable and is passed to GroupPinUpdate unchanged.
        request.setBody(GroupPinUpdate(messageId))
        request.method = HttpMethod.Put
        val response = HttpStatement(request, client).execute()
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось закрепить", "Couldn't pin it"))
        }
    }

/** Reports a group message with the given details. Fails with a localized message when the server refuses. */
internal suspend fun ChurchRepository.reportGroupMessage(messageId: Int, details: String): Result<Unit> = runCatching {
        val request = HttpRequestBuilder()
        request.url("${session.serverUrl()}/api/groups/messages/$messageId/report")
        request.contentType(ContentType.Application.Json)
        request.header("Authorization", "Bearer ${session.token()}")
        request.setBody(GroupReportCreate(details))
        request.method = HttpMethod.Post
        val response = HttpStatement(request, client).execute()
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось отправить жалобу", "Couldn't send the report"))
        }
    }

/** The `detail` field of the response body, or null when it is missing, blank or the body isn't a JSON object. */
internal suspend fun HttpResponse.serverDetail(): String? = runCatching {
        Json.parseToJsonElement(bodyAsText()).jsonObject["detail"]?.jsonPrimitive?.content
            ?.takeIf { it.isNotBlank() }
    }.getOrNull()

/** Mutes or unmutes the group; returns the muted state the server sent back. */
internal suspend fun ChurchRepository.setGroupMuted(groupId: Int, muted: Boolean): Result<Boolean> = runCatching {
        val request = HttpRequestBuilder()
        request.url("${session.serverUrl()}/api/groups/$groupId/mute")
        request.contentType(ContentType.Application.Json)
        request.header("Authorization", "Bearer ${session.token()}")
        request.setBody(GroupMuteUpdate(muted = muted))
        request.method = HttpMethod.Put
        val response = HttpStatement(request, client).execute()
        if (!response.status.isSuccess()) {
            response.failWith(Localizer.localized("Не удалось изменить", "Couldn't change it"))
        }
        // This returns the muted flag decoded from the response, which need not equal the
        // requested muted.
        response.body<GroupMuteUpdate>().muted
    }

/** Birthdays of the group's members. */
internal suspend fun ChurchRepository.groupBirthdays(groupId: Int): Result<List<GroupBirthday>> = runCatching {
        val request = HttpRequestBuilder()
        request.url("${session.serverUrl()}/api/groups/$groupId/birthdays")
        request.header("Authorization", "Bearer ${session.token()}")
        request.method = HttpMethod.Get
        val response = HttpStatement(request, client).execute()
        // The 401 check comes first for the same reason as in groupPageState, so an expired
        // session is not reported as a plain failure.
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        decodeTolerant(typeOf<List<GroupBirthday>>(), response.bodyAsText()) as List<GroupBirthday>
    }

/** The group's shared media. */
internal suspend fun ChurchRepository.groupMedia(groupId: Int): Result<List<GroupMediaItem>> = runCatching {
        val request = HttpRequestBuilder()
        request.url("${session.serverUrl()}/api/groups/$groupId/media")
        request.header("Authorization", "Bearer ${session.token()}")
        request.method = HttpMethod.Get
        val response = HttpStatement(request, client).execute()
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        decodeTolerant(typeOf<List<GroupMediaItem>>(), response.bodyAsText()) as List<GroupMediaItem>
    }

/**
 * Badge counts for the group's pages: every page key goes in the query with its last-read timestamp
 * from [lastReadAt].
 */
internal suspend fun ChurchRepository.groupPageBadges(groupId: Int, lastReadAt: Map<String, String>): Result<GroupPageBadges> = runCatching {
        // A page that was never read sends the epoch, so all of its items count.
        val query = GroupBadgePages.PAGES.joinToString("&") { page -> "$page=${lastReadAt[page] ?: "1970-01-01T00:00:00Z"}" }
        val request = HttpRequestBuilder()
        // With PAGES = [p, q] and lastReadAt = {p: "2020-05-01T10:00:00Z"}, the query is
        // "p=2020-05-01T10:00:00Z&q=1970-01-01T00:00:00Z". Keys in lastReadAt that are not in
        // PAGES are never sent. The values are appended to the URL exactly as given.
        request.url("${session.serverUrl()}/api/groups/$groupId/badges?$query")
        request.header("Authorization", "Bearer ${session.token()}")
        request.method = HttpMethod.Get
        val response = HttpStatement(request, client).execute()
        if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
        response.throwIfFailed()
        // The badges are decoded the same way as the page state, so a body of the wrong shape
        // becomes a failed Result.
        decodeTolerant(typeOf<GroupPageBadges>(), response.bodyAsText()) as GroupPageBadges
    }

/** The group calls above as the screens name them (GroupMediaLoadCoroutine). */
object GroupApi2 {
    suspend fun groupMedia(repo: ChurchRepository, groupId: Int): Result<List<GroupMediaItem>> = repo.groupMedia(groupId)
    suspend fun leaveGroup(repo: ChurchRepository, groupId: Int): Result<Unit> = repo.leaveGroup(groupId)
}

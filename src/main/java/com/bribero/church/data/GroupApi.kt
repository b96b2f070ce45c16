/*
 * Wraps the server's group endpoints for polls, events and prayers. Each top-level function builds
 * a URL from the session's server address, adds a bearer token and sends one request through the
 * repository's HTTP client. It then turns the reply into a model or an exception. The three list
 * readers throw UnauthorizedException on a 401, pass other failures to throwIfFailed and decode
 * the text body with decodeTolerant. The write calls send JSON and hand non-success replies to
 * failWith with a localized message, except the RSVP call, which throws directly. GroupApi wraps a
 * subset of these calls in runCatching so screens receive a Result instead of an exception.
 */
package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.delete
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import kotlin.reflect.typeOf

/**
 * The 401 check runs before throwIfFailed, so an expired session reaches the caller as
 * UnauthorizedException rather than as the generic failure. A successful body is read as UTF-8
 * text and decoded by decodeTolerant from the List<GroupPoll> KType, and the cast restores the
 * list type.
 */
suspend fun groupPolls(repo: ChurchRepository, groupId: Int): List<GroupPoll> {
    val path = "/api/groups/$groupId/polls"
    val response = repo.client.get("${repo.session.serverUrl()}$path") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }

    // The session is no longer accepted by the server
    if (response.status == HttpStatusCode.Unauthorized) {
        throw UnauthorizedException()
    }
    throwIfFailed(response)

    return decodeTolerant(typeOf<List<GroupPoll>>(), response.bodyAsText(Charsets.UTF_8)) as List<GroupPoll>
}

/**
 * Same flow as groupPolls, on the events path of the group.
 */
suspend fun groupEvents(repo: ChurchRepository, groupId: Int): List<GroupEvent> {
    val path = "/api/groups/$groupId/events"
    val response = repo.client.get("${repo.session.serverUrl()}$path") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }

    // The session is no longer accepted by the server
    if (response.status == HttpStatusCode.Unauthorized) {
        throw UnauthorizedException()
    }
    throwIfFailed(response)

    return decodeTolerant(typeOf<List<GroupEvent>>(), response.bodyAsText(Charsets.UTF_8)) as List<GroupEvent>
}

/**
 * Same flow as groupPolls, on the prayers path of the group.
 */
suspend fun groupPrayers(repo: ChurchRepository, groupId: Int): List<GroupPrayer> {
    val path = "/api/groups/$groupId/prayers"
    val response = repo.client.get("${repo.session.serverUrl()}$path") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }

    // The session is no longer accepted by the server
    if (response.status == HttpStatusCode.Unauthorized) {
        throw UnauthorizedException()
    }
    throwIfFailed(response)

    return decodeTolerant(typeOf<List<GroupPrayer>>(), response.bodyAsText(Charsets.UTF_8)) as List<GroupPrayer>
}

/**
 * contentType is set before setBody so that GroupPrayerCreate is serialized as JSON. This call has
 * no separate 401 branch, so an expired session goes to failWith like any other failure. A 2xx
 * body is deserialized directly into GroupPrayer, not through decodeTolerant.
 */
suspend fun createGroupPrayer(repo: ChurchRepository, groupId: Int, requestText: String): GroupPrayer {
    val response = repo.client.post("${repo.session.serverUrl()}/api/groups/$groupId/prayers") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${repo.session.token()}")
        setBody(GroupPrayerCreate(requestText))
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось добавить просьбу", "Couldn't add the request"))
    }

    return response.body()
}

/**
 * The prayer is addressed by its own id under /api/prayers, not under its group. Nothing is read
 * from a successful reply.
 */
suspend fun deleteGroupPrayer(repo: ChurchRepository, prayerId: Int) {
    val response = repo.client.delete("${repo.session.serverUrl()}/api/prayers/$prayerId") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось удалить", "Couldn't delete it"))
    }
}

/**
 * A POST with no body. The returned GroupPrayer is the prayer as the server reports it after the
 * toggle.
 */
suspend fun toggleGroupPrayerAmen(repo: ChurchRepository, prayerId: Int): GroupPrayer {
    val response = repo.client.post("${repo.session.serverUrl()}/api/prayers/$prayerId/amen") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось отметить молитву", "Couldn't record the prayer"))
    }

    return response.body()
}

/**
 * Uses PUT, where the amen toggle uses POST. The reply body becomes the updated GroupPrayer.
 */
suspend fun toggleGroupPrayerAnswered(repo: ChurchRepository, prayerId: Int): GroupPrayer {
    val response = repo.client.put("${repo.session.serverUrl()}/api/prayers/$prayerId/answered") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось изменить", "Couldn't change it"))
    }

    return response.body()
}

suspend fun createGroupEvent(
    repo: ChurchRepository,
    groupId: Int,
    title: String,
    eventDescription: String?,
    location: String?,
    startsAt: String,
    rsvpEnabled: Boolean,
): GroupEvent {
    val response = repo.client.post("${repo.session.serverUrl()}/api/groups/$groupId/events") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${repo.session.token()}")
        // A null description or location becomes an empty string through orEmpty, so the body
        // always carries strings. For example, eventDescription = null and location = "Hall" send
        // detail "" and location "Hall". startsAt goes through TimestampConverter.toWire, and
        // rsvpEnabled is sent as the announce field.
        setBody(
            GroupEventCreate(
                title = title,
                detail = eventDescription.orEmpty(),
                location = location.orEmpty(),
                startsAt = TimestampConverter.toWire(startsAt),
                announce = rsvpEnabled,
            ),
        )
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось создать событие", "Couldn't create the event"))
    }

    return response.body()
}

/**
 * Events are deleted by their own id under /api/events, independent of the group.
 */
suspend fun deleteGroupEvent(repo: ChurchRepository, eventId: Int) {
    val response = repo.client.delete("${repo.session.serverUrl()}/api/events/$eventId") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось удалить событие", "Couldn't delete the event"))
    }
}

/**
 * The parameter named response is the answer text, so the HTTP reply is held in reply. On failure
 * the reply is not passed to failWith; an IllegalStateException carries only the localized
 * message.
 */
suspend fun rsvpGroupEvent(repo: ChurchRepository, eventId: Int, response: String): GroupEvent {
    val reply = repo.client.post("${repo.session.serverUrl()}/api/events/$eventId/rsvp") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${repo.session.token()}")
        setBody(GroupRsvpCreate(response = response))
    }

    if (!reply.status.isSuccess()) {
        throw IllegalStateException(
            Localizer.localized("Не удалось ответить", "Couldn't record your answer"),
        )
    }

    return reply.body()
}

suspend fun createGroupPoll(
    repo: ChurchRepository,
    groupId: Int,
    question: String,
    options: List<String>,
): GroupPoll {
    val response = repo.client.post("${repo.session.serverUrl()}/api/groups/$groupId/polls") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${repo.session.token()}")
        // The question and the options list are sent exactly as given; no check on option count or
        // blank entries happens here.
        setBody(GroupPollCreate(question = question, options = options))
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось создать опрос", "Couldn't create the poll"))
    }

    return response.body()
}

/**
 * Polls are deleted by their own id under /api/polls. Nothing is read from a successful reply.
 */
suspend fun deleteGroupPoll(repo: ChurchRepository, pollId: Int) {
    val response = repo.client.delete("${repo.session.serverUrl()}/api/polls/$pollId") {
        header("Authorization", "Bearer ${repo.session.token()}")
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось удалить опрос", "Couldn't delete the poll"))
    }
}

suspend fun voteGroupPoll(repo: ChurchRepository, pollId: Int, optionIndex: Int): GroupPoll {
    val response = repo.client.post("${repo.session.serverUrl()}/api/polls/$pollId/vote") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${repo.session.token()}")
        // optionIndex is sent unchanged, with no range check against the poll's options on this
        // side. A 2xx reply is read as the updated GroupPoll.
        setBody(GroupPollVoteCreate(optionIndex = optionIndex))
    }

    if (!response.status.isSuccess()) {
        failWith(response, Localizer.localized("Не удалось проголосовать", "Couldn't record your vote"))
    }

    return response.body()
}

/**
 * The group page calls as the screens name them (GroupContentLoader, the prayer and poll actions):
 * each runs the call above and hands back its outcome as a [Result].
 */
object GroupApi {
    /**
     * runCatching catches every Throwable, so UnauthorizedException and the failWith and
     * throwIfFailed errors all end up in Result.failure. Because these are suspend calls, a
     * CancellationException is also caught and returned as a failed Result rather than rethrown.
     */
    suspend fun groupEvents(repo: ChurchRepository, groupId: Int): Result<List<GroupEvent>> =
        runCatching { com.bribero.church.data.groupEvents(repo, groupId) }

    suspend fun groupPolls(repo: ChurchRepository, groupId: Int): Result<List<GroupPoll>> =
        runCatching { com.bribero.church.data.groupPolls(repo, groupId) }

    suspend fun groupPrayers(repo: ChurchRepository, groupId: Int): Result<List<GroupPrayer>> =
        runCatching { com.bribero.church.data.groupPrayers(repo, groupId) }

    suspend fun toggleGroupPrayerAnswered(repo: ChurchRepository, prayerId: Int): Result<GroupPrayer> =
        runCatching { com.bribero.church.data.toggleGroupPrayerAnswered(repo, prayerId) }

    /**
     * On success the Result holds Unit, since the delete returns nothing.
     */
    suspend fun deleteGroupPrayer(repo: ChurchRepository, prayerId: Int): Result<Unit> =
        runCatching { com.bribero.church.data.deleteGroupPrayer(repo, prayerId) }

    suspend fun createGroupPoll(repo: ChurchRepository, groupId: Int, question: String, options: List<String>): Result<GroupPoll> =
        runCatching { com.bribero.church.data.createGroupPoll(repo, groupId, question, options) }

    /**
     * Same wrapping as deleteGroupPrayer; a failed delete becomes Result.failure carrying the
     * exception.
     */
    suspend fun deleteGroupPoll(repo: ChurchRepository, pollId: Int): Result<Unit> =
        runCatching { com.bribero.church.data.deleteGroupPoll(repo, pollId) }
}

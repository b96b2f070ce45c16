package com.bribero.church.data

import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/** Sets the member's [reaction] on a group message (the same one again takes it back); the server
 *  answers with the message as it now stands. */
suspend fun ChurchRepository.reactToRoomMessage(groupId: Int, messageId: Int, reaction: String): Result<RoomMessage> = runCatching {
    val response = client.post("${session.serverUrl()}/api/groups/$groupId/messages/$messageId/reactions") {
        contentType(ContentType.Application.Json)
        header("Authorization", "Bearer ${session.token()}")
        setBody(MessageReactionCreate(reaction))
    }
    if (response.status == HttpStatusCode.Unauthorized) throw SessionExpiredException()
    if (!response.status.isSuccess()) response.failWith(localized("Не удалось отреагировать", "Couldn't react"))
    response.body<RoomMessage>()
}

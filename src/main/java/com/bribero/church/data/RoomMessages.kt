package com.bribero.church.data

/** A group's chat as the chat screen reads it: messages with their files, videos and reactions. */
suspend fun ChurchRepository.roomMessages(groupId: Int): Result<List<RoomMessage>> = runCatching {
    authed<List<RoomMessage>>("/api/groups/$groupId/messages")
}

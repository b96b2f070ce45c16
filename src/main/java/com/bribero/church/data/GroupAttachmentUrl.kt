package com.bribero.church.data

/** The address of a file shared in group [groupId] (a chat attachment), fetched with [ChurchRepository.download]. */
fun ChurchRepository.groupAttachmentUrl(groupId: Int, attachmentId: Int): String =
    "${session.serverUrlBlocking()}/api/groups/$groupId/attachments/$attachmentId"

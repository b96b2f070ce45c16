package com.bribero.church.data

/**
 * The post or message a staged video is attached to. The typed ids ([ItemId]) are the parents:
 * a feed post, a group message or a direct message.
 */
typealias UploadParent = ItemId

typealias PostParent = FeedPostId

typealias GroupParent = GroupMessageId

typealias DirectParent = DirectMessageId

package com.bribero.church.data;

/**
 * Typed identifier for a kind of content, so that one kind of id cannot be passed where
 * another is expected.
 */
public sealed interface ItemId permits FeedPostId, GroupMessageId, DirectMessageId {
}

package com.bribero.church.data

/** GET /api/feed/{postId}/reactions: who reacted to the post and with what. */
typealias FeedReactors = List<FeedReactor>

/*
 * Holds a serializable feed of posts, photo strings and a member string.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * Each field defaults to empty, so decoding works when its key is absent.
 */
@Serializable data class WidgetFeed(
    val posts: List<WidgetPost> = emptyList(),
    val photos: List<String> = emptyList(),
    val member: String = ""
)

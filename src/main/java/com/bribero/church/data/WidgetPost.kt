/*
 * Serializable post model read from JSON with snake_case keys, passing created_at through
 * DateStringSerializer.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode as zero, empty or null.
 */
@Serializable
data class WidgetPost(
    val id: Int = 0,
    val author: String = "",
    @SerialName("author_id") val authorId: Int? = null,
    val body: String = "",
    @SerialName("created_at") @Serializable(with = DateStringSerializer::class) val createdAt: String = "",
    val reactions: Int = 0,
    val photos: List<String> = emptyList(),
    val videos: Int = 0,
)

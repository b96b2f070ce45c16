/*
 * Describes a pinned group message read through kotlinx.serialization; only id must be present,
 * and every other field falls back to its default.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupPinnedMessage(
    val id: Int,
    val body: String = "",
    val author: String = "",
    @SerialName("created_at") @Serializable(with = DateStringSerializer::class) val createdAt: String? = null,
)

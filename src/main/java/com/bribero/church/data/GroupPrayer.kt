package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// MARK: - Group prayers

/** A prayer in a group's own board. */
@Serializable
data class GroupPrayer(
    val id: Int,
    @SerialName("group_id") val groupId: Int,
    val author: String = "",
    @SerialName("member_id") val memberId: String = "",
    val text: String,
    val answered: Boolean = false,
    @SerialName("amen_count") val amenCount: Int = 0,
    @SerialName("i_pray") val iPray: Boolean = false,
    @SerialName("created_at")
    @Serializable(with = ServerStampSerializer::class) val createdAt: String? = null,
)

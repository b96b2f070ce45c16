package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A prayer request shown in the user's own activity. */
@Serializable
data class MyActivityPrayer(
    val id: Int,
    @SerialName("group_id") val groupId: Int = 0,
    @SerialName("group_name") val groupName: String = "",
    val text: String = "",
    val answered: Boolean = false,
    @SerialName("amen_count") val amenCount: Int = 0,
    @Serializable(with = TimestampSerializer::class)
    @SerialName("created_at") val createdAt: String = "",
)

package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A post in the My Activity feed.
 */
@Serializable
data class MyActivityPost(
    val id: Int,
    val body: String = "",
    @SerialName("created_at") @Serializable(with = ServerStampSerializer::class) val createdAt: String = "",
    val views: Int = 0,
    val reactions: Int = 0,
)

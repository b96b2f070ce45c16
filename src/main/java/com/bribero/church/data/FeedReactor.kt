package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 누가 그 반응을 했는지. */
@Serializable
data class FeedReactor(
    val reaction: String,
    @SerialName("member_name") val memberName: String = "",
    @SerialName("member_user_id") val memberUserId: Int? = null,
    @SerialName("member_avatar_version") val memberAvatarVersion: Int? = null,
)

package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Реакция участника на сообщение. */
@Serializable
data class MessageReaction(
    @SerialName("member_id") val memberId: String,
    val reaction: String,
)

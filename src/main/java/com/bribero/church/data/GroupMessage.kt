/*
 * Serializable message posted in a group, tied to that group by id.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing memberId decodes as empty, and createdAt goes through ServerStampSerializer instead of
 * plain string handling.
 */
@Serializable
data class GroupMessage(
    val id: Int,
    @SerialName("group_id") val groupId: Int,
    @SerialName("member_id") val memberId: String = "",
    val author: String,
    val body: String,
    @SerialName("created_at") @Serializable(ServerStampSerializer::class) val createdAt: String,
)

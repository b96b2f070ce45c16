package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A poll posted in a group: the question, its options, the vote tallies
 * and the current user's own vote, if any.
 */
@Serializable
data class GroupPoll(
    val id: Int,
    @SerialName("group_id") val groupId: Int,
    val question: String,
    val options: List<String> = emptyList(),
    val counts: List<Int> = emptyList(),
    @SerialName("total_votes") val totalVotes: Int = 0,
    @SerialName("my_vote") val myVote: Int? = null,
    @SerialName("is_open") val isOpen: Boolean = true,
    val author: String = "",
    @SerialName("created_by") val createdBy: String = "",
    @SerialName("created_at")
    @Serializable(with = TimestampSerializer::class)
    val createdAt: String? = null
)

/*
 * Holds one poll decoded from JSON by kotlinx.serialization, mapping snake_case keys to properties
 * and reading created_at through ServerStampSerializer.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, question and created_at must be present; any other missing key takes its default.
 */
@Serializable
data class YouthPoll(
    val id: Int,
    val question: String,
    val options: List<String> = emptyList(),
    val counts: List<Int> = emptyList(),
    @SerialName("total_votes") val totalVotes: Int = 0,
    @SerialName("my_vote") val myVote: Int? = null,
    @SerialName("is_open") val isOpen: Boolean = true,
    val author: String = "",
    val mine: Boolean = false,
    @Serializable(with = ServerStampSerializer::class) @SerialName("created_at") val createdAt: String
)

/*
 * Carries a single option index, serialized under the name option_index.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GroupPollVoteCreate(
    @SerialName("option_index") val optionIndex: Int,
)

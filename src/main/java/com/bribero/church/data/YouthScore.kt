/*
 * Pairs a user id and display name with a score.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing score decodes as 0.
 */
@Serializable
data class YouthScore(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String,
    val score: Int = 0,
)

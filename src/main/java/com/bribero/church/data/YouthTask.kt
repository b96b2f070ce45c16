/*
 * Holds one youth task decoded from JSON, mapping snake_case keys and defaulting the author,
 * ownership and claim fields when they are absent.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, title and created_at lack defaults, so decoding fails without them; created_at goes
 * through DateStringSerializer.
 */
@Serializable
data class YouthTask(
    val id: Int,
    val title: String,
    val author: String = "",
    val mine: Boolean = false,
    @SerialName("created_at")
    @Serializable(with = DateStringSerializer::class)
    val createdAt: String,
    @SerialName("claimed_by_name")
    val claimedByName: String = "",
    @SerialName("claimed_by_me")
    val claimedByMe: Boolean = false,
)

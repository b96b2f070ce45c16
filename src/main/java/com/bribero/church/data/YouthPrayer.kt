package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, body and createdAt must be present; other missing fields decode as false or zero.
 */
@Serializable
data class YouthPrayer(
    val id: Int,
    val body: String,
    val answered: Boolean = false,
    @SerialName("created_at") @Serializable(with = TimestampSerializer::class) val createdAt: String,
    val mine: Boolean = false,
    /** How many people prayed for this one. */
    @SerialName("prayed_count") val prayedCount: Int = 0,
    val prayed: Boolean = false, // has the current user prayed for this one
)

package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One prayer entry. `answered_at` is null until the prayer is answered.
 */
@Serializable
data class Prayer(
    val id: Int,
    val author: String,
    val body: String,
    @SerialName("is_anonymous") val isAnonymous: Boolean = false,
    @Serializable(with = DateStringSerializer::class)
    @SerialName("created_at") val createdAt: String,
    @Serializable(with = DateStringSerializer::class)
    @SerialName("answered_at") val answeredAt: String? = null,
    @SerialName("prayer_count") val prayerCount: Int = 0,
    val praying: Boolean = false,
    val owned: Boolean = false,
)

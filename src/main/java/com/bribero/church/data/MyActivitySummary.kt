package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Activity counters shown for the current member. */
@Serializable
data class MyActivitySummary(
    val posts: Int = 0,
    val comments: Int = 0,
    val prayers: Int = 0,
    @SerialName("amens_received") val amensReceived: Int = 0,
    @SerialName("post_views") val postViews: Int = 0,
    @SerialName("member_since") @Serializable(with = DateStringSerializer::class) val memberSince: String? = null,
)

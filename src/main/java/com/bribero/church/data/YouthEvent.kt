package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A youth-group event as the app gets it. [going] is the RSVP list sent by the server.
 */
@Serializable
data class YouthEvent(
    val id: Int,
    val title: String,
    @SerialName("starts_at") @Serializable(with = EventTimeSerializer::class) val startsAt: String,
    @SerialName("ends_at") @Serializable(with = EventTimeSerializer::class) val endsAt: String? = null,
    val place: String = "",
    val note: String = "",
    val going: List<YouthGoing> = emptyList(),
    @SerialName("going_count") val goingCount: Int = 0,
    @SerialName("im_going") val imGoing: Boolean = false,
    val mine: Boolean = false,
)

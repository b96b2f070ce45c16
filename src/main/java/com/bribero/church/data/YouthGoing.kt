package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A youth attendee on the confirmed-going roster. */
@Serializable
data class YouthGoing(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String,
)

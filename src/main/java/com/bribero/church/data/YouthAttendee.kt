/*
 * Decodes one attendee from JSON keys user_id and display_name; both are required.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class YouthAttendee(
    @SerialName("user_id") val userId: Int,
    @SerialName("display_name") val displayName: String
)

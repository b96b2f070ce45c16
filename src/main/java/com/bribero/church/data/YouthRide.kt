package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// A youth ride-share offer.

@Serializable
data class YouthRide(
    val id: Int,
    @SerialName("driver_id") val driverId: Int,
    @SerialName("driver_name") val driverName: String,
    val title: String,
    @SerialName("leaving_from") val leavingFrom: String = "",
    /** Can be absent; null when the key is missing. */
    @SerialName("leaving_at")
    @Serializable(with = DateStringSerializer::class) val leavingAt: String? = null,
    val seats: Int = 0,
    val note: String = "",
    val riders: List<YouthRider> = emptyList(),
    @SerialName("seats_left") val seatsLeft: Int = 0,
    @SerialName("im_in") val imIn: Boolean = false,
    val mine: Boolean = false,
)

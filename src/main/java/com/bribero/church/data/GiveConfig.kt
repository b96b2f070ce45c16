package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Which giving methods are on, with the Zelle and PayPal details. */
@Serializable
data class GiveConfig(
    val enabled: Boolean = false,
    val paypal: Boolean = false,
    val zelle: Boolean = false,
    @SerialName("zelle_handle") val zelleHandle: String = "",
    @SerialName("zelle_name") val zelleName: String = "",
    @SerialName("paypal_url") val paypalUrl: String = "",
)

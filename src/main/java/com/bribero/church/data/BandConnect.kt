/*
 * Holds one authorization URL read from the JSON field authorize_url.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if authorize_url is missing, because the field has no default.
 */
@Serializable
data class BandConnect(
    @SerialName("authorize_url") val authorizeUrl: String,
)

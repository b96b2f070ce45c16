/*
 * Holds a band connection's state as decoded from JSON.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON lacking any key still decodes; lastSyncedAt passes through
 * DateStringSerializer.
 */
@Serializable
data class BandStatus(
    val configured: Boolean = false,
    val connected: Boolean = false,
    @SerialName("profile_name") val profileName: String? = null,
    @SerialName("band_key") val bandKey: String? = null,
    @SerialName("band_name") val bandName: String? = null,
    @SerialName("last_synced_at") @Serializable(DateStringSerializer::class) val lastSyncedAt: String? = null,
)

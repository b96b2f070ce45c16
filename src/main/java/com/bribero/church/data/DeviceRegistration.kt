/*
 * Serializable record of a device token, platform and language.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only deviceId may be absent from the JSON, in which case it is null.
 */
@Serializable
data class DeviceRegistration(
    val token: String,
    val platform: String,
    val language: String,
    @SerialName("device_id") val deviceId: String? = null,
)

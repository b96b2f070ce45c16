/*
 * Holds one service entry decoded from JSON; every field has a default, so absent keys decode as
 * zero, empty text or null.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class WidgetService(
    val id: Int = 0,
    val title: String = "",
    val location: String = "",
    @SerialName("starts_at")
    @Serializable(with = ServerStampSerializer::class)
    val startsAt: String = "",
    val symbol: String = "",
    val detail: String = "",
    @SerialName("image_url")
    val imageUrl: String? = null
)

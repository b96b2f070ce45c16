/*
 * Holds the route value carrying an optional announcement id and the announcement record decoded
 * from snake_case JSON.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * The id is nullable, so this route can exist without naming an announcement.
 */
data class AnnouncementRoute(
    val id: Int?,
) : UrlScheme

/**
 * Only id, title and startsAt must appear in the JSON; other fields take their defaults when
 * absent.
 */
@Serializable
data class Announcement(
    val id: Int,
    val title: String,
    val detail: String = "",
    val location: String = "",
    @SerialName("starts_at")
    @Serializable(DateStringSerializer::class)
    val startsAt: String,
    val symbol: String = "",
    val recurrence: String = "none",
    @SerialName("attending_count") val attendingCount: Int = 0,
    val attending: Boolean = false,
    @SerialName("image_version") val imageVersion: Int = 0,
    @SerialName("image_focus_x") val imageFocusX: Double? = null,
    @SerialName("image_focus_y") val imageFocusY: Double? = null,
    @SerialName("image_zoom") val imageZoom: Double? = null,
    val author: String? = null,
    val owned: Boolean = false,
    @SerialName("source_body") val sourceBody: String? = null,
    @SerialName("source_post_id") val sourcePostId: Int? = null,
)

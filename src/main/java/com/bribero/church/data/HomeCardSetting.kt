package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A home-card override: localized title and blurb, visibility and position.
 */
@Serializable
data class HomeCardSetting(
    @SerialName("title_ru") val titleRu: String = "",
    @SerialName("title_en") val titleEn: String = "",
    @SerialName("blurb_ru") val blurbRu: String = "",
    @SerialName("blurb_en") val blurbEn: String = "",
    val hidden: Boolean = false,
    val position: Int = 1000,
)

package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Overrides one placement's titles, blurbs and hide flag. */
@Serializable
data class PlacementPatch(
    @SerialName("title_ru") val titleRu: String,
    @SerialName("title_en") val titleEn: String,
    @SerialName("blurb_ru") val blurbRu: String,
    @SerialName("blurb_en") val blurbEn: String,
    val hidden: Boolean,
)

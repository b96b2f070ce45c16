/*
 * Holds paired ru and en title and blurb strings plus a hidden flag, serialized under snake_case
 * JSON keys.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HomeCardBody(
    @SerialName("title_ru") val titleRu: String,
    @SerialName("title_en") val titleEn: String,
    @SerialName("blurb_ru") val blurbRu: String,
    @SerialName("blurb_en") val blurbEn: String,
    val hidden: Boolean,
)

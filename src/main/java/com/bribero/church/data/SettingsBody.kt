/*
 * A JSON body with two optional names and optional placement patches keyed by string.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsBody(
    @SerialName("name_ru") val nameRu: String?,
    @SerialName("name_en") val nameEn: String?,
    val placements: Map<String, PlacementPatch>?,
)

/*
 * Serializable description of an Android app release, mapping snake_case JSON keys to a version
 * code, download url, optional minimum required code and Russian and English notes.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidVersion(
    @SerialName("version_code") val versionCode: Int,
    @SerialName("version_name") val versionName: String = "",
    val url: String,
    @SerialName("minimum_required") val minimumRequired: Int? = null,
    @SerialName("notes_ru") val notesRu: String? = null,
    @SerialName("notes_en") val notesEn: String? = null,
)

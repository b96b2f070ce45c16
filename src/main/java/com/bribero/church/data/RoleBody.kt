/*
 * Serializable role body whose camelCase properties map to snake_case JSON keys through
 * SerialName, with groupId allowed to be null.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class RoleBody(
    @SerialName("name_ru") val nameRu: String,
    @SerialName("name_en") val nameEn: String,
    val kind: String,
    @SerialName("group_id") val groupId: Int?,
)

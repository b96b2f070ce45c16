package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Имя роли на двух языках. */
@Serializable
data class RoleNamesBody(
    @SerialName("name_ru") val nameRu: String,
    @SerialName("name_en") val nameEn: String,
)

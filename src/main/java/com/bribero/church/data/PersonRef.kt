package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Ссылка на человека: id, отображаемое имя и версия аватара. */
@Serializable
data class PersonRef(
    val id: Int,
    @SerialName("display_name") val displayName: String = "",
    @SerialName("avatar_version") val avatarVersion: Int = 0,
)

package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Элемент пикера: участник с отображаемым именем, версией аватара и ролями. */
@Serializable
data class PickerPerson(
    val id: Int,
    @SerialName("display_name") val displayName: String = "",
    @SerialName("avatar_version") val avatarVersion: Int = 0,
    val roles: List<RoleBadge> = emptyList(),
) {
    /** Названия ролей через " · ", а при пустом списке — "Без ролей"/"No roles". */
    val rolesLine: String
        get() =
            if (roles.isEmpty()) Localizer.localized("Без ролей", "No roles")
            else roles.joinToString(" · ") { it.name.text }
}

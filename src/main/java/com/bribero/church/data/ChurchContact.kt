package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Church contact: a role and a name, each with an optional English variant,
 * plus a phone number. A blank _en value falls back to the base text.
 */
@Serializable
data class ChurchContact(
    val id: Int,
    val role: String = "",
    @SerialName("role_en") val roleEn: String = "",
    val name: String = "",
    @SerialName("name_en") val nameEn: String = "",
    val phone: String = "",
    @SerialName("sort_order") val sortOrder: Int = 0,
) {
    /**
     * A blank nameEn is replaced by name before localizing, so the English variant is never empty
     * while name is set.
     */
    val displayName: String
        get() = Localizer.localized(name, if (nameEn.isBlank()) name else nameEn)

    /**
     * Same fallback as displayName: a blank roleEn passes role instead.
     */
    val displayRole: String
        get() = Localizer.localized(role, if (roleEn.isBlank()) role else roleEn)
}

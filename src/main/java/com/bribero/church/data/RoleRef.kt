/*
 * Serializable role reference whose missing key and names decode to null and empty strings.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Ссылка на роль `{id,key,name_ru,name_en}`. */
@Serializable
data class RoleRef(
    val id: Int,
    val key: String? = null,
    @SerialName("name_ru") val nameRu: String = "",
    @SerialName("name_en") val nameEn: String = "",
) {
    /**
     * Recomputed on each read, passing the English name first and the Russian second.
     */
    val name: String get() = LocalizedText(nameEn, nameRu).text
}

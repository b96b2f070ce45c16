/*
 * Holds a church contact entry for kotlinx.serialization, mapping English name and role and sort
 * order to snake_case keys, while email, subject and message stay out of encoded output.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ChurchContactInput(
    val role: String = "",
    @SerialName("role_en") val roleEn: String = "",
    val name: String = "",
    @SerialName("name_en") val nameEn: String = "",
    val phone: String = "",
    @SerialName("sort_order") val sortOrder: Int = 0,
    /** The contact form's message (client-side: never sent). */
    @Transient val email: String = "",
    @Transient val subject: String = "",
    @Transient val message: String = "",
)

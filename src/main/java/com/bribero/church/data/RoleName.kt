/*
 * Models a role decoded from JSON; only id is required, and missing name or youth_protected keys
 * take their defaults.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RoleName(
    val id: Int,
    val name: LocalizedText = LocalizedText(),
    @SerialName("youth_protected") val youthProtected: Boolean = false,
)

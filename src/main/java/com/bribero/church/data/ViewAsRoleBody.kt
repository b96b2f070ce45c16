/*
 * Serializes a single role string under the JSON key as_role.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ViewAsRoleBody(
    @SerialName("as_role") val asRole: String,
)

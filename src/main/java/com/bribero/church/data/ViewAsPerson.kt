/*
 * Serializable person record whose id, display name and role may all be absent.
 */
package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes as null; JSON names are display_name and
 * as_role.
 */
@Serializable
data class ViewAsPerson(
    val id: Int? = null,
    @SerialName("display_name") val displayName: String? = null,
    @SerialName("as_role") val asRole: String? = null,
)
